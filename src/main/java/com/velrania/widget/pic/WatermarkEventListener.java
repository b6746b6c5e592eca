/*
 * An OnBitmapWatermarkEventListener for the picture selector, constructed from a WatermarkEntity
 * that describes the watermark content.
 */
package com.velrania.widget.pic;

import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener;
import com.velrania.widget.pic.watermark.WatermarkEntity;

/**
 * 拍照加水印：没有相机不会拍照，照片原样返回
 */
public class WatermarkEventListener implements OnBitmapWatermarkEventListener {

    public WatermarkEventListener(WatermarkEntity entity) {
    }
}
