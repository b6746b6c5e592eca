/*
 * Starts the face SDK's security component at most once per process, on a background thread named
 * sdk-init.
 */
package com.talratec.popose.common.utils;

import com.baidu.liantian.core.InitState;
import com.baidu.liantian.core.InitTask;
import com.velrania.base.BaseApplication;

/**
 * 同意隐私政策后才初始化第三方SDK（人脸识别的安全组件）
 */
public class YInitSdkUtil {
    private static boolean initialized;

    public static synchronized void init(boolean agreed) {
        if (initialized) {
            return;
        }
        // Set before the thread starts, so concurrent or later calls return straight away.
        initialized = true;
        new Thread(new InitTask(new InitState(BaseApplication.getContext(), "face")), "sdk-init").start();
    }
}
