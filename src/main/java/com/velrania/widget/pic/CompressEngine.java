package com.velrania.widget.pic;

/**
 * 压缩引擎：不压缩，选图结果原样返回（这里没有相机，图片都来自相册）
 */
public class CompressEngine implements com.luck.picture.lib.engine.CompressFileEngine {
}
