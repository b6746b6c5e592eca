/*
 * LitePal-mapped row holding string coordinates per logged-in and target user, with creation time;
 * Lombok adds accessors.
 */
package com.velrania.db;

import org.litepal.crud.LitePalSupport;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 用户经纬度，10分钟内有效
 */
@Getter
@Setter
@ToString
public class UserLatLngDb extends LitePalSupport {
    private String loginUserId;
    private String userId;
    private String lat;
    private String lng;
    private long createTime;
}
