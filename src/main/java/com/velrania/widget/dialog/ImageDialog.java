/*
 * Base for single-button picture dialogs. initView looks up the picture, title, content and button
 * views into protected fields, and subclasses fill them in initData. The button closes the dialog
 * and then runs onConfirm, which does nothing unless overridden.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.utils.YStringUtil;

/**
 * 图片、标题、说明、一个按钮的弹窗；按钮先关闭再调用 onConfirm
 */
public abstract class ImageDialog extends BaseDialog {
    protected ImageView ivImage;
    protected TextView tvTitle;
    protected TextView tvContent;
    protected TextView tvConfirm;

    public ImageDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image;
    }

    @Override
    public void initView() {
        ivImage = findViewById(R.id.ivImage);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvConfirm = findViewById(R.id.tvConfirm);
    }

    /**
     * 设置文字，空的不显示
     */
    protected void setText(TextView view, String text) {
        // Blank text, whitespace included, sets the view to GONE so it takes no space. For
        // example, setText(tvContent, null) drops the content line.
        view.setText(text);
        view.setVisibility(YStringUtil.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
    }

    protected void onConfirm() {
    }
}
