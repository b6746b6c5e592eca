/*
 * Main screen tabs, each with a text name and its index in the tab bar.
 */
package com.talratec.popose.common.enums;

import com.velrania.utils.YStringUtil;

import lombok.Getter;

/**
 * 主页的tab，type 是它的位置
 */
@Getter
public enum MainTabEnum {
    home("home", 0),
    dynamic("dynamic", 1),
    message("message", 2),
    mine("mine", 3),
    ;
    private final String name;
    private final int type;

    MainTabEnum(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Looks up by getName(); null for null or an unknown name.
     */
    public static MainTabEnum get(String name) {
        // Linear scan over the four tabs comparing names; for example get("message") returns
        // message, whose type is 2, while get("chat") falls through to null.
        for (MainTabEnum e : values()) {
            if (YStringUtil.eq(e.getName(), name)) {
                return e;
            }
        }
        return null;
    }
}
