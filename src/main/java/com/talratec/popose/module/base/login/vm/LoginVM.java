/*
 * Backs the account-and-password login screen. The view binds phone, password and the privacy
 * checkbox. onLoginCommand checks them and posts a login with loginType 1, the password replaced
 * by the result of YMD5Utils.get. On success it starts the whitelist request and passes the
 * LoginResult to YLoginUtil. The other commands open the code-login, forgot-password, agreement,
 * privacy and test screens through YActivityUtil; switching to code login also closes this screen.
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
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.utils.YMD5Utils;
import com.velrania.utils.YPhoneUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginVM extends BaseViewModel<CommonRepository> {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Starts false, so checkLogin refuses to log in until the view sets it to true.
     */
    public ObservableField<Boolean> privacyChecked = new ObservableField<>(false);

    /**
     * Reports this screen to YActionEventUtil as the login action, matching LoginCodeVM.
     */
    @Override
    public void requestUploadAction(){
        YActionEventUtil.getInstance().upload(this, model, ActionEnum.login);
    }

    public LoginVM(Application application, CommonRepository model) {
        super(application, model);
    }

    //登录按钮的点击事件
    public BindingCommand onLoginCommand = new BindingCommand<>(this::requestLogin);

    //验证码登录
    public BindingCommand onSmsCodeCommand = new BindingCommand<>(this::onJumpLoginCode);

    //忘记密码
    public BindingCommand onForgetPasswordCommand = new BindingCommand<>(
            () -> YActivityUtil.getInstance().jumpPasswordForget(this));

    /**
     * 跳转协议
     */
    public BindingCommand onAgreementCommand = new BindingCommand<>(this::jumpAgreement);

    /**
     * 跳转隐私
     */
    public BindingCommand onPrivacyCommand = new BindingCommand<>(this::jumpPrivacy);
    /**
     * Opens the test screen directly, without any input or privacy checks.
     */
    public BindingCommand onTestCommand = new BindingCommand<>(
            () -> YActivityUtil.getInstance().jumpTest(this));

    /**
     * 登录
     */
    private void requestLogin() {
        // Validation failures toast and return before the password is processed or a request is
        // sent.
        if (!checkLogin()) {
            return;
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("loginname", phone.get());
        // The raw password is never put in the map; only the output of YMD5Utils.get is sent.
        maps.put("password", YMD5Utils.get(password.get()));
        // The value 1 marks password login; LoginCodeVM sends 2 with a code field instead.
        maps.put("loginType", "1");
        maps.put("mobileSpec", YPhoneUtil.getModel());
        HttpUtils.getInstance().data(
                model.login(maps)
                , this, new OnSuccessResult<LoginResult>() {

                    // Runs only on a successful response: the whitelist check starts first, then
                    // the response data goes to YLoginUtil.
                    @Override
                    public void onSuccessResult(BaseResponse<LoginResult> response) {
                        //判断是否是ip白名单内得用户
                        requestIsWhiteIp();

                        //登录
                        YLoginUtil.getInstance().login(LoginVM.this, response.getData());
                    }
                });
    }
    public void requestIsWhiteIp() {
        YWhiteUtil.getInstance().requestWhite(this, model);
    }
    /**
     * Checks phone, then password, then the privacy box, toasting only the first failure; with
     * both fields empty, only the phone hint appears.
     */
    private boolean checkLogin() {
        //用户名和密码不能为空
        if (YStringUtil.isEmpty(phone.get())) {
            YToastUtil.showShort(R.string.et_phone_hint);
            return false;
        }
        if (YStringUtil.isEmpty(password.get())) {
            YToastUtil.showShort(R.string.et_password_hint);
            return false;
        }
        if(!privacyChecked.get()){
            YToastUtil.showShort(R.string.login_privacy_check_tip);
            return false;
        }
        return true;
    }

    /**
     * 跳转协议
     */
    public void jumpAgreement() {
        YActivityUtil.getInstance().jumpAgreement(this);
    }

    /**
     * 跳转隐私
     */
    public void jumpPrivacy() {
        YActivityUtil.getInstance().jumpPrivacy(this);
    }

    private void onJumpLoginCode() {
        // Opens code login first and then closes this screen through the same utility.
        YActivityUtil.getInstance().jumpLoginCode(this);
        YActivityUtil.getInstance().close(this);
    }
}
