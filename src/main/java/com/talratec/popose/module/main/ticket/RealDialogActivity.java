/*
 * Shows a dialog-style activity that the user cannot close with the back key or by touching
 * outside it. When the view model's isJumped flag is set, each onResume reloads the user through
 * requestUser, so returning from another screen refreshes the data.
 */
package com.talratec.popose.module.main.ticket;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ActivityRealDialogBinding;
import com.talratec.popose.module.main.ticket.vm.RealDialogVM;
import com.velrania.base.BaseActivity;
import com.velrania.http.data.AppViewModelFactory;

public class RealDialogActivity extends BaseActivity<ActivityRealDialogBinding, RealDialogVM> {

    @Override
    public RealDialogVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RealDialogVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_real_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, so the reload depends on isJumped alone, not on
        // whether this is a return.
        if (viewModel.isJumped) {
            viewModel.requestUser();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Without this, a touch outside the dialog window would finish the activity.
        setFinishOnTouchOutside(false);//点击外部不关闭
    }

    @Override
    //监听系统返回按钮的点击事件
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so the default back handling does not start and the
        // page stays open; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;//拦截返回键，不关闭页面
        }

        return super.onKeyDown(keyCode, event);
    }
}
