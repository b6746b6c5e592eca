/*
 * Hosts the screen that binds a phone number to a third-party login. It copies the third-party
 * type and token from the launching intent into LoginBindVM before use. It starts the send-code
 * button's countdown whenever the view model reports a successfully sent code.
 */
package com.talratec.popose.module.base.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ActivityLoginBindBinding;
import com.talratec.popose.module.base.login.vm.LoginBindVM;
import com.velrania.base.BaseActivity;
import com.velrania.http.data.AppViewModelFactory;

/**
 * 绑定手机号页面
 *
 * {@link LoginBindVM}
 */
public class LoginBindActivity extends BaseActivity<ActivityLoginBindBinding, LoginBindVM> {
    @Override
    public LoginBindVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginBindVM.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // When the intent lacks either extra, getStringExtra yields null and that null is later
        // sent unchanged in the bind request.
        Intent intent = getIntent();
        if (intent != null) {
            viewModel.thirdType = intent.getStringExtra("third_type");
            viewModel.thirdToken = intent.getStringExtra("third_token");
        }
    }

    /**
     * The countdown is tied to onSendCodeEvent, which LoginBindVM fires only inside the success
     * callback of its code request, so a failed request does not start the timer.
     */
    @Override
    public void initViewObservable() {
        //倒计时开始调用
        viewModel.uc.onSendCodeEvent.observe(this, o -> binding.tvSendCode.startTimeCountDown());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_bind;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
