/*
 * Lazily created singleton that downloads one url per call with the shared HttpUtils client. load
 * enqueues the request, so the body is read on OkHttp's thread. save streams the body to a
 * temporary file and then renames it onto the target. Every progress, success and error callback
 * is posted to the main looper through one handler.
 */
package com.velrania.http;

import android.os.Handler;
import android.os.Looper;

import com.velrania.http.data.download.ProgressCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file in the background into the callback's file, reporting on the main thread.
 */
public class DownLoadManager {
    private static volatile DownLoadManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownLoadManager getInstance() {
        if (instance == null) {
            synchronized (DownLoadManager.class) {
                if (instance == null) {
                    instance = new DownLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * url is absolute, or relative to the server address.
     */
    public void load(String url, boolean useCache, ProgressCallBack callBack) {
        File file = callBack.getFile();
        // A relative url is joined directly to the base url with no slash added. Both http and
        // https urls are used as they are.
        String fullUrl = url.startsWith("http") ? url : HttpUtils.getInstance().getBaseUrl() + url;
        Request request = new Request.Builder().url(fullUrl).build();
        HttpUtils.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the thrown
                // IOException.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException, so it takes the same error path as
                    // a read failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: " + response.code());
                    }
                    save(body, file, callBack);
                    mainHandler.post(() -> callBack.onSuccess(file));
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onError(e));
                }
            }
        });
    }

    private void save(ResponseBody body, File file, ProgressCallBack callBack) throws IOException {
        file.getParentFile().mkdirs();
        // Writing to file.part keeps a half-written download from being taken for the finished
        // file, because the target appears only after the rename.
        File part = new File(file.getPath() + ".part");
        long total = body.contentLength();
        long done = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                final long progress = done;
                // When contentLength is unknown (-1), the reported total is the bytes so far, e.g.
                // after 16384 bytes the call is progress(16384, 16384).
                final long size = total > 0 ? total : done;
                // One main-thread message is posted per read of at most 8192 bytes.
                mainHandler.post(() -> callBack.progress(progress, size));
            }
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }
}
