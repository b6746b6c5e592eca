/*
 * Wraps PictureSelector to capture photos, pick media from the album, pick an avatar and preview
 * images or videos, all through one lazily created shared instance. Each picking method first asks
 * for camera permission through YPermissionUtil, then opens a PictureSelector flow with the
 * CompressEngine. It passes the chosen items to the caller's OnResultListener, doing nothing on
 * cancel, on denial or when the listener is null. The picking methods return this immediately,
 * before the user acts, so results only ever arrive through the listener. zoomPic turns URL
 * strings into LocalMedia and opens the full-screen preview.
 */
package com.velrania.widget.pic;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YFileUtil;
import com.velrania.utils.YPermissionUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.pic.watermark.WatermarkEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于PictureSelector的图片选择与预览工具
 */
public class YPicUtils {
    /**
     * Created on the first getInstance call and shared afterwards; the class keeps no other state.
     */
    private static YPicUtils instance;

    public static YPicUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (YPicUtils.class) {
                if (instance == null) {
                    instance = new YPicUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 跳转调用相机
     */
    public YPicUtils addCamera(Context context, List<LocalMedia> selectData, OnResultListener listener) {
        // The context must really be a FragmentActivity, or this cast throws ClassCastException.
        // An empty rationale text is passed to the permission request.
        YPermissionUtil.requestCamera((FragmentActivity) context, "", new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                // Only images can be captured. The already-selected list is handed to the picker
                // so it knows the current selection.
                PictureSelector.create(context)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new CompressEngine())  //压缩图片
                        .setSelectedData(selectData)  //已经选择过的图片
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 结果回调
                                if (listener != null) {
                                    // The picker's result list is forwarded unchanged; with a null
                                    // listener the result is dropped.
                                    listener.onResultListener(result);
                                }
                            }

                            // Cancelling never reaches the listener, so callers get no signal for
                            // it.
                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });

            }

            @Override
            public void onError() {

            }
        });

        // Returned before the camera has even opened, because both the permission request and the
        // picker complete asynchronously.
        return this;
    }


    /**
     * 跳转调用相机（水印）
     */
    public YPicUtils addWaterMask(Context context, List<LocalMedia> selectData, WatermarkEntity waterMaskBean, OnResultListener listener) {
        YPermissionUtil.requestCamera((FragmentActivity) context, "", new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                // Same flow as addCamera, except that WatermarkEventListener built from
                // waterMaskBean is applied to each captured bitmap.
                PictureSelector.create(context)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new CompressEngine())  //压缩图片
                        .setAddBitmapWatermarkListener(new WatermarkEventListener(waterMaskBean))  //加上水印
                        .setSelectedData(selectData)  //已经选择过的图片
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 结果回调
                                if (listener != null) {
                                    listener.onResultListener(result);
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });

            }

            @Override
            public void onError() {

            }
        });

        return this;
    }

    /**
     * 进入相册
     */
    public YPicUtils addAlbum(Context context, OnResultListener listener) {
        // Album access is gated on the same camera permission request as the camera methods, with
        // an empty rationale.
        YPermissionUtil.requestCamera((FragmentActivity) context, "", new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                // Images and videos are both offered, and no selection limit is set here.
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                        .setCompressEngine(new CompressEngine())  //压缩图片
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 结果回调
                                if (listener != null) {
                                    listener.onResultListener(result);
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });

            }

            @Override
            public void onError() {

            }
        });

        return this;
    }

    /**
     * 进入相册（只可以单图）
     */
    public YPicUtils addAlbumSingle(Context context, String tips, OnResultListener listener) {
        // The caller's tips text is passed as the permission rationale.
        YPermissionUtil.requestCamera((FragmentActivity) context, tips, new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                // The maximum selection of 1 restricts this gallery flow to a single item of
                // either type.
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                        .setCompressEngine(new CompressEngine())  //压缩图片
                        .setMaxSelectNum(1) //最大图片选择数
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 结果回调
                                if (listener != null) {
                                    listener.onResultListener(result);
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });

            }

            @Override
            public void onError() {

            }
        });
        return this;
    }

    /**
     * 选择相册（图片或者视频）
     */
    public YPicUtils addAlbumAndVideo(Context context, String tips, SelectPicAdapter adapter, OnResultListener listener) {
        YPermissionUtil.requestCamera((FragmentActivity) context, tips, new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                // The adapter's current items decide what may still be added, so its data must
                // reflect what the user has already chosen.
                List<SelectPicBean> selectPicBeanList = adapter.getData();
                int type = SelectMimeType.ofAll();
                // The defaults apply when nothing is chosen yet: any media type, with up to 9
                // images.
                int maxSelectNum = 9;  //图片最多9张
                //检查已经选择的素材中是否存在视频
                if (YCollectionUtil.isNotEmpty(selectPicBeanList)) {
                    for (SelectPicBean selectPicBean : selectPicBeanList) {
                        //当前选择的是视频
                        if (YFileUtil.isVideo(selectPicBean.getPic())) {//有视频
                            YToastUtil.showShort("只能上传一个视频");
                            return;
                        }
                    }
                    //最多只能选择图片
                    type = SelectMimeType.ofImage();
                    maxSelectNum = 9 - selectPicBeanList.size();
                }

                // Videos are capped at one, and to 15 seconds for both recording and filtering, so
                // a fresh selection can hold one short video or up to 9 images.
                PictureSelector.create(context)
                        .openGallery(type)
                        .setImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                        .setCompressEngine(new CompressEngine())  //压缩图片
                        .setMaxSelectNum(maxSelectNum) //最大图片选择数
                        .setMaxVideoSelectNum(1)  //视频最多选择1个
                        .setRecordVideoMaxSecond(15)  //视频长度时间
                        .setFilterVideoMaxSecond(15)  //视频长度筛选
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 结果回调
                                if (listener != null) {
                                    listener.onResultListener(result);
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });

            }

            @Override
            public void onError() {

            }
        });

        return this;
    }


    /**
     * 进入相册（只可以单图）
     */
    public YPicUtils addAvatar(Context context, OnResultListener listener) {
        // A fixed rationale explains that the camera permission is for uploading the profile
        // picture.
        YPermissionUtil.requestCamera((FragmentActivity) context, "申请拍照权限：用于上传个人头像", new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                // Only images are listed, with a camera entry in the grid, a limit of one,
                // compression, and an ImageCropEngine given 1f and 1f.
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                        .setSelectionMode(2)
                        .isDisplayCamera(true)
                        .setMaxSelectNum(1) //最大图片选择数
                        .setCompressEngine(new CompressEngine())  //压缩图片
                        .setCropEngine(new ImageCropEngine(context, 1f, 1f))
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 结果回调
                                if (listener != null) {
                                    listener.onResultListener(result);
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });

            }

            @Override
            public void onError() {

            }
        });
        return this;
    }


    /**
     * 放大查看图片
     */
    public void zoomPic(Context context, List<String> imageList, int position) {
        // Each string becomes one LocalMedia, and every item gets its path. Strings that
        // YFileUtil.isVideo recognises also get the video/mp4 type and a real path so the preview
        // can play them. For example, ["a.jpg", "b.mp4"] becomes one image item and one video
        // item.
        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
        for (String picUrl : imageList) {
            LocalMedia localMedia = new LocalMedia();
            if (YFileUtil.isVideo(picUrl)) {
                localMedia.setMimeType("video/mp4");
                localMedia.setRealPath(picUrl);
            }
            localMedia.setPath(picUrl);
            localMediaList.add(localMedia);
        }

        // Hands the built list to the LocalMedia overload on the shared instance, keeping the
        // caller's position as the starting page.
        getInstance().zoomPic(context, localMediaList, position);
    }

    /**
     * 放大查看图片
     */
    public void zoomPic(Context context, ArrayList<LocalMedia> imageList, int position) {
        // Opens the preview at position within imageList. The position should index into that
        // list.
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {  //自定义预览事件（删除、长按保存等）
                    @Override
                    public void onPreviewDelete(int position) {
                        //预览中删除某张图片
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // Returning false leaves long-press saving to PictureSelector's own
                        // handling.
                        return false;  //返回true表示自己处理保存图片
                    }
                })
                //不显示删除按钮
                .startActivityPreview(position, false, imageList);


    }


    /**
     * Receives the list chosen in a picking flow. It is called only on success, never on cancel or
     * denial.
     */
    public interface OnResultListener {
        void onResultListener(ArrayList<LocalMedia> result);
    }

}
