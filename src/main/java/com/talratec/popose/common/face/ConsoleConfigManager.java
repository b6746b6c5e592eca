/*
 * Hands out one shared manager, created on first call under a lock, whose single ConsoleConfig is
 * built once and returned on every getConfig.
 */
package com.talratec.popose.common.face;

import android.content.Context;

/**
 * 人脸识别配置
 */
public class ConsoleConfigManager {
    private static ConsoleConfigManager instance;
    private final ConsoleConfig config = new ConsoleConfig();

    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager();
        }
        return instance;
    }

    public ConsoleConfig getConfig() {
        return config;
    }
}
