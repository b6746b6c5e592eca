/*
 * The two lists on the follow page, each carrying its name as a string.
 */
package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 关注、粉丝
 */
@Getter
public enum MineFollowTabEnum {
    follow("follow"),
    fans("fans"),
    ;
    private final String name;

    MineFollowTabEnum(String name) {
        this.name = name;
    }
}
