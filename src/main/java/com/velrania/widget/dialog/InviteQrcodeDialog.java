/*
 * ImageDialog showing a bundled QR picture and a title, with no content line. Its button is
 * relabelled for saving and calls OnInviteQrcodeListener.onSaveClick.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;

/**
 * 邀请二维码，保存按钮交给调用方保存图片
 */
public class InviteQrcodeDialog extends ImageDialog {
    private OnInviteQrcodeListener listener;

    public InviteQrcodeDialog(Context context) {
        super(context);
    }

    public void setOnInviteQrcodeListener(OnInviteQrcodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        ivImage.setImageResource(R.mipmap.invite_qr_code);
        setText(tvTitle, getContext().getString(R.string.dialog_qrcode_title));
        // Passing null hides the content view, because setText turns blank text into GONE.
        setText(tvContent, null);
        tvConfirm.setText(R.string.dialog_qrcode_save);
    }

    @Override
    protected void onConfirm() {
        if (listener != null) listener.onSaveClick();
    }

    public interface OnInviteQrcodeListener {
        void onSaveClick();
    }
}
