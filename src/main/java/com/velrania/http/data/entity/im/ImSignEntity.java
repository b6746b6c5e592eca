/*
 * Plain data holder for an IM signing result: a logincode string, an int appid and a userSig
 * string, each reached through a getter and setter with no checks.
 */
package com.velrania.http.data.entity.im;

public class ImSignEntity {

    private String logincode;
    private int appid;
    private String userSig;

    public String getLogincode() {
        return logincode;
    }

    public void setLogincode(String logincode) {
        this.logincode = logincode;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }
}
