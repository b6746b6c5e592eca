/*
 * Payload of wallet: one String field, zuanshi, with Lombok accessors.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 钱包
 */
@Getter
@Setter
public class MineWalletEntity {
    private String zuanshi;
}
