/*
 * Backs a chat screen's gift and call actions, keeping server results in fields shared across a
 * chain of requests and telling the screen what to show through the events in baseUC. For gifts,
 * onGiftClick loads the gift list and then the gift counts before raising onGiftDialogEvent.
 * requestSendGift charges the gift on the server, lowers the cached diamond balance and delivers
 * the gift as a custom chat message. For calls, onCallClick stores the peer id and then moves
 * through requestIsBlack, onIntimacy, requestVideoAudioIsEnough and requestVideoMatch, each step
 * starting the next from its success callback and ending in the call screen, a toast or an event.
 * blackEntity and intimacyEnoughFlag are set along the way and decide which steps later calls
 * skip.
 */
package com.talratec.popose.module.main.gift.vm;

import android.app.Application;

import com.google.gson.Gson;
import com.talratec.popose.common.utils.YActivityUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.bean.SendGifts1v1Bean;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.CustomMessageCallback;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.callback.StringCallback;
import com.velrania.enums.ChatCallEnum;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnErrorResult;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.im.ChatBlackEntity;
import com.velrania.http.data.entity.im.ChatDiamondEnoughEntity;
import com.velrania.http.data.entity.im.ChatVideoMatchEntity;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.utils.YUserUtil;
import com.velrania.widget.dialog.entity.GiftListResult;
import com.velrania.widget.dialog.entity.GiftNumResult;

import java.util.HashMap;
import java.util.Map;

public class GiftAndCallVM extends BaseViewModel<CommonRepository> {
    //礼物
    public GiftListResult giftListEntity;      //礼物数据
    /**
     * Cached together with giftListEntity; onGiftClick opens the dialog only once both are
     * non-null, and requestSendGift updates the diamond count held in giftListEntity.
     */
    public GiftNumResult giftNumResult;

    //实体类
    public ChatBlackEntity blackEntity;

    /**
     * Set by onIntimacy once intimacy reaches the unlock level; while it is true, onCallClick
     * skips the blacklist and intimacy request.
     */
    public boolean intimacyEnoughFlag;

    public UIChangeObservable baseUC = new UIChangeObservable();
    /**
     * Peer id from the last onCallClick; requestVideoAudioIsEnough and requestVideoMatch read this
     * field, not a parameter.
     */
    private String txUserId;

    public GiftAndCallVM(Application application, CommonRepository repository) {
        super(application, repository);
    }


    public BindingCommand onGiftCommand = new BindingCommand(() -> {
        onGiftClick();
    });

    /**
     * Both results are kept for the life of the view model, so only the first click, or a click
     * after a load that left either one null, goes to the network.
     */
    public void onGiftClick() {
        if (giftListEntity == null || giftNumResult == null) {
            requestGift();
        } else {
            baseUC.onGiftDialogEvent.call();
        }
    }


