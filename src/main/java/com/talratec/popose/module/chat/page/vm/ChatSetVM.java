/*
 * Backs a chat settings screen for one peer identified by txUserId, which the caller sets along
 * with the name and picture before use. Bound commands either navigate directly, raise
 * UIChangeObservable events for the view to act on, or start server and IM requests. requestUser
 * fills userEntity, which the report command and requestFollow both need; neither does anything
 * until it has loaded.
 */
package com.talratec.popose.module.chat.page.vm;

import android.app.Application;

import com.talratec.popose.R;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YBusUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChatSetVM extends BaseViewModel<CommonRepository> {

    public String txUserId;
    public String userName;
    public String userPic;
    public UserResult userEntity;

    /**
     * One-shot events the view observes; onFollowEvent fires after the profile loads and after
     * each successful follow change, so the view can redraw the follow state from userEntity.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 用户详情
     */
    public BindingCommand onUserDetailCommand = new BindingCommand(() -> {
        YActivityUtil.getInstance().jumpUserDetail(this, txUserId);
    });
    /**
     * 清空聊天信息
     */
    public BindingCommand onClearChatCommand = new BindingCommand(() -> {
        // The command only raises an event; clearing the history itself is done by clearChat.
        uc.onClearChatEvent.call();
    });
    /**
     * 举报
     */
    public BindingCommand onReportCommand = new BindingCommand(() -> {
        // Uses the server-side user id from userEntity, not txUserId; until requestUser has
        // loaded it the command does nothing.
        if (userEntity == null) {
            return;
        }
        YActivityUtil.getInstance().jumpReport(this, "" + userEntity.getId());
    });
    /**
     * 拉黑
     */
    public BindingCommand onBlackCommand = new BindingCommand(() -> {
        // Likewise only signals the view; the block request itself is requestBlack.
        uc.onBlackEvent.call();
    });
    /**
     * 关注
     */
    public BindingCommand onFollowCommand = new BindingCommand(() -> {
        requestFollow();
    });
    /**
     * 设置置顶
     */
    public BindingCommand onTopCommand = new BindingCommand(value -> {
        // Shows the bound value as a toast; the string concatenation turns a null value into the
        // text null rather than failing.
        YToastUtil.showShort(value + "");
    });

    public ChatSetVM(Application application, CommonRepository repository) {
        super(application, repository);
    }

    public class UIChangeObservable {

        public SingleLiveEvent onClearChatEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onFollowEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onBlackEvent = new SingleLiveEvent<>();
    }

    /**
     * 用户信息
     */
    public void requestUser() {
        Map<String, String> map = new HashMap<>();
        // The IM user id is sent as the lookup key.
        map.put("userid", txUserId);
        HttpUtils.getInstance().data(model.userInfo(map), this, new OnSuccessResult<UserResult>() {
            @Override
            public void onSuccessResult(BaseResponse<UserResult> result) {
                userEntity = result.getData();
                uc.onFollowEvent.call();
            }
        });
    }

    /**
     * 添加黑名单
     */
    public void requestBlack() {
        Map<String, String> map = new HashMap<>();
        // Blocks by txUserId and shows whatever message the server returns.
        map.put("lhuserid", txUserId);
        HttpUtils.getInstance().data(model.blackUser(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse result) {
                YToastUtil.showShort(result.getMsg());
            }
        });
    }

    /**
     * 关注
     */
    public void requestFollow() {
        if (userEntity == null) {
            return;
        }
        // 1 = followed, 2 = not followed: toggle between them
        Integer state = YStringUtil.eq(1, userEntity.getGuanzhuState())
                ? 2 : 1;
        Map<String, String> map = new HashMap<>();
        map.put("userid", userEntity.getId() + "");
        map.put("leixing", String.valueOf(state));
        HttpUtils.getInstance().data(model.follow(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse result) {
                // The local state changes only inside the success callback, so a failed request
                // leaves userEntity as it was and the view is not notified.
                userEntity.setGuanzhuState(state);
                uc.onFollowEvent.call();
            }
        });
    }

    /**
     * 清空会话
     */
    public void clearChat() {
        // Clears the stored one-to-one history with txUserId through the IM SDK; both outcomes are
        // reported only by toast, and only success calls YBusUtil.chatClearMessage.
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(txUserId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                YToastUtil.showShort(R.string.success_delete);
                YBusUtil.chatClearMessage();
            }

            @Override
            public void onError(int code, String desc) {
                YToastUtil.showShort("删除失败");
            }
        });
    }

}
