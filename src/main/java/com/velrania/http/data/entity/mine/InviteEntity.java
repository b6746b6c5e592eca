/*
 * Payload of inviteInfo; the two invite amounts are doubles, while the other fields are Strings.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 邀请信息
 */
@Getter
@Setter
public class InviteEntity {
    private String yaoqingma;
    private String subordinatereward;
    private double giftInvite;
    private double rechargeInvite;
}
