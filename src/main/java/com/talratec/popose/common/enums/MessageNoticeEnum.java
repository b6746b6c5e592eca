package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 消息通知的类别
 */
@Getter
public enum MessageNoticeEnum {
    system("system", "系统通知"),
    interact("interact", "互动消息"),
    ;
    private final String name;
    private final String label;

    MessageNoticeEnum(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
