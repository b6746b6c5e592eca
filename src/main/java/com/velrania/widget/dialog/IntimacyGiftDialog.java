/*
 * Confirm dialog whose tip is the resource string formatted with level. Its confirm calls
 * OnIntimacyGiftListener.onGiftClick instead of the base listener.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;

/**
 * 亲密度不够不能通话，提示送礼物；level 为通话需要的亲密度
 */
public class IntimacyGiftDialog extends ConfirmDialog {
    private OnIntimacyGiftListener listener;

    public IntimacyGiftDialog(Context context, String level) {
        super(context, null, context.getString(R.string.dialog_intimacy_gift_tip, level), context.getString(R.string.dialog_intimacy_gift_btn));
    }

    public void setOnIntimacyGiftListener(OnIntimacyGiftListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        // With no gift listener set, confirm only closes the dialog.
        if (listener != null) listener.onGiftClick();
    }

    public interface OnIntimacyGiftListener {
        void onGiftClick();
    }
}
