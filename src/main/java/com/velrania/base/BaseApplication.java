package com.velrania.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the static helpers (YSPUtils, YChannelUtil, YDbUtils, …).
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
