/*
 * Backs the recharge screen. requestDiamond loads the diamond packages and hands their list to the
 * view through onRefreshEvent, while the pay button only asks the view to open a pay-method
 * dialog. Payment then goes one of two ways: requestPay fetches a pay URL from the Alipay or
 * WeChat endpoint and opens a pay page, and requestPayApp stores an Alipay app order string in
 * orderInfo and fires onAlipayEvent so the view can read it.
 */
package com.talratec.popose.module.main.mine.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.common.enums.ActionEnum;
import com.talratec.popose.common.utils.YActionEventUtil;
import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.mine.MineDiamondResult;
import com.velrania.http.data.entity.mine.PayEntity;
import com.velrania.utils.YChannelUtil;
import com.velrania.utils.YPhoneUtil;
import com.velrania.utils.YStringUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MineRechargeVM extends BaseViewModel<CommonRepository> {
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Set only in requestPayApp's success callback, just before onAlipayEvent fires, so a handler
     * of that event sees the new order string.
     */
    public String orderInfo;

    public BindingCommand onPayCommand = new BindingCommand(() -> uc.onPayDialogEvent.call());
    public BindingCommand onRechargeAgreementCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpRechargeAgreement(MineRechargeVM.this));
    /**
     * Starts false.
     */
    public ObservableField<Boolean> privacyChecked = new ObservableField<>(false);

    public class UIChangeObservable {
        public SingleLiveEvent onRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onPayDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onAlipayEvent = new SingleLiveEvent<>();
    }

    public MineRechargeVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    public void requestUploadAction() {
        // Records a visit to this screen as ActionEnum.mine_recharge through YActionEventUtil,
        // using this repository.
        YActionEventUtil.getInstance().upload(this, model, ActionEnum.mine_recharge);
    }

    public void requestDiamond() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.diamond(map), this, new OnSuccessResult<MineDiamondResult>() {
            @Override
            public void onSuccessResult(BaseResponse<MineDiamondResult> response) {
                // Only the list inside the result is posted to the view, not the whole
                // MineDiamondResult.
                uc.onRefreshEvent.setValue(response.getData().getList());
            }
        });
    }

    /**
     * The request map holds type fixed at "1", the package id, the device model and the install
     * channel. The Alipay call is built first and is replaced only when YStringUtil.eq matches 2
     * against payType. Any other payType, for example "1", therefore pays through Alipay.
     */
    public void requestPay(String payType, String projectId) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("projectId", projectId);
        map.put("mobileSpec", YPhoneUtil.getModel());
        map.put("channel", YChannelUtil.getInstance().getChannel());
        Observable<BaseResponse<PayEntity>> observable = model.payAlipay(map);
        if (YStringUtil.eq(2, payType)) {//wechat
            observable = model.payWechat(map);
        }

        HttpUtils.getInstance().data(observable, MineRechargeVM.this, new OnSuccessResult<PayEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<PayEntity> response) {
                // The returned pay URL is opened together with the same payType that chose the
                // endpoint.
                YActivityUtil.getInstance().jumpPay(MineRechargeVM.this, response.getData().getPayUrl(), payType);
            }
        });
    }

    /**
     * Sends the same four parameters as requestPay but always calls the Alipay app endpoint, whose
     * data is a plain order string rather than a PayEntity.
     */
    public void requestPayApp(String payType, String projectId) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("projectId", projectId);
        map.put("mobileSpec", YPhoneUtil.getModel());
        map.put("channel", YChannelUtil.getInstance().getChannel());

        HttpUtils.getInstance().data(model.payAlipayApp(map), MineRechargeVM.this, new OnSuccessResult<String>() {
            @Override
            public void onSuccessResult(BaseResponse<String> response) {
                orderInfo = response.getData();
                uc.onAlipayEvent.call();
            }
        });
    }
}
