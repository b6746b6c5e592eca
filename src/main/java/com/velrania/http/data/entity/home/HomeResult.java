/*
 * One user element from the home list calls. Lombok generates the accessors, and LitePalSupport
 * lets LitePal persist rows locally. The int fields stay 0 when never set, so a 0 cannot be told
 * apart from a missing value.
 */
package com.velrania.http.data.entity.home;

import lombok.Getter;
import lombok.Setter;

import org.litepal.crud.LitePalSupport;

/**
 * 首页列表用户
 */
@Getter
@Setter
public class HomeResult extends LitePalSupport {
    private String userid;
    private String texcode;
    private String usernick;
    private String usericon;
    private String nick;
    private String pic;
    private String loginname;
    private String password;
    private String voiceSignature;
    private int voiceSignatureSeconds;
    private String qianming;
    private String address;
    private int age;
    private String shengao;
    private String zhiyename;
    private int status;
    private int onlinestatus;
}
