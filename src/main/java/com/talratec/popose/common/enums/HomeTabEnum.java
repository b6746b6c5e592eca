/*
 * Tells the home lists apart in HomeTabEvent and HomeTabFinishEvent.
 */
package com.talratec.popose.common.enums;

/**
 * 首页的列表：同城、附近、在线、测试账号、其他
 */
public enum HomeTabEnum {
    city,
    near,
    online,
    account,
    other,
}
