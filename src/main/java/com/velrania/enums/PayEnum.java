/*
 * Two payment methods numbered 1 and 2, each with display text. getByType scans the values and
 * returns null for any other number, such as 0 or 3.
 */
package com.velrania.enums;

import com.velrania.utils.YStringUtil;

import lombok.Getter;

@Getter
public enum PayEnum {
    wechat(1, "微信支付"),
    alipay(2, "支付宝支付");
    private final int type;
    private final String text;

    PayEnum(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public static PayEnum getByType(int type) {
        for (PayEnum e : PayEnum.values()) {
            if (YStringUtil.eq(type, e.getType())) {
                return e;
            }
        }
        return null;
    }

}
