/*
 * Shows an app-update prompt filled from a VersionEntity and, on confirm, downloads the APK and
 * hands it to the system installer. initView binds the views and makes the dialog impossible to
 * dismiss by back press or outside touch. initData and initListener read those view fields, so
 * they depend on initView having run first. The confirm button goes through download, which asks
 * for storage permission, streams the file through DownLoadManager while updating the seek bar,
 * and calls installApk when the download finishes.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.constant.FileConstant;
import com.velrania.http.DownLoadManager;
import com.velrania.http.data.download.ProgressCallBack;
import com.velrania.http.data.entity.mine.VersionEntity;
import com.velrania.utils.YPermissionUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.io.File;

/**
 * 版本更新Dialog
 */
public class VersionDialog extends BaseDialog {

    /**
     * Source of the version name, release notes, update state and download URL; it is read in
     * initData and when confirm is clicked.
     */
    private VersionEntity data;

    public VersionDialog(Context context, VersionEntity data) {
        super(context);
        this.data = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_version;
    }

    @Override
    public void initView() {
        setCancelable(false);  //返回键不能取消弹窗
        setCanceledOnTouchOutside(false);  //触摸dialog之外不取消弹窗

        tvVersionName = findViewById(R.id.tvVersionName);
        tvVersionContent = findViewById(R.id.tvVersionContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        seekBar = findViewById(R.id.seekBar);
    }

    @Override
    public void initData() {
        tvVersionName.setText(data.getVername());
        tvVersionContent.setText(data.getContent());
        // When YStringUtil.eq matches the update state against 1, the cancel button is hidden. The
        // dialog also ignores back and outside touches, so in that case confirm is the only way
        // forward.
        if (YStringUtil.eq(1, data.getUpdatestate())) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initListener() {
        //取消按钮:点击退出
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        //确认按钮
        tvConfirm.setOnClickListener(view -> {
            download(data.getUrl());
        });
    }

    private TextView tvVersionName;
    private TextView tvVersionContent;
    private View tvCancel;
    private View tvConfirm;
    private SeekBar seekBar;

    /**
     * 下载apk
     */
    private void download(String apkUrl) {
        // The bar is shown before permission is asked, so it stays visible even if the request is
        // denied.
        seekBar.setVisibility(View.VISIBLE);

        YPermissionUtil.requestStorage((FragmentActivity) mContext, "申请存储权限：用于app版本更新", new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                //授权后才禁用确认，拒绝时仍可重试
                tvConfirm.setClickable(false);
                // The directory and file name constants given to ProgressCallBack also appear in
                // the path rebuilt in onSuccess.
                DownLoadManager.getInstance().load(apkUrl, false, new ProgressCallBack(FileConstant.apk_dir, FileConstant.apk_file) {
                    @Override
                    public void onSuccess(Object file) {
                        Log.e("下载成功", "下载成功");
                        // The location is rebuilt from the app's external files directory plus the
                        // same directory and file constants, rather than taken from the file
                        // argument. Both places must keep using the same constants.
                        String downloadPath = getContext().getExternalFilesDir(null).getPath() + File.separator + FileConstant.apk_dir + "/" + FileConstant.apk_file;
                        File downloadFile = new File(downloadPath);
                        //下载好的APK文件安装
                        installApk(downloadFile);
                        // Confirm is re-enabled once the installer has been launched, so the user
                        // can start again if the install is abandoned.
                        tvConfirm.setClickable(true);

                    }

                    @Override
                    public void progress(final long progress, long total) {
                        // Multiplying before dividing keeps integer precision. For example, 512 of
                        // 2048 bytes gives 51200 / 2048 = 25, whereas 512 / 2048 * 100 would give
                        // 0.
                        long currentProgress = progress * 100 / total;
                        Log.e("下载progress", "progress:" + currentProgress);
                        seekBar.setProgress((int) currentProgress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("下载onError", "onError");
                        // Confirm is re-enabled after a failed download so the user can retry.
                        tvConfirm.setClickable(true);
                    }
                });
            }

            // A denied permission does nothing further, and confirm was never disabled, so the
            // user can tap again.
            @Override
            public void onError() {

            }
        });

    }

    /**
     * 安装apk
     */
    private void installApk(File apkFile) {
        Intent intent;
        try {
            intent = new Intent();
            // NEW_TASK lets the installer activity start from whatever Context the dialog holds,
            // even one that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上通过FileProvider获取Uri
                uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".version.fileProvider", apkFile);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            // The package-archive MIME type is what makes the system route this VIEW intent to the
            // package installer.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure here, such as an unmatched provider authority or no activity to handle
            // the intent, is logged and shown as a short failure toast instead of crashing.
            e.printStackTrace();
            YToastUtil.showShort(R.string.fail);
        }
    }
}
