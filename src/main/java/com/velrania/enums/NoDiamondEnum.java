/*
 * Three numbered kinds of paid action (text, gift and call), each with a label. getByType scans
 * the values for a matching number and returns null when none matches, for example 4.
 */
package com.velrania.enums;

import com.velrania.utils.YStringUtil;

import lombok.Getter;

@Getter
public enum NoDiamondEnum {
    text(1, "发送文本等等"),
    gift(2, "发送礼物"),
    call(3, "通话"),
    ;
    private final int type;
    private final String label;


    NoDiamondEnum(int value, String label) {
        this.type = value;
        this.label = label;
    }

    public static NoDiamondEnum getByType(int type) {
        for (NoDiamondEnum e : NoDiamondEnum.values()) {
            if (YStringUtil.eq(type, e.getType())) {
                return e;
            }
        }
        return null;
    }
}
