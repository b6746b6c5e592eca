/*
 * Names the pages whose opening is reported; YActionEventUtil sends getName() as the request's
 * action value.
 */
package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 词条上报的页面
 */
@Getter
public enum ActionEnum {
    home("home"),
    login("login"),
    register("register"),
    mine("mine"),
    mine_recharge("mine_recharge"),
    mine_vip("mine_vip"),
    ;
    private final String name;

    ActionEnum(String name) {
        this.name = name;
    }
}
