/*
 * Holds a phone and password pair; Lombok generates its getters and setters.
 */
package com.velrania.http.data.entity.home;

import lombok.Getter;
import lombok.Setter;

/**
 * 测试账号
 */
@Getter
@Setter
public class HomeAccountEntity {
    private String phone;
    private String password;
}
