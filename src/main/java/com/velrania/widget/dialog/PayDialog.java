/*
 * Lets the user pick WeChat or Alipay and confirm, reporting the choice through
 * OnPayListener.onPay. Each method's row is hidden when its configuration switch is off, and the
 * two check marks are kept mutually exclusive. Confirm is refused with a toast until a method has
 * been picked.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.enums.PayEnum;
import com.velrania.utils.YConfigUtil;
import com.velrania.utils.YToastUtil;

/**
 * Describe : 支付选择弹窗
 */
public class PayDialog extends BaseDialog {

    private View viewWechat;
    private View ViewAlipay;
    private View viewConfirm;
    private View cbWechat;
    private View cbAlipay;
    private ImageView ivClose;

    private OnPayListener listener;
    private String price;//充值金额

    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

    /**
     * Null until one of the method rows is tapped; confirm checks it.
     */
    private PayEnum payEnum;

    public PayDialog(@NonNull Context context, String price) {
        super(context);

        this.price = price;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public void initView() {
        widthScale = 0.7f;
        ivClose = findViewById(R.id.ivClose);
        viewWechat = findViewById(R.id.viewWechat);
        ViewAlipay = findViewById(R.id.ViewAlipay);
        cbWechat = findViewById(R.id.cbWechat);
        cbAlipay = findViewById(R.id.cbAlipay);
        viewConfirm = findViewById(R.id.tvConfirm);

        //判断是否展示支付宝和微信
        if (!YConfigUtil.isAlipaySwitch()) {
            ViewAlipay.setVisibility(View.GONE);
        }
        if (!YConfigUtil.isWechatSwitch()) {
            viewWechat.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        ivClose.setOnClickListener(v -> dismiss());

        //确认充值
        viewConfirm.setOnClickListener(v -> {
            if (payEnum == null) {
                YToastUtil.showShort(R.string.tip_pay_type);
                return;
            }
            // The dialog closes on confirm even when no listener is set.
            dismiss();
            if (listener != null) {
                listener.onPay(payEnum);
            }
        });

        viewWechat.setOnClickListener(view -> {
            // Selecting one method hides the other's check mark and records the choice; the last
            // tap wins.
            cbWechat.setVisibility(View.VISIBLE);
            cbAlipay.setVisibility(View.INVISIBLE);
            payEnum = PayEnum.wechat;
        });
        ViewAlipay.setOnClickListener(view -> {
            cbWechat.setVisibility(View.INVISIBLE);
            cbAlipay.setVisibility(View.VISIBLE);
            payEnum = PayEnum.alipay;
        });
    }

    public interface OnPayListener {
        void onPay(PayEnum payEnum);
    }
}
