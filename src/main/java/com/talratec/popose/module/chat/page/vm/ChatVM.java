/*
 * Backs the one-to-one chat screen with the peer txUserId: it loads the peer profile, charges each
 * outgoing text through the server before the send callbacks run, and keeps expressionList loaded
 * from either the local database or the server depending on the channel. registerRxBus subscribes
 * to chat-clear and expression-edit events, and removeRxBus later removes both stored
 * subscriptions; a clear event becomes onClearMessageEvent and an expression edit silently reloads
 * the list. Sending without chat VIP, or any failed fee request, raises the base onNoDiamondEvent.
 */
package com.talratec.popose.module.chat.page.vm;

import android.app.Application;

import com.talratec.popose.R;
import com.talratec.popose.common.enums.EditEnum;
import com.talratec.popose.common.event.ChatClearMessageEvent;
import com.talratec.popose.common.event.EditEvent;
import com.talratec.popose.common.utils.YVipUtil;
import com.talratec.popose.common.utils.sensitive.YSensitiveUtil;
import com.talratec.popose.module.main.gift.vm.GiftAndCallVM;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.BooleanCallback;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.ExpressionMessageCallback;
import com.velrania.bus.RxBus;
import com.velrania.bus.RxSubscriptions;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseListResponse;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnErrorResult;
import com.velrania.http.callback.OnSuccessListResult;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.expression.ExpressionEntity;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YChannelUtil;
import com.velrania.utils.YDbUtils;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatVM extends GiftAndCallVM {

    /**
     * Kept so removeRxBus can remove the same subscriptions that registerRxBus created.
     */
    public Disposable disposable, disposableExpression;
    public List<ExpressionEntity> expressionList = new ArrayList<>();

    public String txUserId;
    public String userName;
    public String userPic;
    public UserResult userEntity;

    public UIChangeObservable uc = new UIChangeObservable();

    public ChatVM(Application application, CommonRepository repository) {
        super(application, repository);
    }

    public class UIChangeObservable {
        public SingleLiveEvent onUserInfoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onClearMessageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onExpressionDialogEvent = new SingleLiveEvent<>();
    }

    @Override
    public void registerRxBus() {
        // Base subscriptions are set up first, then this screen's two.
        super.registerRxBus();
        disposable = RxBus.getDefault().toObservable(ChatClearMessageEvent.class).subscribe(new Consumer<ChatClearMessageEvent>() {
            @Override
            public void accept(ChatClearMessageEvent event) {
                if (event != null) {
                    uc.onClearMessageEvent.call();
                }
            }
        });
        disposableExpression = RxBus.getDefault().toObservable(EditEvent.class).subscribe(new Consumer<EditEvent>() {
            @Override
            public void accept(EditEvent event) {
                // Only edits of the expression kind trigger a reload, and with false so no dialog
                // opens.
                if (event != null && event.getEditEnum() != null && EditEnum.expression == event.getEditEnum()) {
                    requestExpression(false);
                }
            }
        });

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(disposable);
        RxSubscriptions.remove(disposableExpression);
    }

    /**
     * 用户信息
     */
    public void requestUser() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", txUserId);
        HttpUtils.getInstance().data(model.userInfo(map), this, new OnSuccessResult<UserResult>() {
            @Override
            public void onSuccessResult(BaseResponse<UserResult> result) {
                userEntity = result.getData();
                // Replaces any userName set by the caller with the nickname from the server.
                userName = userEntity.getNick();
                // The whole UserResult is posted as the event value, not just the name.
                uc.onUserInfoEvent.setValue(result.getData());
            }
        });
    }

    /**
     * 发送文本扣费
     */
    public void requestTextFee(String content, BooleanCallback callback,
                               ExpressionMessageCallback expressionMessageCallback) {
        // Without chat VIP no request is sent; the view is told through onNoDiamondEvent and
        // neither callback runs.
        if (!YVipUtil.isChatVip()) {
            baseUC.onNoDiamondEvent.call();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("text", content);
        map.put("txCode", txUserId);
        HttpUtils.getInstance().data(model.textFee(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse result) {
                // On success the plain callback runs first, then the expression callback receives
                // the same content, then saveChatCount is called; either callback may be null and
                // is then skipped.
                if (callback != null) {
                    callback.onSuccess();
                }
                if (expressionMessageCallback != null) {
                    expressionMessageCallback.onSendExpression(content);
                }
                YDbUtils.getInstance().saveChatCount();
            }
        }, new OnErrorResult() {
            @Override
            public void onErrorResult(int code, String msg) {
                // Every error code, not only a balance problem, is reported as onNoDiamondEvent.
                baseUC.onNoDiamondEvent.call();
            }
        });
    }


    /**
     * 表情包
     */
    public void requestExpression(boolean isDialog) {
        // The beta channel reads the list from the local database synchronously; other channels
        // fetch it for the user's stored sex. isDialog only decides whether
        // onExpressionDialogEvent fires once the list is in place.
        if (YChannelUtil.getInstance().beta()) {
            expressionList = YDbUtils.getInstance().findExpression();
            if (isDialog) {
                uc.onExpressionDialogEvent.call();
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("sex", YSPUtils.getInstance().getUserSex());
            HttpUtils.getInstance().list(model.expressionList(map), this, new OnSuccessListResult<ExpressionEntity>() {
                @Override
                public void onSuccessResult(BaseListResponse<ExpressionEntity> result) {
                    expressionList = result.getData();
                    if (isDialog) {
                        uc.onExpressionDialogEvent.call();
                    }
                }
            });
        }
    }

    /**
     * 删除表情包
     */
    public void requestExpressionDelete(String expressionId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", expressionId);
        HttpUtils.getInstance().list(model.expressionDelete(map), this, new OnSuccessListResult<ExpressionEntity>() {
            @Override
            public void onSuccessResult(BaseListResponse<ExpressionEntity> result) {
                YToastUtil.showShort(R.string.success_delete);
                // Reloads the list after a deletion without opening the dialog.
                requestExpression(false);
            }
        });
    }


    public void saveSensitive(String key, String value) {
        // Delegates to YSensitiveUtil with this view model and its repository.
        YSensitiveUtil.save(this, model, key, value);
    }


}
