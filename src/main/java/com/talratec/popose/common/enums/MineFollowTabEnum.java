package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 关注、粉丝
 */
@Getter
public enum MineFollowTabEnum {
    follow("follow", "关注"),
    fans("fans", "粉丝"),
    ;
    private final String name;
    private final String label;

    MineFollowTabEnum(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
