/*
 * Conversion events that YMonitorUtil reports, sending getName() as the action alongside the
 * install channel.
 */
package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 转化事件：激活、注册
 */
@Getter
public enum BannerEventEnum {
    active("active"),
    register("register"),
    ;
    private final String name;

    BannerEventEnum(String name) {
        this.name = name;
    }
}
