/*
 * Shows toasts with the application context, so no activity is needed. Every variant funnels into
 * show, which skips null, empty and whitespace-only messages.
 */
package com.velrania.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velrania.base.BaseApplication;

public class YToastUtil {

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(BaseApplication.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(BaseApplication.getContext().getString(resId), Toast.LENGTH_LONG);
    }

    /**
     * For any thread: the toast is shown on the main thread.
     */
    public static void showShortSafe(int resId) {
        // A Handler on the main looper lets a background thread ask for a toast. The string
        // resource is resolved when the posted task runs on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> showShort(resId));
    }

    private static void show(String msg, int duration) {
        if (YStringUtil.isNotEmpty(msg)) {
            Toast.makeText(BaseApplication.getContext(), msg, duration).show();
        }
    }
}
