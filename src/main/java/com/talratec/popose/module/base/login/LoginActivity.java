/*
 * Hosts the account-and-password login screen by supplying its layout, the binding variable id and
 * a LoginVM, and leaves all input checks and requests to that view model.
 */
package com.talratec.popose.module.base.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ActivityLoginBinding;
import com.talratec.popose.module.base.login.vm.LoginVM;
import com.velrania.base.BaseActivity;
import com.velrania.http.data.AppViewModelFactory;

/**
 * 账号密码登录
 * {@link LoginVM}
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginVM> {

    @Override
    public LoginVM initViewModel() {
        // The factory is needed because LoginVM only has a constructor taking an Application and a
        // repository; ViewModelProviders scopes the instance to this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
