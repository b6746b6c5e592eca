/*
 * VIP state of a user, with the isVip flag, the picture and the end date all kept as strings.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 会员状态
 */
@Getter
@Setter
public class VipUserEntity {
    private String isVip;
    private String pic;
    private String vipEndDate;
}