    /**
     * The counts request starts only from this success callback, so the dialog event never fires
     * before both results are stored; a load that never reaches onSuccessResult opens no dialog.
     */
    private void requestGift() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance()
                .data(model.giftList(map), this, new OnSuccessResult<GiftListResult>() {
                    @Override
                    public void onSuccessResult(BaseResponse<GiftListResult> response) {
                        giftListEntity = response.getData();
                        requestGiftNum();
                    }
                });
    }

    /*
     * 获取礼物数量
     * */
    private void requestGiftNum() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance()
                .data(model.giftNum(map), this, new OnSuccessResult<GiftNumResult>() {
                    @Override
                    public void onSuccessResult(BaseResponse<GiftNumResult> response) {
                        giftNumResult = response.getData();
                        baseUC.onGiftDialogEvent.call();
                    }
                });
    }


    /**
     * SVGA 播放 显示用户的数据
     */
    public void requestSendGift(GiftListResult.GiftBean giftBean, GiftNumResult.Data giftNumEntity,
                                String txUserId, CustomMessageCallback messageCallback, StringCallback callback) {
        Map map = new HashMap<>();
        map.put("userid", txUserId);
        map.put("giftid", "" + giftBean.getId());
        map.put("giftnumid", "" + giftNumEntity.getId());
        HttpUtils.getInstance()
                .data(model.sendGift(map), this, new OnSuccessResult() {
                    @Override
                    public void onSuccessResult(BaseResponse response) {
                        // The cached balance drops by unit price times count, so "100" minus 10 ×
                        // 3 becomes "70.0". This runs before the message is sent, so a balance
                        // that does not parse as a number throws here and skips both the message
                        // and the SVGA callback.
                        try {
                            //显示用户的数据
                            giftListEntity.setDiamonds("" +
                                    (Double.valueOf(giftListEntity.getDiamonds())
                                            - giftBean.getGoldmoney() * giftNumEntity.getNum()));
                            sendMessageGift(giftBean, giftNumEntity, txUserId, messageCallback);
                            if (callback != null) {
                                callback.onResult(giftBean.getSvgaaddress());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new OnErrorResult() {
                    @Override
                    public void onErrorResult(int code, String msg) {
                        // Every error code and message leads to the same gift diamond-shortage
                        // event.
                        baseUC.onNoDiamondGiftEvent.call();
                    }
                });
    }

    public void sendMessageGift(GiftListResult.GiftBean giftBean, GiftNumResult.Data giftNumEntity,
                                String txUserId, CustomMessageCallback messageCallback) {
        // Concatenating with "" turns each field into text before the bean is handed on; a null
        // field becomes "null".
        SendGifts1v1Bean bean = new SendGifts1v1Bean();
        bean.setImg(giftBean.getPicture() + "");
        bean.setType("@@@@@***");
        bean.setGiftsName(giftBean.getGiftname() + "");
        bean.setText("");
        bean.setGiftsNum(giftNumEntity.getNum() + "");
        bean.setUuid("");
        bean.setGiftsId(giftBean.getId() + "");
        bean.setGiftsPrice(giftBean.getGoldmoney() + "");
        bean.setSvgaUrl(giftBean.getSvgaaddress() + "");
        // When the caller supplies a callback, the bean goes to it and nothing is sent here;
        // otherwise the bean is serialized to JSON and sent to txUserId as a one-to-one custom
        // message.
        if (messageCallback != null) {
            messageCallback.onSendGift(bean);
            return;
        }
        String data = new Gson().toJson(bean);
        V2TIMManager.getInstance().sendC2CCustomMessage(data.getBytes(),
                txUserId, new V2TIMValueCallback<V2TIMMessage>() {
                    /**
                     * 发送成功回调
                     */
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }

                    /**
                     * 发送失败回调
                     * @param code 错误码
                     * @param desc 错误信息
                     */
                    @Override
                    public void onError(int code, String desc) {

                    }
                });
    }

    /*
     *发送快捷表情到对方
     * */
    public void sendMessageExpression(String tencentCode, String input) {
        // The text goes to the given user id as a plain one-to-one message; neither callback acts
        // on the outcome.
        V2TIMManager.getInstance().sendC2CTextMessage(tencentCode, input, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * A null callEnum comes from the generic call entry. Girls, or users whose intimacy was already
     * enough, get the call dialog. Other users go to the blacklist/intimacy check only when
     * getShowVideoAudioPrice is true for this user, and otherwise get the price event. A concrete
     * callEnum goes to the diamond check or the blacklist check under the same condition.
     */
    public void onCallClick(String txUserId, ChatCallEnum callEnum) {
        // Stored first because the later steps of the chain run in callbacks and read this field.
        this.txUserId = txUserId;
        if (callEnum == null) {
            if (YUserUtil.isGirl() || intimacyEnoughFlag) {
                baseUC.onCallDialogEvent.call();
            } else {
                if (YSPUtils.getInstance().getShowVideoAudioPrice(txUserId)) {
                    requestIsBlack(ChatCallEnum.CALL, txUserId);
                } else {
                    baseUC.onCallPriceEvent.call();
                }
            }
        } else {
            if (YUserUtil.isGirl() || intimacyEnoughFlag) {
                requestVideoAudioIsEnough(callEnum);
            } else {
                requestIsBlack(callEnum, txUserId);
            }
        }
    }

    /**
     * 判断对方是否已经拉黑自己
     */
    public void requestIsBlack(final ChatCallEnum callEnum, String txUserId) {
        // With a null callEnum the result is only stored in blackEntity, which
        // requestVideoAudioIsEnough later reads for its free flag; otherwise onIntimacy continues
        // the call chain.
        final Map<String, String> map = new HashMap<>();
        map.put("tengxuncode", txUserId);
        HttpUtils.getInstance().data(model.isBlack(map), this, new OnSuccessResult<ChatBlackEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<ChatBlackEntity> response) {
                blackEntity = response.getData();
                if (callEnum != null) {
                    onIntimacy(callEnum);
                }
            }
        });
    }

    private void onIntimacy(ChatCallEnum callEnum) {
        try {
            if (blackEntity == null) {
                return;
            }
            // Both values must be non-empty, and if either is missing nothing happens. For
            // example, intimacy "12" against an unlock level of "10" sets intimacyEnoughFlag and
            // continues by call type, while "8" against "10" posts "10" on onIntimacyEvent.
            if (YStringUtil.isNotEmpty(blackEntity.getIntimacy()) && YStringUtil.isNotEmpty(blackEntity.getIntimacyvoice())) {
                Double intimacy = Double.valueOf(blackEntity.getIntimacy());
                Double intimacyvoice = Double.valueOf(blackEntity.getIntimacyvoice());
                if (intimacy >= intimacyvoice) {
                    intimacyEnoughFlag = true;
                    // CALL raises onCallDialogEvent, and AUDIO and VIDEO go straight to the
                    // diamond check.
                    switch (callEnum) {
                        case CALL:
                            baseUC.onCallDialogEvent.call();
                            break;
                        case AUDIO:
                        case VIDEO:
                            requestVideoAudioIsEnough(callEnum);
                            break;
                    }
                } else {
                    baseUC.onIntimacyEvent.setValue(blackEntity.getIntimacyvoice());
                }
            }
        } catch (Exception e) {
            // A value that does not parse as a number lands here, and both raw values are shown in
            // a toast instead.
            e.printStackTrace();
            YToastUtil.showShort("亲密度：" + blackEntity.getIntimacy() + "解锁亲密度：" + blackEntity.getIntimacyvoice());
        }
    }

    /**
     * 判断语音视频钻石是否足够
     */
    public void requestVideoAudioIsEnough(final ChatCallEnum callEnum) {
        // Girls, and peers whose blackEntity free flag equals 1, skip the diamond check. For other
        // users blackEntity must already hold a requestIsBlack result, because it is read here.
        if (YUserUtil.isGirl() || YStringUtil.eq(1, blackEntity.getFree())) {
            requestVideoMatch(callEnum);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("tengxuncode", txUserId);
        // Any type other than AUDIO, CALL included, is sent as video.
        map.put("type", ChatCallEnum.AUDIO == callEnum ? "1" : "2");//  (1:语音  2：视频)
        HttpUtils.getInstance().data(model.videoAudioIsEnough(map), this,
                new OnSuccessResult<ChatDiamondEnoughEntity>() {
                    @Override
                    public void onSuccessResult(BaseResponse<ChatDiamondEnoughEntity> response) {
                        // The answer is read per call type: a 0 in the voice flag stops audio and
                        // a 0 in the video flag stops video, and anything else moves on to
                        // requestVideoMatch.
                        if ((ChatCallEnum.AUDIO == callEnum && YStringUtil.eq(0, response.getData().getIsEnoughVoice())) ||
                                (ChatCallEnum.VIDEO == callEnum && YStringUtil.eq(0, response.getData().getIsEnoughVideo()))) {
                            YToastUtil.showShort("您的钻石不足,请充值");
                            baseUC.onNoDiamondCallEvent.call();
                        } else {
                            requestVideoMatch(callEnum);
                        }
                    }
                });
    }

    /**
     * 是否可以视频语音
     */
    public void requestVideoMatch(ChatCallEnum callEnum) {
        Map<String, String> map = new HashMap<>();
        map.put("txCode", txUserId);
        HttpUtils.getInstance().data(model.videoMatch(map), this, new OnSuccessResult<ChatVideoMatchEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<ChatVideoMatchEntity> response) {
                // Only a result equal to 1 opens the call screen for txUserId with the chosen
                // type; any other value shows the busy toast.
                if (YStringUtil.eq(1, response.getData().getJieguo())) {
                    YActivityUtil.getInstance().jumpChatCall(txUserId, callEnum);
                } else {
                    YToastUtil.showShort("对方忙！");
                }
            }
        });
    }

    /**
     * Events the screen observes to open dialogs or react to failures; of the ones raised here,
     * only onIntimacyEvent carries a value, the unlock level.
     */
    public class UIChangeObservable {
        public SingleLiveEvent onGiftDialogEvent = new SingleLiveEvent();
        public SingleLiveEvent onCallDialogEvent = new SingleLiveEvent();
        public SingleLiveEvent onCallPriceEvent = new SingleLiveEvent();
        public SingleLiveEvent onIntimacyEvent = new SingleLiveEvent<String>();  //亲密度
        public SingleLiveEvent onNoDiamondEvent = new SingleLiveEvent();  //没有钻石不足
        public SingleLiveEvent onNoDiamondGiftEvent = new SingleLiveEvent();  //赠送礼物时候 钻石不足
        public SingleLiveEvent onNoDiamondCallEvent = new SingleLiveEvent();  //视频语音时候 钻石不足
    }

}
