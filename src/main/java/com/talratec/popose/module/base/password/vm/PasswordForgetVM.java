/*
 * Drives the forgot-password form. Bound fields hold the phone, the code and both password
 * entries, and two binding commands start the requests. Sending a code needs only a non-empty
 * phone; on success it shows a toast and fires a one-shot UI event that the activity turns into a
 * countdown. Resetting runs check() first, then posts the phone, the code and the MD5-hashed
 * password, and closes the screen once the server accepts the request.
 */
package com.talratec.popose.module.base.password.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YMD5Utils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PasswordForgetVM extends BaseViewModel<CommonRepository> {
    //手机号码
    public ObservableField<String> phone = new ObservableField<>();
    //验证码
    public ObservableField<String> code = new ObservableField<>();
    //密码
    public ObservableField<String> password = new ObservableField<>();
    //确认密码
    public ObservableField<String> passwordAgain = new ObservableField<>();
    //发送验证码
    public BindingCommand onSendCodeCommand = new BindingCommand(() -> { sendCode(); });
    //修改密码
    public BindingCommand onSubmitCommand = new BindingCommand(() -> { requestPasswordForget(); });
    /**
     * Holds the UI events the activity observes, so the view model signals the screen without
     * touching its views.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public PasswordForgetVM(Application application, CommonRepository model) {
        super(application, model);
    }

    private void sendCode() {
        if (YStringUtil.isEmpty(phone.get())) {
            YToastUtil.showShort(R.string.et_phone_hint);
            return;
        }
        requestCode();
    }

    /**
     * Unlike sendCode, this method is public and does no empty-phone check of its own, so callers
     * must make sure phone is set. The request sends the phone as loginname together with a fixed
     * package name.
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

    private void requestPasswordForget() {
        if (!check()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("loginname", phone.get());
        map.put("code", code.get());
        // Only the MD5 digest of the password is sent; passwordAgain is used only for the local
        // match in check().
        map.put("password", YMD5Utils.get(password.get()));
        HttpUtils.getInstance().data(model.passwordForget(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse result) {
                YToastUtil.showShort(R.string.update_success);
                // Closing only inside the success callback keeps the form open after a failed
                // request, so the user can correct the input and retry.
                YActivityUtil.getInstance().close(PasswordForgetVM.this);
            }
        });
    }

    private boolean check() {
        if (YStringUtil.isEmpty(phone.get())) {
            YToastUtil.showShort(R.string.et_phone_hint);
            return false;
        }
        if (YStringUtil.isEmpty(code.get())) {
            YToastUtil.showShort(R.string.et_code_hint);
            return false;
        }
        if (YStringUtil.isEmpty(password.get())) {
            YToastUtil.showShort(R.string.et_password_hint);
            return false;
        }
        // Accepts 6 to 20 characters inclusive: a 5-character password fails the first test and a
        // 21-character one fails the second.
        if (password.get().length() < 6 || password.get().length() > 20) {
            YToastUtil.showShort(R.string.password_length_hint);
            return false;
        }
        if (YStringUtil.noEq(password.get(), passwordAgain.get())) {
            YToastUtil.showShort(R.string.password_no_eqait);
            return false;
        }
        return true;
    }

    public class UIChangeObservable {
        //发送验证码
        public SingleLiveEvent onSendCodeEvent = new SingleLiveEvent<>();
    }

}
