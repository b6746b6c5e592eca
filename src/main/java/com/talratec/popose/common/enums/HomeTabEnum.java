package com.talratec.popose.common.enums;

import lombok.Getter;

/**
 * 首页的列表：同城、附近、在线、测试账号、其他
 */
@Getter
public enum HomeTabEnum {
    city("city"),
    near("near"),
    online("online"),
    account("account"),
    other("other"),
    ;
    private final String name;

    HomeTabEnum(String name) {
        this.name = name;
    }
}
