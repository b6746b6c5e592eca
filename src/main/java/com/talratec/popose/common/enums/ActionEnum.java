package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 词条上报的页面
 */
@Getter
public enum ActionEnum {
    home("home", "首页"),
    login("login", "登录"),
    register("register", "注册"),
    mine("mine", "我的"),
    mine_recharge("mine_recharge", "充值"),
    mine_vip("mine_vip", "会员"),
    ;
    private final String name;
    private final String label;

    ActionEnum(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
