/*
 * A daily sign-in dialog built from a SignResult: initData writes the streak count, adds one
 * equal-width cell for each SignDay in the list, and greys out the button when today is already
 * signed. A click on the button closes the dialog and then calls OnSignListener.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.http.data.entity.mine.SignResult;
import com.velrania.utils.YStringUtil;

/**
 * 每日签到：连续天数、每天的奖励（已签粉色），今天未签时可点签到
 */
public class SignDialog extends BaseDialog {
    private final SignResult signResult;
    private TextView tvSign;
    private OnSignListener listener;

    public SignDialog(Context context, SignResult signResult) {
        super(context);
        // A null result becomes an empty SignResult, so the getters called in initData always have
        // an object.
        this.signResult = signResult == null ? new SignResult() : signResult;
    }

    public void setOnSignListener(OnSignListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign;
    }

    @Override
    public void initView() {
        tvSign = findViewById(R.id.tvSign);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tvDays)).setText(getContext().getString(R.string.dialog_sign_days, signResult.getDays()));
        LinearLayout llDays = findViewById(R.id.llDays);
        // A null day list leaves the row empty, but the streak text and the button state are still
        // set.
        if (signResult.getList() != null) {
            for (SignResult.SignDay day : signResult.getList()) {
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 12, 0, 12);
                cell.setTextSize(11);
                cell.setText(getContext().getString(R.string.dialog_sign_day, day.getDay(), day.getReward() == null ? "" : day.getReward()));
                // A day counts as signed only when YStringUtil.eq matches its sign value with 1;
                // signed cells are pink with white text, all others light gray with black text.
                boolean signed = YStringUtil.eq(1, day.getSign());
                cell.setBackgroundColor(getContext().getResources().getColor(signed ? R.color.pinkColor : R.color.lightGrayColor));
                cell.setTextColor(getContext().getResources().getColor(signed ? R.color.white : R.color.black));
                // A width of 0 with weight 1 gives every cell an equal share; with seven days,
                // each cell gets a seventh of the row minus its 3-pixel side margins.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                lp.setMargins(3, 0, 3, 0);
                llDays.addView(cell, lp);
            }
        }
        // When today is signed the button is disabled, so the click listener set in initListener
        // never fires.
        if (YStringUtil.eq(1, signResult.getTodaySign())) {
            tvSign.setText(R.string.dialog_sign_done);
            tvSign.setEnabled(false);
            tvSign.setBackgroundColor(getContext().getResources().getColor(R.color.grayColor));
        }
    }

    @Override
    public void initListener() {
        tvSign.setOnClickListener(v -> {
            // The dialog is dismissed before the listener is notified, so the listener runs while
            // the dialog is already closing.
            dismiss();
            if (listener != null) listener.onSignClick();
        });
    }

    public interface OnSignListener {
        void onSignClick();
    }
}
