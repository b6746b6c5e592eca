package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 转化事件：激活、注册
 */
@Getter
public enum BannerEventEnum {
    active("active", "激活"),
    register("register", "注册"),
    ;
    private final String name;
    private final String label;

    BannerEventEnum(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
