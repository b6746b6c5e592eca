/*
 * Confirm dialog with fixed tip and button texts. Its confirm opens the recharge screen through
 * YBaseActivityUtil and does not call any listener set on it.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;
import com.velrania.utils.YBaseActivityUtil;

/**
 * 钻石不足，去充值
 */
public class DiamondRechargeDialog extends ConfirmDialog {

    public DiamondRechargeDialog(Context context) {
        super(context, null, context.getString(R.string.dialog_diamond_recharge_tip), context.getString(R.string.dialog_diamond_recharge_btn));
    }

    @Override
    protected void onConfirm() {
        YBaseActivityUtil.getInstance().jumpMineRecharge(getContext());
    }
}
