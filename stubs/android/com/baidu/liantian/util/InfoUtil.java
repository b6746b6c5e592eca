// Stand-in for the liantian SDK's device info (com.baidu.liantian.util): the package name and the
// device model, nothing more.
package com.baidu.liantian.util;

import android.content.Context;
import android.os.Build;

public class InfoUtil {
    public static String readPrimaryInfo(Context context) {
        return context.getPackageName();
    }

    public static String readSecondaryInfo(Context context) {
        return Build.MODEL;
    }
}
