/*
 * Drives sign-up. Bound fields collect the phone, code, password, an optional invite code and the
 * agreement checkbox; commands send a code, register, or open the agreement and privacy pages.
 * Registration validates locally, then posts through the login endpoint; on success it shows a
 * toast, reports a register event, starts the whitelist check and hands the returned login data to
 * the login helper. A successful code send fires a one-shot event that the activity turns into a
 * countdown.
 */
package com.talratec.popose.module.base.register.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.common.enums.ActionEnum;
import com.talratec.popose.common.enums.BannerEventEnum;
import com.talratec.popose.common.utils.YActionEventUtil;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YLoginUtil;
import com.talratec.popose.common.utils.YMonitorUtil;
import com.talratec.popose.common.utils.YWhiteUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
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

public class RegisterVM extends BaseViewModel<CommonRepository> {
    //手机号码
    public ObservableField<String> phone = new ObservableField<>();
    //验证码
    public ObservableField<String> code = new ObservableField<>();
    //密码
    public ObservableField<String> password = new ObservableField<>();
    //邀请码
    public ObservableField<String> inviteCode = new ObservableField<>();
    //是否勾选协议
    public ObservableField<Boolean> privacyChecked = new ObservableField<>(false);
    //发送验证码
    public BindingCommand onSendCodeCommand = new BindingCommand(() -> { sendCode(); });
    //注册登录
    public BindingCommand onRegisterCommand = new BindingCommand(() -> { requestRegister(); });
    //用户协议
    public BindingCommand onAgreementCommand = new BindingCommand(() -> { YActivityUtil.getInstance().jumpAgreement(this); });
    //隐私政策
    public BindingCommand onPrivacyCommand = new BindingCommand(() -> { YActivityUtil.getInstance().jumpPrivacy(this); });
    public UIChangeObservable uc = new UIChangeObservable();

    public RegisterVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    public void requestUploadAction() {
        YActionEventUtil.getInstance().upload(this, model, ActionEnum.register);
    }

    private void sendCode() {
        if (YStringUtil.isEmpty(phone.get())) {
            YToastUtil.showShort(R.string.et_phone_hint);
            return;
        }
        requestCode();
    }

    /**
     * Public and unchecked; sendCode is the path that makes sure phone is non-empty before calling
     * it.
     */
    public void requestCode() {
        Map<String, String> map = new HashMap<>();
        map.put("loginname", phone.get());
        map.put("packageName", "ReTu");
        HttpUtils.getInstance().data(model.sendCode(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse result) {
                YToastUtil.showShort(R.string.send_success);
                uc.onSendCodeEvent.call();
            }
        });
    }

    private void requestRegister() {
        if (!checkRegister()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("loginname", phone.get());
        map.put("code", code.get());
        map.put("password", YMD5Utils.get(password.get()));
        map.put("mobileSpec", YPhoneUtil.getModel());
        // Registration goes through model.login rather than a separate call; this request is
        // marked by the fixed loginType value and the device model.
        map.put("loginType", "2");
        // The invitationcode key is added only when an invite code was entered, so an empty field
        // leaves it out of the request.
        if (YStringUtil.isNotEmpty(inviteCode.get())) {
            map.put("invitationcode", inviteCode.get());
        }
        map.put("packageName", "ReTu");
        HttpUtils.getInstance().data(model.login(map), this, new OnSuccessResult<LoginResult>() {
            @Override
            public void onSuccessResult(BaseResponse<LoginResult> result) {
                YToastUtil.showShort(R.string.register_success);
                YMonitorUtil.getInstance().submit(BannerEventEnum.register);
                // The whitelist check starts before the login data is handed to the login helper,
                // and both receive this view model.
                requestIsWhiteIp();
                YLoginUtil.getInstance().login(RegisterVM.this, result.getData());
            }
        });
    }

    public void requestIsWhiteIp() {
        YWhiteUtil.getInstance().requestWhite(this, model);
    }

    private boolean checkRegister() {
        if (YStringUtil.isEmpty(phone.get())) {
            YToastUtil.showShort(R.string.et_phone_hint);
            return false;
        }
        if (YStringUtil.isEmpty(password.get())) {
            YToastUtil.showShort(R.string.et_password_hint);
            return false;
        }
        // Ticking the agreement is required: with the box unticked the user sees the privacy tip
        // and nothing is posted.
        if (!privacyChecked.get()) {
            YToastUtil.showShort(R.string.login_privacy_check_tip);
            return false;
        }
        return true;
    }

    /**
     * A single-shot event, so one successful send triggers one countdown.
     */
    public class UIChangeObservable {
        //发送验证码
        public SingleLiveEvent onSendCodeEvent = new SingleLiveEvent<>();
    }

}
