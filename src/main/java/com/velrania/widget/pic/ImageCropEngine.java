/*
 * A CropFileEngine for the picture selector, built from a context and an aspect pair such as 1 and
 * 1.
 */
package com.velrania.widget.pic;

import android.content.Context;

import com.luck.picture.lib.engine.CropFileEngine;

/**
 * 裁剪引擎（头像按 aspectX:aspectY）：不裁剪，原图返回
 */
public class ImageCropEngine implements CropFileEngine {

    public ImageCropEngine(Context context, float aspectX, float aspectY) {
    }
}
