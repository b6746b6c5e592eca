/*
 * Element of the inviteRank list; money is a String, not a number.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 邀请排行
 */
@Getter
@Setter
public class InviteRankEntity {
    private String nick;
    private String pic;
    private String money;
}
