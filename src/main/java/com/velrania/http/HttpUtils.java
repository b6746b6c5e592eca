/*
 * Single entry point for server calls. One OkHttpClient with TokenInterceptor is shared by
 * Retrofit, DownLoadManager and the config download. getApiService returns a Retrofit ApiService
 * for the current base url and rebuilds it when the stored address changes. data and list pass a
 * Retrofit observable to request, which subscribes on the io scheduler, delivers on the main
 * thread, registers the subscription with the view model and sorts each answer by code.
 * onDownloadAppConfig fetches the remote configuration outside Retrofit and stores its raw text.
 */
package com.velrania.http;

import com.velrania.base.BaseViewModel;
import com.velrania.constant.FileConstant;
import com.velrania.http.callback.OnErrorResult;
import com.velrania.http.callback.OnSuccessListResult;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.ApiService;
import com.velrania.http.interceptor.TokenInterceptor;
import com.velrania.utils.YBusBaseUtil;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs the server requests: in the background, with the answer on the main thread. Code 200 goes
 * to the success callback; any other code to the error callback, or a toast of its message when
 * there is none; 401 also logs the user out. Results stop when the view model is cleared.
 */
public class HttpUtils {
    private static volatile HttpUtils instance;
    private final OkHttpClient client;
    private ApiService apiService;
    private String apiUrl;

    /**
     * The constructor is private so getInstance is the only way in. Connecting times out after 15
     * s and each read after 30 s.
     */
    private HttpUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
    }

    public static HttpUtils getInstance() {
        // Because instance is volatile, the unlocked first check sees a fully built object.
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * The server address: the baseUrl setting when it is stored, else the default.
     */
    public String getBaseUrl() {
        // The setting is read on every call, so a changed address takes effect on the next
        // request.
        String url = YSPUtils.getInstance().getBaseUrl();
        return YStringUtil.isNotEmpty(url) ? url : ApiService.BASE_URL;
    }

    /**
     * This is synchronized so two threads cannot build the service at once or read a half-updated
     * apiService and apiUrl pair.
     */
    public synchronized ApiService getApiService() {
        String url = getBaseUrl();
        // After the stored address changes, the next call finds url different from apiUrl and
        // builds a new service. Callers still holding the old service keep using the old address.
        if (apiService == null || !url.equals(apiUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiUrl = url;
        }
        return apiService;
    }

    public <T> void data(Observable<? extends BaseResponse> observable, BaseViewModel viewModel, OnSuccessResult<T> onSuccess) {
        data(observable, viewModel, onSuccess, null);
    }

    @SuppressWarnings("unchecked")
    public <T> void data(Observable<? extends BaseResponse> observable, BaseViewModel viewModel, OnSuccessResult<T> onSuccess, OnErrorResult onError) {
        // The cast to BaseResponse<T> is unchecked; T is only checked when the callback reads
        // data.
        request(observable, viewModel, response -> {
            if (onSuccess != null) {
                onSuccess.onSuccessResult((BaseResponse<T>) response);
            }
        }, onError);
    }

    @SuppressWarnings("unchecked")
    public <T> void list(Observable<BaseListResponse<T>> observable, BaseViewModel viewModel, OnSuccessListResult<T> onSuccess) {
        // No error callback is given, so list failures fall back to the toast in request.
        request(observable, viewModel, response -> {
            if (onSuccess != null) {
                // The double cast through raw BaseResponse is needed because BaseResponse<Object>
                // cannot be cast straight to BaseListResponse<T>.
                onSuccess.onSuccessResult((BaseListResponse<T>) (BaseResponse) response);
            }
        }, null);
    }

    @SuppressWarnings("unchecked")
    private void request(Observable<? extends BaseResponse> observable, BaseViewModel viewModel,
                         OnSuccessResult<Object> onSuccess, OnErrorResult onError) {
        ((Observable<BaseResponse<Object>>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Without a view model the subscription is not tracked, and its callbacks
                        // still run after the screen closes.
                        if (viewModel != null) {
                            viewModel.addSubscribe(d);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only code 200 counts as success, and the callback gets the whole
                        // response, message included.
                        if (response.isSuccess()) {
                            onSuccess.onSuccessResult(response);
                            return;
                        }
                        // A 401 calls YBusBaseUtil.logout and then still reports the error below.
                        if (response.getCode() == BaseResponse.TOKEN_INVALID) {
                            YBusBaseUtil.logout();
                        }
                        // An error callback takes over fully. The toast is shown only when no
                        // callback is given and the message is not empty.
                        if (onError != null) {
                            onError.onErrorResult(response.getCode(), response.getMsg());
                        } else if (YStringUtil.isNotEmpty(response.getMsg())) {
                            YToastUtil.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (onError != null) {
                            // Transport or parsing failures carry code -1 and the exception
                            // message, which may be null.
                            onError.onErrorResult(-1, e.getMessage());
                        } else {
                            // Without an error callback, every such failure shows the same fixed
                            // toast.
                            YToastUtil.showShort("网络连接失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 下载远程配置，保存原始 JSON（YConfigUtil 读取）。失败时保留上次的配置。
     */
    public void onDownloadAppConfig() {
        // This is a plain OkHttp call, so the body is stored as text rather than parsed.
        Request request = new Request.Builder().url(getBaseUrl() + ApiService.app_config_url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs on OkHttp's background thread. body.string() reads the whole answer
                // into memory before it is stored, and try-with-resources closes the body.
                try (ResponseBody body = response.body()) {
                    // A non-2xx answer or a missing body stores nothing.
                    if (response.isSuccessful() && body != null) {
                        YSPUtils.getInstance().put(FileConstant.app_config_file, body.string());
                    }
                }
            }
        });
    }
}
