// Stand-in for PictureSelector's preview (com.luck.picture.lib): there is no preview screen here,
// so starting it shows nothing.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

public class PictureSelectionPreviewModel {
    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) { return this; }

    public PictureSelectionPreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) { return this; }

    public void startActivityPreview(int position, boolean showDelete, ArrayList<LocalMedia> media) {
    }
}
