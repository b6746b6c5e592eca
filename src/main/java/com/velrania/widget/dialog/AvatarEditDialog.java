/*
 * ConfirmDialog with no title and with fixed tip and button texts from resources. Confirming
 * closes it and calls the listener set through setOnConfirmListener.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;

/**
 * 还在用默认头像，提示去上传；确认走 setOnConfirmListener
 */
public class AvatarEditDialog extends ConfirmDialog {

    public AvatarEditDialog(Context context) {
        super(context, null, context.getString(R.string.dialog_avatar_edit_tip), context.getString(R.string.dialog_avatar_edit_btn));
    }
}
