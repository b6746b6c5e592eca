/*
 * Hosts the registration screen. It wires the register view model to the layout and starts the
 * send-code button's countdown each time the view model signals a successful code send.
 */
package com.talratec.popose.module.base.register;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ActivityRegisterBinding;
import com.talratec.popose.module.base.register.vm.RegisterVM;
import com.velrania.base.BaseActivity;
import com.velrania.http.data.AppViewModelFactory;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterVM> {

    @Override
    public RegisterVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RegisterVM.class);
    }

    @Override
    public void initViewObservable() {
        // Observing with the activity as lifecycle owner means the countdown starts only while
        // this screen is active.
        viewModel.uc.onSendCodeEvent.observe(this, o -> {  binding.tvSendCode.startTimeCountDown(); });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
