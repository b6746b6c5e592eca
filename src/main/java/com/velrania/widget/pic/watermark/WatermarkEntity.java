package com.velrania.widget.pic.watermark;

/**
 * 相机水印的内容；调用方尚未填写任何字段
 */
public class WatermarkEntity {
}
