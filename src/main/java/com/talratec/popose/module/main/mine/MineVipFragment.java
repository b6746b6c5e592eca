/*
 * VIP purchase screen. Each resume requests VIP data, and the view model answers with a plan list
 * for a three-column grid, a selected-plan event and a user event. The button text and the header
 * follow viewModel.vipResult and currentEntity, and the privilege event opens a dialog with the
 * text it carries. Paying works as on the diamond screen: once the agreement is ticked, the pay
 * dialog for the selected plan picks a request by payment method. When the view model raises
 * onAlipayEvent, its orderInfo goes to the Alipay SDK on a worker thread, and the result is
 * toasted through mHandler.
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
import com.talratec.popose.databinding.FragmentMineVipBinding;
import com.talratec.popose.module.main.mine.adapter.MineVipAdapter;
import com.talratec.popose.module.main.mine.vm.MineVipVM;
import com.velrania.base.BaseActivity;
import com.velrania.enums.PayEnum;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.mine.VipEntity;
import com.velrania.http.data.entity.mine.VipUserEntity;
import com.velrania.utils.YConfigUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YImageUtil;
import com.velrania.utils.YRecyclerViewUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.dialog.PayDialog;

import java.util.List;
import java.util.Map;

/**
 * description:  充值VIP
 */

public class MineVipFragment extends BaseActivity<FragmentMineVipBinding, MineVipVM> {
    /**
     * Created in initAdapter. setBtnUI moves its highlighted cell whenever the selection event
     * fires.
     */
    private MineVipAdapter adapter;

    public static MineVipFragment getInstance() {
        return new MineVipFragment();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_mine_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineVipVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MineVipVM.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, so the plans and VIP status are
        // fetched again after the user leaves the screen.
        viewModel.requestVip();
    }


    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter = new MineVipAdapter(viewModel);
        YRecyclerViewUtil.initGrid(this, binding.recyclerView, adapter, 3);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.onRefreshEvent.observe(this, obj -> {
            // The cast relies on the view model posting a list of VipEntity on this event.
            List<VipEntity> list = (List<VipEntity>) obj;
            setAdapterData(list);
        });

        viewModel.uc.onRefreshItemEvent.observe(this, obj -> {
            setBtnUI();
        });

        viewModel.uc.onOtherEvent.observe(this, obj -> {
            setOtherUI();
        });

        viewModel.uc.onPayDialogEvent.observe(this, obj -> {
            showDialogPay();
        });

        viewModel.uc.onVipPrivilegeDialogEvent.observe(this, obj -> {
            String str = (String) obj;
            // The event object is cast to String and shown as the privilege text.
            showDialogVipPrivilege(str);
        });

        //支付宝支付
        viewModel.uc.onAlipayEvent.observe(this, obj -> {
            startAlipay();
        });
    }

    private void setAdapterData(List<VipEntity> list) {
        adapter.setList(list);
    }


    /**
     * The grid selection is updated even before vipResult arrives. The button text waits for it
     * and needs currentEntity to be set. The text is the currency string, then the price, then the
     * renew label when the user's isVip is 1 and the open label otherwise, a missing user included.
     */
    private void setBtnUI() {
        adapter.setPosition(viewModel.currentPosition);
        if (viewModel.vipResult == null) return;
        if (viewModel.vipResult.getUser() != null && YStringUtil.eq(1, viewModel.vipResult.getUser().getIsVip())) {//已开通
            binding.tvOpen.setText(getResources().getString(R.string.currency) + viewModel.currentEntity.getPrice() + getResources().getString(R.string.mine_vip_btn_renew));
        } else {
            binding.tvOpen.setText(getResources().getString(R.string.currency) + viewModel.currentEntity.getPrice() + getResources().getString(R.string.mine_vip_btn_open));
        }
    }

    private void setOtherUI() {
        // Relies on vipResult already being set when onOtherEvent fires. If it has no user, the
        // header is left unchanged.
        if (viewModel.vipResult.getUser() == null) return;

        VipUserEntity vipUser = viewModel.vipResult.getUser();
        YImageUtil.show(binding.ivHead, vipUser.getPic());

        // Only an isVip equal to 1 shows the end date through the mine_vip_status_open format. Any
        // other value shows the not-opened text.
        if (YStringUtil.eq(1, vipUser.getIsVip())) {//vip状态  1开通中
            String endDate = String.format(getResources().getString(R.string.mine_vip_status_open), vipUser.getVipEndDate());
            binding.tvVipStatus.setText(endDate);
        } else {
            binding.tvVipStatus.setText(getResources().getString(R.string.mine_vip_status_unopen));
        }
    }


    private void showDialogPay() {
        // When the agreement box is unticked, only a toast is shown and no dialog opens.
        if (!viewModel.privacyChecked.get()) {
            YToastUtil.showShort(R.string.recharge_agreement_check_tip);
            return;
        }

        VipEntity entity = viewModel.currentEntity;
        // Without a selected plan, no dialog opens.
        if (entity == null) return;

        // The price is made into a string for the dialog. entity is never reassigned, so the
        // listener can capture it directly.
        YDialogUtil.getInstance().showPay(this, entity.getPrice() + "").setOnPayListener(new PayDialog.OnPayListener() {
            @Override
            public void onPay(PayEnum payEnum) {
                // WeChat sends "2" with the plan id. Any other method sends "1", through
                // requestPayApp or requestPay depending on the config flag.
                if (PayEnum.wechat == payEnum) {
                    viewModel.requestPay("2", entity.getId());
                } else {
                    if (YConfigUtil.getPayApp()) {
                        viewModel.requestPayApp("1", entity.getId());
                    } else {
                        viewModel.requestPay("1", entity.getId());
                    }
                }
            }
        });
    }

    private void showDialogVipPrivilege(String privilege) {
        YDialogUtil.getInstance().showVipPrivilege(this, privilege);
    }


    /*
     *     支付宝以下
     * */

    private Handler mHandler = new Handler() {
        // The handler is built during construction with the no-argument Handler constructor, so it
        // handles messages on the constructing thread's looper, which is where the toast is shown.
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
        // payV2 waits until the user finishes in the Alipay flow, so the task runs on its own
        // thread and not on the main thread.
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
            PayTask alipay = new PayTask(MineVipFragment.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(viewModel.orderInfo, true);

            // The result map travels in msg.obj to mHandler, because this runs off the main thread
            // and the toast must be shown on the handler's thread.
            Message msg = new Message();
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };


}
