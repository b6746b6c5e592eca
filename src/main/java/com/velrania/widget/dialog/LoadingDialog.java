/*
 * A small loading dialog that inflates dialog_loading, sets a width scale of 0.4 and stays open
 * when the user taps outside it; it adds no data and no listeners.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;
import com.velrania.base.BaseDialog;

/**
 * 加载中，点外部不关闭
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initView() {
        setWidthScale(0.4f);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
