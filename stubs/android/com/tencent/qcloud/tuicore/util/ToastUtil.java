// Stand-in for TUICore's toast helper (com.tencent.qcloud.tuicore.util).
package com.tencent.qcloud.tuicore.util;

import android.widget.Toast;

import com.velrania.base.BaseApplication;

public class ToastUtil {
    /**
     * Shows the toast on the calling thread, whereas TUICore's ToastUtil posts it to the main
     * thread itself.
     */
    public static void toastShortMessage(String message) {
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
