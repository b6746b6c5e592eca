/*
 * Reads app identity through the application context held by BaseApplication. It returns the
 * package name, and the versionName that PackageManager reports for that same package.
 */
package com.velrania.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.velrania.base.BaseApplication;

public class YAppUtil {

    public static String getPackageName() {
        return BaseApplication.getContext().getPackageName();
    }

    /**
     * Returns null when the package cannot be read.
     */
    public static String getVersionName() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException is turned into a null result, so every caller must
            // handle null.
            return null;
        }
    }
}
