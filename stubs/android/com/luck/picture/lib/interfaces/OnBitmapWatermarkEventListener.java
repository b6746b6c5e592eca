// Stand-in for PictureSelector's camera watermark hook (com.luck.picture.lib.interfaces). With no
// camera nothing is shot, so the stand-in never calls it and it declares no method.
package com.luck.picture.lib.interfaces;

public interface OnBitmapWatermarkEventListener {
}
