/*
 * Shows a full-screen, non-dismissable ticket purchase dialog. initData asks the view model for
 * the price, and initView hides the payment options that the remote config switches off. When the
 * view model fires onAlipayEvent, the stored orderInfo is paid through the Alipay SDK on a
 * background thread, and mHandler shows the result on the main thread. Each onResume calls
 * requestTicket again when the view model's isJumpPay flag is set.
 */
package com.talratec.popose.module.main.ticket;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.PayTask;
import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ActivityTicketDialogBinding;
import com.talratec.popose.module.main.mine.PayResult;
import com.talratec.popose.module.main.ticket.vm.TicketDialogVM;
import com.velrania.base.BaseActivity;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.utils.YConfigUtil;
import com.velrania.utils.YToastUtil;

import java.util.Map;

public class TicketDialogActivity extends BaseActivity<ActivityTicketDialogBinding, TicketDialogVM> {

    /**
     * Read from the "pay_free" extra and defaulting to false; initView reads it, so initParam must
     * run first.
     */
    public boolean showFree;

    @Override
    public TicketDialogVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(TicketDialogVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ticket_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the ticket state after the user comes back, when the view model marks that a
        // pay screen was opened.
        if (viewModel.isJumpPay) {
            viewModel.requestTicket();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            showFree = intent.getBooleanExtra("pay_free", false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The price is requested once per activity creation, not on each resume.
        viewModel.requestTicketPrice();
    }

    @Override
    public void initView() {
        super.initView();
        setFinishOnTouchOutside(false);//点击外部不关闭

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The transparent background and match-parent size let the layout draw its own dimmed
        // backdrop over the whole screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        // Each switch only hides its option; when both are off, no pay option stays visible.
        if (!YConfigUtil.isAlipaySwitch()) {
            binding.tvAlipay.setVisibility(View.GONE);
        }

        if (!YConfigUtil.isWechatSwitch()) {
            binding.tvWechat.setVisibility(View.GONE);
        }

        // The free option starts hidden in the layout and is shown only when the caller passed
        // pay_free=true.
        if (showFree) {
            binding.tvFree.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the Alipay event is observed here, and the event carries no data: the order string
        // comes from viewModel.orderInfo.
        viewModel.uc.onAlipayEvent.observe(this, result -> {
            startAlipay();
        });
    }

    @Override
    //监听系统返回按钮的点击事件
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so the default back handling does not start and the
        // dialog cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;//拦截返回键，不关闭页面
        }

        return super.onKeyDown(keyCode, event);
    }

    private void startAlipay() {
        // 异步支付，需要开启子线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 调用PayTask的支付方法，结果交给mHandler处理
     */
    private Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(TicketDialogActivity.this);
            // The second argument makes the SDK show its loading UI while it works.
            Map<String, String> result = alipay.payV2(viewModel.orderInfo,true);
            Message msg = new Message();
            msg.obj = result;
            // The result map goes in msg.obj; mHandler casts it back to Map<String, String>.
            mHandler.sendMessage(msg);
        }
    };
    /**
     * 处理支付结果
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                YToastUtil.showShort("支付成功");
            } else {
                YToastUtil.showShort("支付失败");
            }
        }
    };
}
