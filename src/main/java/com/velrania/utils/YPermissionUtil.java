/*
 * Asks for Android runtime permission groups through RxPermissions. Each method that takes a hint
 * keeps a boolean flag in the default YSPUtils store, and that flag reads as true until it is
 * written. While the flag is true, a YDialogUtil confirm dialog with the caller's hint comes
 * first; the system request starts, and the flag is cleared, only from that dialog's confirm
 * listener. Once the flag is false, the request starts at once. A true result calls the listener's
 * onSuccess, and false shows a denial toast. requestFace never shows a hint.
 */
package com.velrania.utils;

import android.Manifest;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.velrania.utils.permission.RxPermissions;

public class YPermissionUtil {

    /** 申请SD卡权限 */
    public static void requestStorage(FragmentActivity activity, String permissionHint, OnPermissionListener listener) {
        // A missing key reads as true, so a fresh install takes the hint path. The key is written
        // false only inside the confirm listener, so if that listener never fires, the hint
        // appears again on the next call.
        boolean permissionStorage = YSPUtils.getInstance().getBoolean("permission_storage", true);
        if(permissionStorage) {
            // showConfirm has already shown the dialog, so the listener is attached afterward. The
            // flag is cleared before the request, so later calls skip the hint whatever the user
            // answers in the system prompt.
            YDialogUtil.getInstance().showConfirm(activity,permissionHint).setOnConfirmListener(() -> {
                YSPUtils.getInstance().put("permission_storage",false);
                new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    // One boolean is delivered for the whole group of requested permissions; the
                    // same handling is repeated in the branch below.
                    Log.e("granted",granted+"");
                    if (granted){
                        // A null listener is tolerated: a grant is then only logged.
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }else {
                        YToastUtil.showShort("拒绝了读写权限，导致功能无法正常使用");
                    }
                });
            });
        }else {
            // Flag already cleared: this runs the same request and handling as the hint branch,
            // without the dialog.
            new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                Log.e("granted",granted+"");
                if (granted){
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }else {
                    YToastUtil.showShort("拒绝了读写权限，导致功能无法正常使用");
                }
            });
        }
    }

    /** 申请定位权限 */
    public static void requestLocation(FragmentActivity activity, String permissionHint, OnPermissionListener listener) {
        // Same flow as requestStorage with its own key, so confirming the storage hint has no
        // effect on whether the location hint appears.
        boolean permissionLocation = YSPUtils.getInstance().getBoolean("permission_location", true);
        if(permissionLocation) {
            YDialogUtil.getInstance().showConfirm(activity,permissionHint).setOnConfirmListener(() -> {
                YSPUtils.getInstance().put("permission_location",false);
                new RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                    Log.e("granted",granted+"");
                    if (granted){
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }else {
                        YToastUtil.showShort("拒绝了定位权限，导致功能无法正常使用");
                    }
                });
            });
        }else {
            new RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                Log.e("granted",granted+"");
                if (granted){
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }else {
                    YToastUtil.showShort("拒绝了定位权限，导致功能无法正常使用");
                }
            });
        }
    }

    /** 申请录音权限 */
    public static void requestAudio(FragmentActivity activity, String permissionHint,OnPermissionListener listener) {
        // Separate permission_audio flag; only RECORD_AUDIO is requested.
        boolean permissionAudio = YSPUtils.getInstance().getBoolean("permission_audio", true);
        if(permissionAudio) {
            YDialogUtil.getInstance().showConfirm(activity,permissionHint).setOnConfirmListener(() -> {
                YSPUtils.getInstance().put("permission_audio",false);
                new RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                    Log.e("granted",granted+"");
                    if (granted){
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }else {
                        YToastUtil.showShort("拒绝了录音权限，导致功能无法正常使用");
                    }
                });
            });
        }else {
            new RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                Log.e("granted",granted+"");
                if (granted){
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }else {
                    YToastUtil.showShort("拒绝了录音权限，导致功能无法正常使用");
                }
            });
        }
    }

    /** 申请拍照权限 */
    public static void requestCamera(FragmentActivity activity, String permissionHint,OnPermissionListener listener) {
        // Both storage permissions are requested alongside CAMERA in the same call, so the one
        // result covers all three.
        boolean permissionCamera = YSPUtils.getInstance().getBoolean("permission_camera", true);
        if(permissionCamera) {
            YDialogUtil.getInstance().showConfirm(activity,permissionHint).setOnConfirmListener(() -> {
                YSPUtils.getInstance().put("permission_camera",false);
                new RxPermissions(activity).request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    Log.e("granted",granted+"");
                    if (granted){
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }else {
                        YToastUtil.showShort("拒绝了拍照权限，导致功能无法正常使用");
                    }
                });
            });
        }else {
            new RxPermissions(activity).request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                Log.e("granted",granted+"");
                if (granted){
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }else {
                    YToastUtil.showShort("拒绝了拍照权限，导致功能无法正常使用");
                }
            });
        }
    }

    /** 申请相机和录音权限 */
    public static void requestFace(FragmentActivity activity,OnPermissionListener listener) {
        // No flag and no hint dialog: every call goes straight to the system request for camera
        // and microphone together.
        new RxPermissions(activity).request(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted){
                if (listener != null) {
                    listener.onSuccess();
                }
            }else {
                YToastUtil.showShort("拒绝了权限，导致功能无法正常使用");
            }
        });
    }

    /**
     * Callback passed to the request methods above; onSuccess runs when the requested group comes
     * back granted.
     */
    public interface OnPermissionListener {

        void onSuccess();

        void onError();

    }

}
