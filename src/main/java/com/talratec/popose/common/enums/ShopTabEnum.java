/*
 * Shop tabs; avatar and avatar_my share type "1", mounts and mounts_my share "2".
 */
package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 商城的tab：头像框、坐骑；_my 为已购买的
 */
@Getter
public enum ShopTabEnum {
    avatar("1"),
    mounts("2"),
    avatar_my("1"),
    mounts_my("2"),
    ;
    private final String type;

    ShopTabEnum(String type) {
        this.type = type;
    }
}
