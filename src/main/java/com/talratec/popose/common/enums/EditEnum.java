package com.talratec.popose.common.enums;

import com.velrania.utils.YStringUtil;

/**
 * 编辑的内容：昵称、签名、快捷用语
 */
public enum EditEnum {
    name("name"),
    sign("sign"),
    expression("expression"),
    ;
    private final String value;

    EditEnum(String value) {
        this.value = value;
    }

    public String getName() {
        return value;
    }

    /**
     * Looks up by getName(); null for null or an unknown name.
     */
    public static EditEnum get(String name) {
        for (EditEnum e : values()) {
            if (YStringUtil.eq(e.getName(), name)) {
                return e;
            }
        }
        return null;
    }
}
