/*
 * Hosts the SMS-code login screen backed by LoginCodeVM. Its only behaviour of its own is to start
 * the send-code button's countdown when the view model fires onSendCodeEvent after a successful
 * code request.
 */
package com.talratec.popose.module.base.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ActivityLoginCodeBinding;
import com.talratec.popose.module.base.login.vm.LoginCodeVM;
import com.velrania.base.BaseActivity;
import com.velrania.http.data.AppViewModelFactory;

/**
 * 短信验证码登录
 * {@link com.talratec.popose.module.base.login.vm.LoginCodeVM}
 */
public class LoginCodeActivity extends BaseActivity<ActivityLoginCodeBinding, LoginCodeVM> {

    @Override
    public LoginCodeVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginCodeVM.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Observing with this activity as lifecycle owner ties event delivery to the screen's
     * lifecycle.
     */
    @Override
    public void initViewObservable() {
        //倒计时开始调用
        viewModel.uc.onSendCodeEvent.observe(this, o -> startTime());
    }

    /**
     * Countdown state lives in the tvSendCode view, not in the view model, so it starts only from
     * this observer.
     */
    private void startTime() {
        binding.tvSendCode.startTimeCountDown();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
