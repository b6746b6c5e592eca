package com.velrania.http.data.download;

import com.velrania.base.BaseApplication;

import java.io.File;

/**
 * Receives a download on the main thread. A relative destFileDir lies under the app's external
 * files folder (getExternalFilesDir(null)); an absolute one is used as it is.
 */
public abstract class ProgressCallBack {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    //下载成功，参数是下载好的文件
    public abstract void onSuccess(Object file);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public File getFile() {
        File dir = new File(destFileDir);
        if (!dir.isAbsolute()) {
            dir = new File(BaseApplication.getContext().getExternalFilesDir(null), destFileDir);
        }
        return new File(dir, destFileName);
    }
}
