// Stand-in for PictureSelector's gallery and camera options (com.luck.picture.lib): the options
// are accepted; forResult answers the test's pending media, else onCancel().
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    public PictureSelectionModel setImageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) { return this; }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) { return this; }

    public PictureSelectionModel setAddBitmapWatermarkListener(OnBitmapWatermarkEventListener listener) { return this; }

    public PictureSelectionModel setSelectedData(List<LocalMedia> selected) { return this; }

    public PictureSelectionModel setMaxSelectNum(int count) { return this; }

    public PictureSelectionModel setMaxVideoSelectNum(int count) { return this; }

    public PictureSelectionModel setRecordVideoMaxSecond(int seconds) { return this; }

    public PictureSelectionModel setFilterVideoMaxSecond(int seconds) { return this; }

    public PictureSelectionModel setSelectionMode(int mode) { return this; }

    public PictureSelectionModel isDisplayCamera(boolean display) { return this; }

    /**
     * The library answers only after its picker screen closes; here the listener runs at once,
     * before forResult returns, and answers the whole pending list whatever setMaxSelectNum said.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = PictureSelector.takePending();
        if (result == null) listener.onCancel();
        else listener.onResult(result);
    }
}
