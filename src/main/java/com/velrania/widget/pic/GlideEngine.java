package com.velrania.widget.pic;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.velrania.utils.YImageUtil;

/**
 * 相册的图片加载引擎，经 YImageUtil 加载
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return instance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        YImageUtil.show(imageView, url);
    }
}
