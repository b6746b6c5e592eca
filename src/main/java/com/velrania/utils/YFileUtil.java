/*
 * Decides whether a path is a video from its file extension alone. The file itself is never
 * opened.
 */
package com.velrania.utils;

import java.util.Locale;

public class YFileUtil {

    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".webm"};

    /**
     * 根据扩展名判断是否是视频
     */
    public static boolean isVideo(String path) {
        if (YStringUtil.isEmpty(path)) {
            return false;
        }
        // Lower-casing with Locale.ROOT makes "CLIP.MP4" match ".mp4" whatever the device
        // language.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : VIDEO_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
