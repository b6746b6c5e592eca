/*
 * Payload of both login and loginBind. Every field, including sex and isVip, is a String, so
 * callers compare text.
 */
package com.velrania.http.data.entity.login;

import lombok.Getter;
import lombok.Setter;

/**
 * 登录结果
 */
@Getter
@Setter
public class LoginResult {
    private String token;
    private String userId;
    private String nick;
    private String phone;
    private String txCode;
    private String userCode;
    private String sex;
    private String pic;
    private String isVip;
}
