package com.velrania.enums;

import lombok.Getter;

@Getter
public enum ChatCallEnum {
    CALL("0", "通话"),
    AUDIO("1", "语音通话"),
    VIDEO("2", "视频通话"),
    ;
    private final String type;
    private final String label;

    ChatCallEnum(String type, String label) {
        this.type = type;
        this.label = label;
    }
}
