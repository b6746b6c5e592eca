/*
 * Element type shared by the inviteIncome and invitePeople lists; money and createtime arrive as
 * Strings.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 邀请收益/邀请的人
 */
@Getter
@Setter
public class InviteIncomeEntity {
    private String nick;
    private String pic;
    private String money;
    private String createtime;
}
