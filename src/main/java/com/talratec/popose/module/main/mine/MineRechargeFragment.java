/*
 * Diamond recharge screen. Each resume asks the view model for the package list, which arrives
 * through onRefreshEvent and fills the adapter. The pay event opens a pay dialog for the first
 * checked package, but only once the agreement box is ticked, and the method picked in the dialog
 * decides which view model request runs. When the view model raises onAlipayEvent, its orderInfo
 * goes to the Alipay SDK on a worker thread, and the result map is posted back through mHandler so
 * a toast can be shown.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.PayTask;
import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentMineRechargeBinding;
import com.talratec.popose.module.main.mine.adapter.MineRechargeAdapter;
import com.talratec.popose.module.main.mine.vm.MineRechargeVM;
import com.velrania.base.BaseActivity;
import com.velrania.enums.PayEnum;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.mine.MineDiamondEntity;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YConfigUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YRecyclerViewUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.dialog.PayDialog;

import java.util.List;
import java.util.Map;

/**
 * description:  充值钻石
 */

public class MineRechargeFragment extends BaseActivity<FragmentMineRechargeBinding, MineRechargeVM> {

    /**
     * Created in initAdapter and read back in showDialogPay as the source of the package list and
     * of which package is checked.
     */
    private MineRechargeAdapter adapter;

    public static MineRechargeFragment getInstance() {
        return new MineRechargeFragment();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_mine_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineRechargeVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MineRechargeVM.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here instead of once at setup reloads the list every time the screen comes
        // back to the foreground.
        viewModel.requestDiamond();
    }


    @Override
    public void initAdapter() {
        adapter = new MineRechargeAdapter(viewModel);
        YRecyclerViewUtil.initNoLine(this, binding.recyclerView, adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.onRefreshEvent.observe(this, obj -> {
            // The event carries an untyped object, and the cast relies on the view model posting a
            // list of MineDiamondEntity.
            List<MineDiamondEntity> list = (List<MineDiamondEntity>) obj;
            setAdapterData(list);
        });

        viewModel.uc.onPayDialogEvent.observe(this, obj -> {
            showDialogPay();
        });

        //支付宝支付
        viewModel.uc.onAlipayEvent.observe(this, obj -> {
            startAlipay();
        });
    }

    private void setAdapterData(List<MineDiamondEntity> list) {
        adapter.setList(list);
    }

    private void showDialogPay() {
        // The agreement checkbox gates payment: when it is unticked, only a toast is shown and no
        // dialog opens.
        if (!viewModel.privacyChecked.get()) {
            YToastUtil.showShort(R.string.recharge_agreement_check_tip);
            return;
        }

        List<MineDiamondEntity> list = adapter.getData();
        if (YCollectionUtil.isEmpty(list)) return;

        // isChecked stays true only when no package is checked, so true after the loop means
        // nothing was picked. The loop stops at the first checked package, so if several are
        // checked the earliest in list order wins.
        boolean isChecked = true;
        MineDiamondEntity entity = null;
        for (MineDiamondEntity bean : list) {
            if (bean.isChecked()) {
                isChecked = false;
                entity = bean;
                break;
            }

        }
        if (isChecked) {
            YToastUtil.showShort(R.string.mine_recharge_diamond_tip);
            return;
        }

        // Copied to a final local because entity is reassigned in the loop and cannot be captured
        // by the anonymous listener as it is.
        MineDiamondEntity finalDiamondEntity = entity;

        YDialogUtil.getInstance().showPay(this, entity.getMoney()).setOnPayListener(new PayDialog.OnPayListener() {
            @Override
            public void onPay(PayEnum payEnum) {
                // WeChat sends "2" with the package id. Every other method sends "1", and the
                // config flag chooses requestPayApp over requestPay for it.
                if (PayEnum.wechat == payEnum) {
                    viewModel.requestPay("2", finalDiamondEntity.getId());
                } else {
                    if (YConfigUtil.getPayApp()) {
                        viewModel.requestPayApp("1", finalDiamondEntity.getId());
                    } else {
                        viewModel.requestPay("1", finalDiamondEntity.getId());
                    }
                }
            }
        });
    }


    /*
     *     支付宝以下
     * */

    private Handler mHandler = new Handler() {
        // The handler is built during construction with the no-argument Handler constructor, so it
        // runs on the constructing thread's looper. msg.obj is the map that payRunnable posts.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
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

    private void startAlipay() {
        // payV2 waits until the user finishes in the Alipay flow, so it runs on a new thread
        // instead of the main thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付任务
     */
    private Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(MineRechargeFragment.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(viewModel.orderInfo, true);

            // The result goes back through mHandler because this code runs off the main thread,
            // and the toast must be shown on the handler's thread.
            Message msg = new Message();
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

}
