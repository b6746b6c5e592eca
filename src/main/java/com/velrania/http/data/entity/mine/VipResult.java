/*
 * Pairs the user's VIP status with the list of VipEntity plans that can be bought.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 会员信息和套餐
 */
@Getter
@Setter
public class VipResult {
    private VipUserEntity user;
    private List<VipEntity> list;
}
