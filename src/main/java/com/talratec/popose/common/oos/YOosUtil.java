/*
 * Uploads local files to the storage server and hands their URLs back on the main thread.
 * getOosToken fetches the upload address asynchronously and stores it in uploadUrl; the list form
 * of upload reads that address, or falls back to the base URL plus "upload", then posts each file
 * in turn from a background thread through uploadFile. The single-path form wraps the list form
 * and chooses which success callback to answer.
 */
package com.talratec.popose.common.oos;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrania.base.BaseViewModel;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YStringUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传（对象存储）：先取上传地址，再逐个上传文件，回调文件的网络地址
 */
public class YOosUtil {
    private static YOosUtil instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    //上传地址，getOosToken 取得
    private String uploadUrl;

    public static synchronized YOosUtil getInstance() {
        if (instance == null) {
            instance = new YOosUtil();
        }
        return instance;
    }

    public void getOosToken(CommonRepository model, BaseViewModel viewModel) {
        // The address arrives asynchronously; an upload started before it arrives, or after an
        // empty answer, uses the fallback address.
        HttpUtils.getInstance().data(model.oosToken(new HashMap<>()), viewModel, (BaseResponse<String> response) -> uploadUrl = response.getData());
    }

    /**
     * Uploads one file; single answers onSuccess(String), otherwise onSuccess(List).
     */
    public void upload(String path, String userId, boolean single, OnOosListener listener) {
        // The inner listener only ever receives the list callback, because the list form calls
        // nothing else on success; its string callback stays empty.
        upload(Collections.singletonList(path), userId, new OnOosListener() {
            @Override
            public void onSuccess(String url) {
            }

            @Override
            public void onSuccess(List<String> urls) {
                if (single) {
                    // The list holds exactly one URL here, so index 0 is this file's address.
                    listener.onSuccess(urls.get(0));
                } else {
                    listener.onSuccess(urls);
                }
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Uploads the files in order in the background; answers their URLs on the main thread.
     */
    public void upload(List<String> paths, String userId, OnOosListener listener) {
        // Read once before the thread starts, so a later getOosToken can't change the address in
        // the middle of a batch.
        String url = YStringUtil.isNotEmpty(uploadUrl) ? uploadUrl : HttpUtils.getInstance().getBaseUrl() + "upload";
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            try {
                // Files go one at a time in list order, so urls line up with paths; the first
                // IOException abandons the rest and no partial list is returned.
                for (String path : paths) {
                    urls.add(uploadFile(url, new File(path), userId));
                }
                main.post(() -> listener.onSuccess(urls));
            } catch (IOException e) {
                main.post(listener::onError);
            }
        }, "oos-upload").start();
    }

    private String uploadFile(String url, File file, String userId) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userId", "" + userId)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        try (Response response = HttpUtils.getInstance().getClient().newCall(request).execute()) {
            // The body is read as the server's BaseResponse envelope, whose data field is the
            // uploaded file's URL.
            BaseResponse<String> result = new Gson().fromJson(response.body().string(), new TypeToken<BaseResponse<String>>() {
            }.getType());
            if (result == null || !result.isSuccess()) {
                // A failed answer becomes an IOException so the caller's loop stops and reports
                // onError.
                throw new IOException(result == null ? "upload failed" : result.getMsg());
            }
            return result.getData();
        }
    }

    public interface OnOosListener {
        void onSuccess(String url);

        void onSuccess(List<String> urls);

        void onError();
    }
}
