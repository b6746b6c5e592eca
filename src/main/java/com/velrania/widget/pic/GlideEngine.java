/*
 * Hands out one shared ImageEngine instance, so every call to createGlideEngine returns the same
 * object.
 */
package com.velrania.widget.pic;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * 相册的图片加载引擎（替身相册不调用它）
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return instance;
    }
}
