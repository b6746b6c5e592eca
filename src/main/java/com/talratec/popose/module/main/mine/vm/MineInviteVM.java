/*
 * Backs the invite-friends screen. Four request methods fetch the invite info, the income, the
 * invited people and the reward rank, and each success posts its data to an event in uc. The
 * invite info is also kept in inviteEntity, which the copy and share code read, so both depend on
 * requestInviteInfo having succeeded. The tab commands only post an index, and the share command
 * only signals the page. The system share sheet opens when wechatShare or qqShare is called.
 */
package com.talratec.popose.module.main.mine.vm;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.talratec.popose.R;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseListResponse;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessListResult;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.mine.InviteEntity;
import com.velrania.http.data.entity.mine.InviteIncomeEntity;
import com.velrania.http.data.entity.mine.InviteRankEntity;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请好友：邀请码、收益、邀请用户、奖励榜与分享
 */
public class MineInviteVM extends BaseViewModel<CommonRepository> {
    /**
     * Events the page observes. None of them fire on failed requests, because only the success
     * callbacks post to them.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The last invite info received. It stays null until requestInviteInfo succeeds; while it is
     * null, copying returns early and sharing leaves out the code.
     */
    public InviteEntity inviteEntity;

    public BindingCommand onCopyCommand = new BindingCommand(() -> copyInviteCode());
    /**
     * Tab indices are 0 for income, 1 for invited people and 2 for rank, so the observer must map
     * them the same way.
     */
    public BindingCommand onIncomeCommand = new BindingCommand(() -> uc.onTabEvent.setValue(0));
    public BindingCommand onInvitePeopleCommand = new BindingCommand(() -> uc.onTabEvent.setValue(1));
    public BindingCommand onRankCommand = new BindingCommand(() -> uc.onTabEvent.setValue(2));
    /**
     * Only signals the page. The chooser opens only when the page calls one of the share methods.
     */
    public BindingCommand onShareCommand = new BindingCommand(() -> uc.onShareEvent.call());

    public class UIChangeObservable {
        public SingleLiveEvent<InviteEntity> onInviteInfoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> onTabEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<InviteIncomeEntity>> onIncomeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<InviteIncomeEntity>> onPersonEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<InviteRankEntity>> onRankEvent = new SingleLiveEvent<>();
        /**
         * Raw event with no payload, fired with call().
         */
        public SingleLiveEvent onShareEvent = new SingleLiveEvent();
    }

    public MineInviteVM(Application application, CommonRepository model) {
        super(application, model);
    }

    public void requestInviteInfo() {
        // The view model is passed as the second argument. Only the success path is handled here,
        // so a failed request sets neither inviteEntity nor any event.
        HttpUtils.getInstance().data(model.inviteInfo(new HashMap<>()), this, new OnSuccessResult<InviteEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<InviteEntity> response) {
                // Stored before the event is posted, so an observer that copies or shares in
                // response already sees the new code.
                inviteEntity = response.getData();
                uc.onInviteInfoEvent.setValue(inviteEntity);
            }
        });
    }

    public void requestInviteIncome() {
        HttpUtils.getInstance().list(model.inviteIncome(new HashMap<>()), this, new OnSuccessListResult<InviteIncomeEntity>() {
            @Override
            public void onSuccessResult(BaseListResponse<InviteIncomeEntity> response) {
                // Income and invited people both use InviteIncomeEntity but post to separate
                // events, so the page can tell which list arrived.
                uc.onIncomeEvent.setValue(response.getData());
            }
        });
    }

    public void requestInvitePeople() {
        HttpUtils.getInstance().list(model.invitePeople(new HashMap<>()), this, new OnSuccessListResult<InviteIncomeEntity>() {
            @Override
            public void onSuccessResult(BaseListResponse<InviteIncomeEntity> response) {
                uc.onPersonEvent.setValue(response.getData());
            }
        });
    }

    public void requestInviteRank() {
        HttpUtils.getInstance().list(model.inviteRank(new HashMap<>()), this, new OnSuccessListResult<InviteRankEntity>() {
            @Override
            public void onSuccessResult(BaseListResponse<InviteRankEntity> response) {
                uc.onRankEvent.setValue(response.getData());
            }
        });
    }

    /**
     * 复制邀请码（邀请信息未返回时不复制）
     */
    private void copyInviteCode() {
        // A missing response and an empty code both end the copy silently, with no toast.
        if (inviteEntity == null || YStringUtil.isEmpty(inviteEntity.getYaoqingma())) return;
        ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; the text placed on the clipboard is the code itself.
        cm.setPrimaryClip(ClipData.newPlainText("invite_code", inviteEntity.getYaoqingma()));
        YToastUtil.showShort(R.string.mine_invite_copy_success);
    }

    /**
     * 微信分享：没有微信 SDK，交给系统分享面板（scene 0 会话、1 朋友圈，由用户在面板中选择）
     */
    public void wechatShare(int scene, String title, String content) {
        // Uses the application context, so share adds FLAG_ACTIVITY_NEW_TASK before starting the
        // chooser.
        share(getApplication(), title, content);
    }

    /**
     * QQ 分享：同样交给系统分享面板
     */
    public void qqShare(Activity activity, String title, String content, String appName) {
        // The app name is appended to the body; for example, content "Join me" and appName "App"
        // give "Join me - App".
        share(activity, title, content + " - " + appName);
    }

    private void share(Context context, String title, String content) {
        // The code is an empty string when no info has loaded, and the isEmpty check below then
        // drops the code line.
        String code = inviteEntity == null ? "" : inviteEntity.getYaoqingma();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // The body is the title, the content and the code on separate lines. For example, title
        // "T", content "C" and code "X1" give "T\nC\nX1", and with no code the body is "T\nC".
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + content + (YStringUtil.isEmpty(code) ? "" : "\n" + code));
        Intent chooser = Intent.createChooser(send, title);
        // Android requires the new-task flag to start an activity from a non-activity context. An
        // Activity context keeps the chooser in its own task.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
