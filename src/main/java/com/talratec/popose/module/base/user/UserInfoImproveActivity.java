/*
 * Shows activity_user_info_improve with a plain ViewDataBinding and BaseViewModel. The variable id
 * is BR._all, so no specific layout variable is named for a view model.
 */
package com.talratec.popose.module.base.user;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.velrania.base.BaseActivity;
import com.velrania.base.BaseViewModel;

/**
 * 完善资料
 */
public class UserInfoImproveActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info_improve;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }
}
