/*
 * Collects a real name and an ID number through two bound fields and sends them to the server for
 * identity verification. The submit button runs onNext, which checks both fields and then fires
 * onFaceEvent so the view can run a face step. requestRealSave checks the same fields again and
 * posts them, then closes the screen on success. requestAccessToken is independent of that flow:
 * it fetches an OAuth client-credentials token on its own thread and keeps it in access_token.
 */
package com.talratec.popose.module.main.mine.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.talratec.popose.R;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YBusUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MineRealVM extends BaseViewModel<CommonRepository> {
    /**
     * Sent to the server under the key realName.
     */
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Sent to the server under the key idNum.
     */
    public ObservableField<String> code = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onSubmitCommand = new BindingCommand(() -> onNext());

    public class UIChangeObservable {
        public SingleLiveEvent onFaceEvent = new SingleLiveEvent();
    }

    public MineRealVM(Application application, CommonRepository model) {
        super(application, model);
    }

    /**
     * Name is checked before code, so when both are empty only the name hint is shown and no
     * request is made.
     */
    public void requestRealSave(String faceToken) {
        if (YStringUtil.isEmpty(name.get())) {
            YToastUtil.showShort(R.string.mine_real_name_hint);
            return;
        }
        if (YStringUtil.isEmpty(code.get())) {
            YToastUtil.showShort(R.string.mine_real_code_hint);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("realName", name.get());
        map.put("idNum", code.get());
        // On success the server message is toasted, the screen tied to this view model is closed,
        // and YBusUtil.userEdit is called after the close.
        HttpUtils.getInstance().data(model.realSaveIos(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse response) {
                YToastUtil.showShort(response.getMsg());
                YActivityUtil.getInstance().close(MineRealVM.this);
                YBusUtil.userEdit();
            }
        });
    }

    /**
     * Written from the background thread started by requestAccessToken; it keeps its previous
     * value (null at first) until a 200 response carrying this key is parsed.
     */
    public String access_token;

    public void requestAccessToken() {
        // A new thread is used because execute() blocks, and Android rejects blocking network
        // calls on the main thread with NetworkOnMainThreadException.
        new Thread(() -> {
            String url = "https://aip.baidubce.com/oauth/2.0/token?client_id=" + "YOUR_CLIENT_ID" + "&client_secret=" + "YOUR_CLIENT_SECRET" + "&grant_type=client_credentials";

            Request request = new Request.Builder().url(url).build();
            OkHttpClient client = new OkHttpClient.Builder().
                    connectTimeout(5, TimeUnit.SECONDS).//这里也可以不设置超时时间
                    build();

            Response response = null;
            try {
                StringBuilder stringBuilder = new StringBuilder();
                response = client.newCall(request).execute();
                // Only a 200 status is read; any other status leaves access_token unchanged.
                if (response != null && 200 == response.code()) {
                    InputStream inputStream = response.body().byteStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    String line = null;
                    // Lines are appended without separators, which keeps a JSON body parseable
                    // because JSON needs no line breaks.
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    reader.close();
                    inputStreamReader.close();
                    inputStream.close();
                    JSONObject jsonObject = JSONObject.parseObject(stringBuilder.toString());
                    access_token = jsonObject.getString("access_token");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Runs the same two checks as requestRealSave; it sends nothing itself and only fires
     * onFaceEvent, with no payload, once both fields are non-empty.
     */
    private void onNext() {
        if (YStringUtil.isEmpty(name.get())) {
            YToastUtil.showShort(R.string.mine_real_name_hint);
            return;
        }
        if (YStringUtil.isEmpty(code.get())) {
            YToastUtil.showShort(R.string.mine_real_code_hint);
            return;
        }

        uc.onFaceEvent.call();
    }
}
