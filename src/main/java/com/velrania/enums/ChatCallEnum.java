/*
 * Chat call kinds, each carrying a string code exposed through Lombok's getType.
 */
package com.velrania.enums;

import lombok.Getter;

@Getter
public enum ChatCallEnum {
    CALL("0"),
    AUDIO("1"),
    VIDEO("2"),
    ;
    private final String type;

    ChatCallEnum(String type) {
        this.type = type;
    }
}
