/*
 * Prompts the user when membership cannot be afforded and routes them to the VIP page or,
 * optionally, to recharge. Every button dismisses the dialog before any navigation. The recharge
 * button is revealed only when the two-argument constructor is passed true.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.utils.YBaseActivityUtil;

/**
 * 会员价格不足，充值提示
 */
public class VipRechargeDialog extends BaseDialog {

    /**
     * Defaults to false, so the single-argument constructor never reveals the recharge button.
     */
    private boolean hasDiamond = false;

    public VipRechargeDialog(Context context) {
        super(context);
    }

    public VipRechargeDialog(Context context, boolean hasDiamond) {
        super(context);
        this.hasDiamond = hasDiamond;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_recharge;
    }

    @Override
    public void initView() {
        tvConfirm = findViewById(R.id.tvConfirm);
        tvDiamond = findViewById(R.id.tvZuanshi);
        tvCancel = findViewById(R.id.tvCancel);
    }

    @Override
    public void initData() {
        // Only ever sets the button visible; when hasDiamond is false, the visibility from the
        // layout stays as it is.
        if (hasDiamond)
            tvDiamond.setVisibility(View.VISIBLE);
    }


    @Override
    public void initListener() {
        tvConfirm.setOnClickListener(view -> {
            dismiss();
            // Dismissing first means the dialog is already gone when the VIP screen opens.
            YBaseActivityUtil.getInstance().jumpMineVip(getContext());
        });
        // This listener is attached whether or not the recharge button was made visible.
        tvDiamond.setOnClickListener(view -> {
            dismiss();
            YBaseActivityUtil.getInstance().jumpMineRecharge(getContext());
        });
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    private TextView tvConfirm;
    private TextView tvDiamond;
    private TextView tvCancel;

}
