/*
 * Returns the device model name that the platform reports in Build.MODEL.
 */
package com.velrania.utils;

import android.os.Build;

public class YPhoneUtil {

    /**
     * 手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }
}
