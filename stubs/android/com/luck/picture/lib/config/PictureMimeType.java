// Stand-in for PictureSelector's MIME helper (com.luck.picture.lib.config).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
