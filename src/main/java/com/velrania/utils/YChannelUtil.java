/*
 * Reads the build channel from the application's manifest meta-data and turns it into store checks
 * and a platform label. Every check reads the meta-data again through getChannel. getPlatform
 * tests the channels in a fixed order and falls back to "android".
 */
package com.velrania.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.velrania.base.BaseApplication;

public class YChannelUtil {

    private static YChannelUtil instance;

    private YChannelUtil() {
    }

    /**
     * Double-checked lazy singleton; the instance holds no fields, and the channel is never cached
     * between calls.
     */
    public static YChannelUtil getInstance() {
        if (instance == null) {
            synchronized (YChannelUtil.class) {
                if (instance == null) {
                    instance = new YChannelUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取渠道
     */
    public String getChannel() {
        // Stays empty when the package lookup fails or there is no meta-data bundle, while a
        // bundle without a "channel" key makes Bundle.getString return null instead.
        String channel = "";
        try {
            Context context = BaseApplication.getContext();
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                if (applicationInfo.metaData != null) {
                    channel = applicationInfo.metaData.getString("channel");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return channel;
    }

    /**
     * 是vivo
     */
    public boolean vivo() {
        return YStringUtil.eq("vivo", getChannel());
    }

    /**
     * 是oppo
     */
    public boolean oppo() {
        return YStringUtil.eq("oppo", getChannel());
    }

    /**
     * 是xiaomi
     */
    public boolean xiaomi() {
        return YStringUtil.eq("xiaomi", getChannel());
    }

    /**
     * 是huawei
     */
    public boolean huawei() {
        return YStringUtil.eq("huawei", getChannel());
    }

    /**
     * 是kuaishou
     */
    public boolean kuaishou() {
        return YStringUtil.eq("kuaishou", getChannel());
    }

    /**
     * 是beta
     */
    public boolean beta() {
        return YStringUtil.eq("beta", getChannel());
    }

    /**
     * 获取platform
     */
    public String getPlatform() {
        // Only huawei, xiaomi, vivo and oppo change the label, so kuaishou, beta or any other
        // channel gives "android". Each test calls getChannel again, so reaching the oppo case
        // takes four manifest lookups.
        String platform = "android";
        if (huawei()) {
            platform = "huawei";
        } else if (xiaomi()) {
            platform = "xiaomi";
        } else if (vivo()) {
            platform = "vivo";
        } else if (oppo()) {
            platform = "oppo";
        }

        return platform;
    }

}
