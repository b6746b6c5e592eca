/*
 * Backs the SMS-code login screen. The view binds phone, code and the privacy checkbox.
 * onSendCodeCommand requests a code and fires onSendCodeEvent on success, while onLoginCommand
 * validates the inputs and posts a login with loginType 2. A successful login starts the whitelist
 * request and then passes the LoginResult to YLoginUtil. The other commands only navigate through
 * YActivityUtil, and switching to password login also closes this screen.
 */
package com.talratec.popose.module.base.login.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.common.enums.ActionEnum;
import com.talratec.popose.common.utils.YActionEventUtil;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YLoginUtil;
import com.talratec.popose.common.utils.YWhiteUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.utils.YPhoneUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginCodeVM extends BaseViewModel<CommonRepository> {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    /**
     * Starts false, so checkLogin refuses to log in until the view sets it to true.
     */
    public ObservableField<Boolean> privacyChecked = new ObservableField<>(false);

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();



    /**
     * Reports this screen to YActionEventUtil as the login action, the same as LoginVM does.
     */
    @Override
    public void requestUploadAction(){
        YActionEventUtil.getInstance().upload(this, model, ActionEnum.login);
    }

    public class UIChangeObservable {
        //发送短信验证码
        public SingleLiveEvent onSendCodeEvent = new SingleLiveEvent<>();

    }

    public LoginCodeVM(Application application, CommonRepository model) {
        super(application, model);
    }

    //发送短信验证码
    public BindingCommand onSendCodeCommand = new BindingCommand<>(this::sendCode);

    //登录按钮的点击事件
    public BindingCommand onLoginCommand = new BindingCommand<>(this::requestLogin);

    //跳转密码登录
    public BindingCommand onAccountPasswordCommand = new BindingCommand<>(this::onJumpLogin);

    //跳转注册
    public BindingCommand onRegisterCommand = new BindingCommand<>(this::jumpRegister);

    /**
     * 跳转协议
     */
    public BindingCommand onAgreementCommand = new BindingCommand<>(() ->
        YActivityUtil.getInstance().jumpAgreement(this));

    /**
     * 跳转隐私
     */
    public BindingCommand onPrivacyCommand = new BindingCommand<>(() ->
        YActivityUtil.getInstance().jumpPrivacy(this));
    /**
     * Opens the test screen directly, without any input or privacy checks.
     */
    public BindingCommand onTestCommand = new BindingCommand<>(() ->
        YActivityUtil.getInstance().jumpTest(this));

    /**
     * 发送验证码
     */
    public void requestCode() {
        // Only the phone is sent; the code is not checked against the privacy box, so a code can
        // be requested before the box is ticked.
        Map<String, String> maps = new HashMap<>();
        maps.put("loginname", phone.get());
        maps.put("packageName", "ReTu");
        HttpUtils.getInstance().data(
                model.sendCode(maps)
                , this, new OnSuccessResult() {

                    @Override
                    public void onSuccessResult(BaseResponse response) {
                        YToastUtil.showShort(R.string.send_success);
                        // Fired only on success, so LoginCodeActivity starts the countdown only
                        // for an accepted request.
                        uc.onSendCodeEvent.call();
                    }
                });
    }

    /**
     * 登录
     */
    private void requestLogin() {
        // Validation failures toast and return before any map is built or request sent.
        if (!checkLogin()) {
            return;
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("loginname", phone.get());
        maps.put("code", code.get());
        // The value 2 marks code login; LoginVM sends 1 with a password field instead of a code.
        maps.put("loginType", "2");
        // The device model is sent with every login request from this screen.
        maps.put("mobileSpec", YPhoneUtil.getModel());
        HttpUtils.getInstance().data(
                model.login(maps)
                , this, new OnSuccessResult<LoginResult>() {

                    // Runs only on a successful response: the whitelist check is started first,
                    // then the response data goes to YLoginUtil.
                    @Override
                    public void onSuccessResult(BaseResponse<LoginResult> response) {
                        //判断是否是ip白名单内得用户
                        requestIsWhiteIp();

                        //登录
                        YLoginUtil.getInstance().login(LoginCodeVM.this, response.getData());
                    }
                });
    }
    public void requestIsWhiteIp() {
        // Shares this view model and its repository with YWhiteUtil, so the request is tied to
        // this screen.
        YWhiteUtil.getInstance().requestWhite(this, model);
    }

    /**
     * Checks phone, then code, then the privacy box, toasting only the first failure; with phone
     * and code filled but the box unticked, only the privacy tip appears.
     */
    private boolean checkLogin() {
        //手机号和验证码不能为空
        if (YStringUtil.isEmpty(phone.get())) {
            YToastUtil.showShort(R.string.et_phone_hint);
            return false;
        }
        if (YStringUtil.isEmpty(code.get())) {
            YToastUtil.showShort(R.string.et_code_hint);
            return false;
        }
        if(!privacyChecked.get()){
            YToastUtil.showShort(R.string.login_privacy_check_tip);
            return false;
        }
        return true;
    }

    private void jumpRegister() {
        YActivityUtil.getInstance().jumpRegister(this);
    }
    /**
     * Requires only a non-empty phone; an empty phone shows the phone hint and sends nothing.
     */
    private void sendCode() {
        //手机号不能为空
        if (YStringUtil.isEmpty(phone.get())) {
            YToastUtil.showShort(R.string.et_phone_hint);
            return;
        }
        //发送验证码
        requestCode();
    }

    /**
     * 跳转协议
     */
    public void jumpAgreement() {
        // Performs the same navigation as onAgreementCommand, for callers that invoke it directly.
        YActivityUtil.getInstance().jumpAgreement(this);
    }

    /**
     * 跳转隐私
     */
    public void jumpPrivacy() {
        // Performs the same navigation as onPrivacyCommand, for callers that invoke it directly.
        YActivityUtil.getInstance().jumpPrivacy(this);
    }

    private void onJumpLogin() {
        // Opens password login first and then closes this screen through the same utility.
        YActivityUtil.getInstance().jumpLoginActivity(this);
        YActivityUtil.getInstance().close(this);
    }
}
