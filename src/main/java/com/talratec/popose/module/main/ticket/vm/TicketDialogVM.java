/*
 * Drives a ticket purchase dialog. requestTicketPrice stores the price id in payId and shows the
 * amount through payPrice, and the two bound commands call requestPay with "2" or "1". A "1" while
 * YConfigUtil.getPayApp() is true goes to requestPayApp, which keeps the returned string in
 * orderInfo and fires onAlipayEvent for the view. Every other case posts to payAlipay or
 * payWechat, jumps to the returned pay URL and sets isJumpPay. requestTicket closes the screen
 * when windowTicket equals 1. The price request must finish before a payment request, because
 * payId is sent as projectId and would otherwise be null.
 */
package com.talratec.popose.module.main.ticket.vm;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.mine.PayEntity;
import com.velrania.http.data.entity.ticket.TicketEntity;
import com.velrania.http.data.entity.ticket.TicketPriceEntity;
import com.velrania.utils.YChannelUtil;
import com.velrania.utils.YConfigUtil;
import com.velrania.utils.YPhoneUtil;
import com.velrania.utils.YStringUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 购票弹窗
 */
public class TicketDialogVM extends BaseViewModel<CommonRepository> {
    //界面状态UI事件
    public boolean isJumpPay = false;//是否跳转支付
    /**
     * An ObservableField, so setting it in requestTicketPrice updates any view bound to it without
     * further calls.
     */
    public ObservableField<String> payPrice = new ObservableField<>();//支付金额
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * orderInfo is written just before onAlipayEvent fires, so the view's handler for that event
     * can read it. payId is filled only by requestTicketPrice.
     */
    public String orderInfo, payId;

    public TicketDialogVM(Application application, CommonRepository repository) {
        super(application, repository);
    }


    //通知界面的事件
    public class UIChangeObservable {
        public SingleLiveEvent onAlipayEvent = new SingleLiveEvent<>();
    }

    public void requestPay(String payType) {
        // Routing example: onAliPayCommand passes "1". With getPayApp() true it takes the app flow
        // and returns here. With it false it falls through to the URL flow below and is sent to
        // payAlipay.
        if(YStringUtil.eq(1,payType)&&YConfigUtil.getPayApp()){
            requestPayApp(payType);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("projectId", payId);
        map.put("mobileSpec", YPhoneUtil.getModel());
        map.put("channel", YChannelUtil.getInstance().getChannel());
        // Alipay is the default request and only payType 2 swaps it for the WeChat one, so any
        // value other than 2 is paid through Alipay.
        Observable<BaseResponse<PayEntity>> observable = model.payAlipay(map);
        if (YStringUtil.eq(2, payType)) {
            observable = model.payWechat(map);
        }
        HttpUtils.getInstance().data(observable, this, new OnSuccessResult<PayEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<PayEntity> response) {
                // payType is passed along with the URL so jumpPay receives which channel produced
                // it.
                YActivityUtil.getInstance().jumpPay(TicketDialogVM.this, response.getData().getPayUrl(), payType);
                isJumpPay = true;
            }
        });
    }


    //APP支付宝支付
    public void requestPayApp(String payType) {
        // Sends the same four parameters as the URL flow, so both flows give the server the same
        // project, device model and channel.
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("projectId", payId);
        map.put("mobileSpec", YPhoneUtil.getModel());
        map.put("channel", YChannelUtil.getInstance().getChannel());
        HttpUtils.getInstance().data(model.payAlipayApp(map), this, new OnSuccessResult<String>() {
            @Override
            public void onSuccessResult(BaseResponse<String> response) {
                orderInfo = response.getData();
                uc.onAlipayEvent.call();
            }
        });
    }

    public void requestTicket() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.tickUserInfo(map), this, new OnSuccessResult<TicketEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<TicketEntity> response) {
                // The screen is closed only when windowTicket equals 1. Any other value keeps the
                // dialog open so the purchase buttons stay usable.
                if (YStringUtil.eq(1, response.getData().getWindowTicket())) {
                    YActivityUtil.getInstance().close(TicketDialogVM.this);
                }
                // The log re-reads the response inside a catch-all block, so an exception there is
                // swallowed and cannot affect the close call that already ran.
                try {
                    Log.e("门票是否购买", response.getData().getWindowTicket() + "");
                } catch (Exception e) {}
            }
        });
    }

    public void requestTicketPrice() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.tickPrice(map), this, new OnSuccessResult<TicketPriceEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<TicketPriceEntity> response) {
                // payId must be set here before either pay command runs, since both payment
                // requests send it as projectId.
                payId = response.getData().getId();
                payPrice.set(response.getData().getPrice());
            }
        });
    }


    //Command
    public BindingCommand onWechatPayCommand = new BindingCommand(() -> requestPay("2"));

    public BindingCommand onAliPayCommand = new BindingCommand(() -> requestPay("1"));
}
