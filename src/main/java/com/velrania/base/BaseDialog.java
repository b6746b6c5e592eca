package com.velrania.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.velrania.R;

/**
 * Dialog base: on the first show it sets getLayoutId(), runs initView, initData and initListener,
 * then sizes the window to widthScale of the screen width.
 */
public abstract class BaseDialog extends Dialog {
    protected Context mContext;
    //宽度占屏幕宽度的比例
    protected float widthScale = 0.8f;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
        initListener();
        initAnimation();
    }

    public void setWidthScale(float widthScale) {
        this.widthScale = widthScale;
    }

    /**
     * Sizes the window; subclasses may add window animations and call super.
     */
    protected void initAnimation() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * widthScale);
            window.setAttributes(lp);
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
