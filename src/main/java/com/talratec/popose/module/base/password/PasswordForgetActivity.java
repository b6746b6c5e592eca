/*
 * Hosts the forgot-password screen. It gets its view model from the shared factory and binds it to
 * the layout's viewModel variable. Whenever the view model reports that a verification code was
 * sent, it starts the send-code button's countdown.
 */
package com.talratec.popose.module.base.password;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ActivityPasswordForgetBinding;
import com.talratec.popose.module.base.password.vm.PasswordForgetVM;
import com.velrania.base.BaseActivity;
import com.velrania.http.data.AppViewModelFactory;

public class PasswordForgetActivity extends BaseActivity<ActivityPasswordForgetBinding, PasswordForgetVM> {

    @Override
    public PasswordForgetVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PasswordForgetVM.class);
    }

    @Override
    public void initViewObservable() {
        // The event fires only from the success callback of the code request, so a rejected send
        // leaves the button free for another try.
        viewModel.uc.onSendCodeEvent.observe(this, o -> {  binding.tvSendCode.startTimeCountDown(); });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_password_forget;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
