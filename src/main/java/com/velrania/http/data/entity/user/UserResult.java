/*
 * User profile with Lombok accessors. Ids, texts and prices are strings, and guanzhuState is the
 * only nullable Integer field.
 */
package com.velrania.http.data.entity.user;

import lombok.Getter;
import lombok.Setter;

/**
 * 用户信息
 */
@Getter
@Setter
public class UserResult {
    private String id;
    private String nick;
    private String pic;
    private String age;
    private String qianming;
    private String address;
    private String voicePrice;
    private String videoPrice;
    private Integer guanzhuState;
    private String isReal;
    private String accostPrice;
}
