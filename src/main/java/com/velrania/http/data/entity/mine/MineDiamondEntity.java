/*
 * One package from diamond: String money and diamond amounts plus a boolean checked that is false
 * unless set.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 钻石充值套餐
 */
@Getter
@Setter
public class MineDiamondEntity {
    private String id;
    private String money;
    private String diamond;
    private boolean checked;
}
