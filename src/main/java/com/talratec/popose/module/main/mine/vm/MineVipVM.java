/*
 * Backs the membership purchase screen: requestVip loads the plan list and the user's membership
 * state, keeps the first plan as the current selection and fires events so the view redraws the
 * list and the selected item. Taps on plans go through onItemClick, and privilege or payment taps
 * only post events for the view to open dialogs. Payment goes one of two ways: requestPay fetches
 * a pay URL and hands it to YActivityUtil.jumpPay, while requestPayApp stores an order string in
 * orderInfo and fires onAlipayEvent so the view can start the in-app payment.
 */
package com.talratec.popose.module.main.mine.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.common.enums.ActionEnum;
import com.talratec.popose.common.utils.YActionEventUtil;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YBusUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.mine.PayEntity;
import com.velrania.http.data.entity.mine.VipEntity;
import com.velrania.http.data.entity.mine.VipResult;
import com.velrania.utils.YChannelUtil;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YPhoneUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YUserUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineVipVM extends BaseViewModel<CommonRepository> {
    public ObservableField<Boolean> privacyChecked = new ObservableField<>(false);
    /**
     * Holds the last vip() response; onVip reads its user part to persist the membership flag.
     */
    public VipResult vipResult;
    /**
     * The plan the user will pay for: requestVip sets it to the first plan on load, and
     * onItemClick replaces it with the tapped plan.
     */
    public VipEntity currentEntity;
    /**
     * Set only by onItemClick; requestVip does not reset it to 0 when it picks the first plan as
     * currentEntity.
     */
    public int currentPosition = 0;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Filled by requestPayApp just before onAlipayEvent fires, so an observer of that event can
     * read it right away.
     */
    public String orderInfo;
    public BindingCommand onPayCommand = new BindingCommand<>(() -> {
        uc.onPayDialogEvent.call();
    });

    /**
     * All six commands post to the same event and differ only in the string, "1" through "6",
     * which tells the view which privilege dialog to show.
     */
    public BindingCommand onVip1Command = new BindingCommand<>(() -> {
        uc.onVipPrivilegeDialogEvent.setValue("1");
    });
    public BindingCommand onVip2Command = new BindingCommand<>(() -> {
        uc.onVipPrivilegeDialogEvent.setValue("2");
    });
    public BindingCommand onVip3Command = new BindingCommand<>(() -> {
        uc.onVipPrivilegeDialogEvent.setValue("3");
    });
    public BindingCommand onVip4Command = new BindingCommand<>(() -> {
        uc.onVipPrivilegeDialogEvent.setValue("4");
    });
    public BindingCommand onVip5Command = new BindingCommand<>(() -> {
        uc.onVipPrivilegeDialogEvent.setValue("5");
    });
    public BindingCommand onVip6Command = new BindingCommand<>(() -> {
        uc.onVipPrivilegeDialogEvent.setValue("6");
    });

    public BindingCommand onRechargeAgreementCommand = new BindingCommand<>(() -> {
        YActivityUtil.getInstance().jumpRechargeAgreement(this);
    });

    public MineVipVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    public void requestUploadAction() {
        YActionEventUtil.getInstance().upload(this, model, ActionEnum.mine_vip);
    }

    public void requestVip() {
        Map<String, String> map = new HashMap<>();
        // The vip request sends an empty parameter map.
        HttpUtils.getInstance().data(model.vip(map), this, new OnSuccessResult<VipResult>() {
            @Override
            public void onSuccessResult(BaseResponse<VipResult> response) {
                vipResult = response.getData();
                // A plan is preselected and the item refresh fires only when the list has entries;
                // onRefreshEvent below still fires with an empty list so the view can clear
                // itself.
                if (YCollectionUtil.isNotEmpty(response.getData().getList())) {
                    currentEntity = response.getData().getList().get(0);
                    uc.onRefreshItemEvent.call();
                }
                uc.onRefreshEvent.setValue(response.getData().getList());
                uc.onOtherEvent.call();
                // Runs after the UI events, so the stored membership flag is updated only once the
                // screen has been told to refresh.
                onVip();
            }
        });
    }

    /**
     * Keeps the position and the entity in step; the view uses the item refresh event to redraw
     * the highlight.
     */
    public void onItemClick(VipEntity entity, int position) {
        currentPosition = position;
        currentEntity = entity;
        uc.onRefreshItemEvent.call();
    }

    /**
     * 支付
     */
    public void requestPay(String mPayType, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("projectId", id);
        map.put("mobileSpec", YPhoneUtil.getModel());//手机机型
        map.put("channel", YChannelUtil.getInstance().getChannel());
        Observable<BaseResponse<PayEntity>> observable = model.payAlipay(map);
        // The Alipay endpoint is the default, and it is replaced by the WeChat endpoint only when
        // YStringUtil.eq matches mPayType against the integer 2.
        if (YStringUtil.eq(Integer.valueOf(2), mPayType)) {
            observable = model.payWechat(map);
        }
        HttpUtils.getInstance().data(observable, this, new OnSuccessResult<PayEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<PayEntity> response) {
                // The pay type is passed through with the returned URL so the next screen knows
                // which channel the URL belongs to.
                YActivityUtil.getInstance().jumpPay(MineVipVM.this, response.getData().getPayUrl(), mPayType);
            }
        });
    }

    public void requestPayApp(String mPayType, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("projectId", id);
        map.put("mobileSpec", YPhoneUtil.getModel());//手机机型
        map.put("channel", YChannelUtil.getInstance().getChannel());

        Observable<BaseResponse<String>> observable = model.payAlipayApp(map);
        HttpUtils.getInstance().data(observable, this, new OnSuccessResult<String>() {
            @Override
            public void onSuccessResult(BaseResponse<String> response) {
                // The data is a plain string, not a URL; the view passes it on to the payment SDK
                // after the event.
                orderInfo = response.getData();
                uc.onAlipayEvent.call();
            }
        });
    }


    private void onVip() {
        // With no user in the response, the saved membership flag and the bus notification are
        // both skipped.
        if (vipResult.getUser() == null)
            return;
        YUserUtil.saveVip(vipResult.getUser().getIsVip());
        YBusUtil.vip();
    }

    /**
     * One SingleLiveEvent per thing the view must react to; onRefreshEvent carries the plan list,
     * onVipPrivilegeDialogEvent the privilege number, and the rest carry no data.
     */
    public class UIChangeObservable {
        public SingleLiveEvent onRefreshEvent = new SingleLiveEvent<List<VipEntity>>();
        public SingleLiveEvent onRefreshItemEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onOtherEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onPayDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onVipPrivilegeDialogEvent = new SingleLiveEvent<>();

        public SingleLiveEvent onAlipayEvent = new SingleLiveEvent<>();
    }
}
