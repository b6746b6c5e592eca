/*
 * Measures and empties the app's internal and external cache folders, both walked recursively by
 * size and delete.
 */
package com.talratec.popose.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小和清除缓存（内部和外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // A missing external cache directory counts as 0 bytes.
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Picks the unit by magnitude: 800 gives "800B", 1536 gives "1.50KB", 3145728 gives
        // "3.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Locale.ROOT keeps the decimal point a dot whatever the device language.
            return String.format(Locale.ROOT, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.ROOT, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * Deletes the folder's contents, keeping the folder.
     */
    private static void delete(File dir) {
        // A null folder or a plain file yields no children, which ends the recursion.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subfolders are emptied first, since File.delete fails on a non-empty folder; the
            // boolean results are ignored.
            delete(child);
            child.delete();
        }
    }
}
