/*
 * Thin wrappers over the YSPUtils singleton that read the stored sex and VIP flag and save the VIP
 * flag, name and avatar.
 */
package com.velrania.utils;

/**
 * The logged-in user's stored profile (YSPUtils).
 */
public class YUserUtil {

    //性别 2 为女
    public static boolean isGirl() {
        // eq compares text forms, so a stored sex of either 2 or "2" counts as a match.
        return YStringUtil.eq(2, YSPUtils.getInstance().getUserSex());
    }

    public static boolean isVip() {
        return YSPUtils.getInstance().getUserVip();
    }

    public static void saveVip(String isVip) {
        YSPUtils.getInstance().saveUserVip(isVip);
    }

    public static void saveName(String name) {
        YSPUtils.getInstance().saveUserName(name);
    }

    public static void saveAvatar(String pic) {
        YSPUtils.getInstance().saveUserPic(pic);
    }
}
