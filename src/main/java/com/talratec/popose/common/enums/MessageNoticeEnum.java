/*
 * The two kinds of message notice, each carrying its name as a string.
 */
package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 消息通知的类别：系统通知、互动消息
 */
@Getter
public enum MessageNoticeEnum {
    system("system"),
    interact("interact"),
    ;
    private final String name;

    MessageNoticeEnum(String name) {
        this.name = name;
    }
}
