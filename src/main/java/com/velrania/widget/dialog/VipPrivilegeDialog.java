/*
 * Shows the name of one VIP privilege, taken from the vip_privilege array, as the title, with a
 * fixed tip as the content.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;

/**
 * 会员特权说明；privilege 为 "1".."6"，对应第几项特权
 */
public class VipPrivilegeDialog extends ImageDialog {
    private final String privilege;

    public VipPrivilegeDialog(Context context, String privilege) {
        super(context);
        this.privilege = privilege;
    }

    @Override
    public void initData() {
        String[] names = getContext().getResources().getStringArray(R.array.vip_privilege);
        // privilege is 1-based, so "3" reads array index 2; a null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        setText(tvTitle, names[Integer.parseInt(privilege) - 1]);
        setText(tvContent, getContext().getString(R.string.dialog_vip_privilege_tip));
    }
}
