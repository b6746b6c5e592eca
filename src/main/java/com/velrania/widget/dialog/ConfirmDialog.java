/*
 * Generic confirm dialog. The constructors store the title, message and optional confirm text, and
 * initView fills the layout from them. initListener makes cancel dismiss the dialog, and makes
 * confirm dismiss it and then call onConfirm. The default onConfirm forwards to the listener, so a
 * subclass that overrides onConfirm bypasses setOnConfirmListener unless it calls super.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.utils.YStringUtil;

/**
 * 确认弹窗：标题（可无）、内容、取消/确认；确认先关闭再回调
 */
public class ConfirmDialog extends BaseDialog {
    private final String title;
    private final String message;
    private final String confirm;
    private OnConfirmListener listener;

    public ConfirmDialog(Context context, String message) {
        this(context, null, message, null);
    }

    public ConfirmDialog(Context context, String title, String message) {
        this(context, title, message, null);
    }

    public ConfirmDialog(Context context, String title, String message, String confirm) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirm = confirm;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void initView() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        // A blank title leaves the title view with the visibility the layout gives it.
        if (YStringUtil.isNotEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.tvContent)).setText(message);
        // A blank confirm text keeps the layout's default button label, which is what the shorter
        // constructors get by passing null.
        if (YStringUtil.isNotEmpty(confirm)) {
            ((TextView) findViewById(R.id.tvConfirm)).setText(confirm);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // The dialog is closed before the action runs, so an action that opens a screen or
            // another dialog starts with this one gone.
            dismiss();
            onConfirm();
        });
    }

    /**
     * 确认后的动作，子类可改写
     */
    protected void onConfirm() {
        if (listener != null) listener.onConfirm();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
