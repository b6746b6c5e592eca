// Stand-in for PictureSelector (com.luck.picture.lib), whose AAR does not link here: there is no
// gallery or camera, so a selection answers cancel, or the media a test handed in beforehand.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static List<LocalMedia> pending;

    /** Test hook: the next forResult answers these media (once) instead of cancel. */
    public static void setPendingResult(List<LocalMedia> media) {
        pending = media;
    }

    static ArrayList<LocalMedia> takePending() {
        ArrayList<LocalMedia> result = pending == null ? null : new ArrayList<>(pending);
        pending = null;
        return result;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel();
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel();
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel();
    }
}
