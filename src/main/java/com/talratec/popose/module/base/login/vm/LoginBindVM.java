/*
 * Drives the phone-binding step of a third-party login. The hosting activity fills thirdType and
 * thirdToken, and the view binds phone and code and triggers the two commands. Sending a code
 * posts the phone to the repository and, on success, fires onSendCodeEvent so the screen starts
 * its countdown. Submitting checks phone and code, sends them with the third-party fields to
 * loginBind, and passes the returned LoginResult to YLoginUtil.
 */
package com.talratec.popose.module.base.login.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.common.utils.YLoginUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginBindVM extends BaseViewModel<CommonRepository> {
    /**
     * Set by LoginBindActivity from the intent and may be null; it is forwarded as is in
     * requestLoginBind.
     */
    public String thirdToken;
    public String thirdType;

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups the one-shot events the screen observes; each call() signals the observer once.
     */
    public class UIChangeObservable {
        public SingleLiveEvent onImageCodeEvent = new SingleLiveEvent<>();
        //发送短信验证码
        public SingleLiveEvent onSendCodeEvent = new SingleLiveEvent<>();

    }


    public LoginBindVM(Application application, CommonRepository model) {
        super(application, model);
    }

    //发送短信验证码
    public BindingCommand onSendCodeCommand = new BindingCommand<>(this::sendCode);

    /**
     * 发送验证码
     */
    private void sendCode() {
        //手机号不能为空
        if (YStringUtil.isEmpty(phone.get())) {
            YToastUtil.showShort(R.string.et_phone_hint);
            return;
        }
        //发送验证码
        requestCode();

        // This fires right after the request is started, not from its callback, so it runs whether
        // or not the code is sent.
        uc.onImageCodeEvent.call();
    }

    public void requestCode() {
        Map<String, String> maps = new HashMap<>();
        maps.put("loginname", phone.get());
        maps.put("packageName", "ReTu");
        // Only a success callback is supplied here, so nothing in this class reacts to a failed
        // request.
        HttpUtils.getInstance().data(
                model.sendCode(maps)
                , this, new OnSuccessResult() {

                    @Override
                    public void onSuccessResult(BaseResponse response) {
                        YToastUtil.showShort(R.string.send_success);
                        // Firing from the success callback means the countdown starts only after
                        // the server accepted the request.
                        uc.onSendCodeEvent.call();
                    }
                });
    }

    //登录按钮的点击事件
    public BindingCommand onSubmitCommand = new BindingCommand<>(this::requestLoginBind);

    private void requestLoginBind() {
        // Stops before any network call when a field is empty, so an incomplete form never reaches
        // loginBind.
        if (!check()) {
            return;
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("loginname", phone.get());
        maps.put("mobileCode", code.get());
        maps.put("thirdType", thirdType);
        maps.put("thirdToken", thirdToken);
        // A successful bind ends in a normal login: the response data goes to YLoginUtil exactly
        // as in the other login screens.
        HttpUtils.getInstance().data(
                model.loginBind(maps)
                , this, new OnSuccessResult<LoginResult>() {

                    @Override
                    public void onSuccessResult(BaseResponse<LoginResult> response) {
                        //登录
                        YLoginUtil.getInstance().login(LoginBindVM.this, response.getData());
                    }
                });
    }

    /**
     * Checks phone before code and toasts only the first missing field; with both empty, only the
     * phone hint is shown.
     */
    private boolean check() {
        //手机号和验证码不能为空
        if (YStringUtil.isEmpty(phone.get())) {
            YToastUtil.showShort(R.string.et_phone_hint);
            return false;
        }
        if (YStringUtil.isEmpty(code.get())) {
            YToastUtil.showShort(R.string.et_code_hint);
            return false;
        }
        return true;
    }

}
