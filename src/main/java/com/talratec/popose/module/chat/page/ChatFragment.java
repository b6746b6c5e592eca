/*
 * Runs a one-to-one chat screen as an activity, even though the class is named a fragment.
 * initParam copies the peer's id, name and avatar from the intent into ChatVM and builds the
 * ChatInfo that initView then hands to a C2CChatPresenter and the chat view. initData loads the
 * peer's profile and blacklist state, and initViewObservable turns ChatVM events into dialogs. The
 * input layout calls back into beforeSend, sendGift, onCall and onExpression, and each of these
 * passes through check(), which depends on the entities that initData requested. Message callbacks
 * are kept in fields so that dialogs opened later by view-model events can still reach them.
 */
package com.talratec.popose.module.chat.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.EditEnum;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YVipUtil;
import com.talratec.popose.common.utils.sensitive.YSensitiveUtil;
import com.talratec.popose.databinding.FragmentChatBinding;
import com.talratec.popose.module.chat.page.vm.ChatVM;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.BooleanCallback;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.CustomMessageCallback;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.ExpressionMessageCallback;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.IInputCallback;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.widget.UserInfoView;
import com.velrania.base.BaseActivity;
import com.velrania.enums.ChatCallEnum;
import com.velrania.enums.NoDiamondEnum;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.im.ChatBlackEntity;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YImageUtil;
import com.velrania.utils.YPermissionUtil;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStatusBarUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.utils.YUserUtil;
import com.velrania.widget.dialog.CallDialog;
import com.velrania.widget.dialog.ExpressionDialog;
import com.velrania.widget.dialog.GiftDialog;
import com.velrania.widget.dialog.IntimacyGiftDialog;
import com.velrania.widget.dialog.VideoAudioPriceDialog;
import com.velrania.widget.dialog.entity.GiftListResult;
import com.velrania.widget.dialog.entity.GiftNumResult;
import com.velrania.widget.title.YTitleBar;

/**
 * Implements IInputCallback so the chat input layout asks this screen before it sends text, gifts,
 * calls or expressions.
 */
public class ChatFragment extends BaseActivity<FragmentChatBinding, ChatVM> implements IInputCallback {
    private YTitleBar titleBar;
    private ImageView ivBg;
    private UserInfoView userInfoCardView;
    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;

    /**
     * Holds the callbacks from the most recent input event. The gift and expression observers read
     * these fields when their event fires, so they stay null until sendGift, onCall or
     * onExpression stores one.
     */
    private ExpressionMessageCallback expressionMessageCallback;
    private CustomMessageCallback customMessageCallback;

    @Override
    public ChatVM initViewModel() {
        // Obtained through ViewModelProviders, so the same ChatVM instance is returned for this
        // activity across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ChatVM.class);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        YStatusBarUtil.setColorTheme(this, titleBar, R.color.transparent);
        YStatusBarUtil.setImageTheme(this, titleBar);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // 判断是否登录成功。
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(getString(R.string.chat_tips_not_login));
            finish();
            return;
        }

        Intent intent = getIntent();
        // A missing extra leaves the field null, and that null is passed straight into ChatInfo
        // below.
        if (intent != null) {
            viewModel.txUserId = intent.getStringExtra("chat_user_id");
            viewModel.userName = intent.getStringExtra("chat_user_name");
            viewModel.userPic = intent.getStringExtra("chat_user_pic");
        }

        chatInfo = new ChatInfo();
        // Every chat opened from this screen uses the fixed type 1.
        int chatType = 1;
        chatInfo.setType(chatType);
        chatInfo.setId(viewModel.txUserId);
        chatInfo.setChatName(viewModel.userName);
        chatInfo.setFaceUrl(viewModel.userPic);
        chatInfo.setTopChat(false);

        if (chatInfo == null) {
            ToastUtil.toastShortMessage("聊天初始化失败，chatInfo为空");
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        presenter = new C2CChatPresenter();
        presenter.initListener();
        // The chat view is initialised before the presenter is attached. The presenter then
        // receives the same ChatInfo and the view's typing listener, so typing status reaches the
        // view.
        binding.chatView.initDefault(null);
        binding.chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        presenter.setTypingListener(binding.chatView.mTypingListener);
        binding.chatView.setChatInfo(chatInfo);
        // Routes the input layout's send, gift, call and expression actions to this activity's
        // IInputCallback methods.
        binding.chatView.getInputLayout().setOnInputCallback(this);
        // 设置控件
        initTitleBar();
        initImageBg();
        initUserInfoView();
        // 消息点击监听
        onItemClickListener();
        onReceiveGiftListener();
    }

    @Override
    public void initData() {
        super.initData();
        // For an admin id neither request is issued from here, so check() only sees whatever
        // ChatVM already holds.
        if (!YStringUtil.isAdmin(viewModel.txUserId)) {
            // 用户请求
            viewModel.requestUser();
            // 判断黑名单
            viewModel.requestIsBlack(null, viewModel.txUserId);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 用户信息
        viewModel.uc.onUserInfoEvent.observe(this, o -> setUserInfoUI((UserResult) o));
        // 清空消息
        viewModel.uc.onClearMessageEvent.observe(this, o -> presenter.clearMessage());
        // 礼物弹窗
        viewModel.baseUC.onGiftDialogEvent.observe(this, o -> showDialogGift(customMessageCallback));
        // 视频或音频弹窗
        viewModel.baseUC.onCallDialogEvent.observe(this, o -> showDialogCall());
        // 通话价格弹窗
        viewModel.baseUC.onCallPriceEvent.observe(this, o -> showDialogAudioVideoPrice());
        // 余额不足弹窗
        viewModel.baseUC.onNoDiamondEvent.observe(this, o -> showDialogNoDiamond(NoDiamondEnum.text));
        viewModel.baseUC.onNoDiamondGiftEvent.observe(this, o -> showDialogNoDiamond(NoDiamondEnum.gift));
        viewModel.baseUC.onNoDiamondCallEvent.observe(this, o -> showDialogNoDiamond(NoDiamondEnum.call));
        // 亲密度提示框
        viewModel.baseUC.onIntimacyEvent.observe(this, o -> showDialogIntimacyGift((String) o));
        // 显示表情弹窗
        viewModel.uc.onExpressionDialogEvent
                .observe(this, o -> showDialogExpression(expressionMessageCallback));

    }

    /**
     * 监听收到礼物，播放svga动画
     */
    private void onReceiveGiftListener() {
        // Every gift received through the presenter plays its message through the same SVGA dialog
        // that is used after sending a gift.
        presenter.setOnReceiveGiftListener(this::showDialogSvga);
    }

    public void onItemClickListener() {
        // Only long click and user-icon click do anything; long click opens the bubble menu at the
        // adapter position minus one.
        binding.chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageClick(View view, int position, TUIMessageBean messageBean) {

            }

            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageBean) {
                // 在消息的长按事件决定弹出的气泡框
                binding.chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view);
            }

            @Override
            public void onTextSelected(View view, int position, TUIMessageBean messageBean) {

            }

            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageBean) {
                // Messages from an admin sender do not open a profile.
                if (!YStringUtil.isAdmin(messageBean.getV2TIMMessage().getSender())) {
                    // 跳转用户详情
                    YActivityUtil.getInstance().jumpUserDetail(viewModel, messageBean.getV2TIMMessage().getSender());
                }
            }

            @Override
            public void onRecallClick(View view, int position, TUIMessageBean messageBean) {

            }

            @Override
            public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageBean) {

            }

            @Override
            public void onMessageReadStatusClick(View view, TUIMessageBean messageBean) {

            }
        });
    }

    public void initTitleBar() {
        titleBar = binding.chatView.getYTitleBar();
        titleBar.setTitle(viewModel.userName);
        // In admin chats the right button, which opens chat settings, is hidden.
        if (YStringUtil.isAdmin(viewModel.txUserId)) {
            titleBar.setRightVisible(false);
        }
        titleBar.setOnTitleBarListener(new YTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                YActivityUtil.getInstance().jumpChatSet(viewModel, viewModel.txUserId, viewModel.userName, viewModel.userPic);
            }

            @Override
            public void onTitleClick() {

            }

        });
    }

    public void initImageBg() {
        ivBg = binding.chatView.getImageBg();
        // The blurred avatar background is drawn only when an avatar URL was passed in.
        if (YStringUtil.isNotEmpty(viewModel.userPic)) {
            YImageUtil.showBlur(ivBg, viewModel.userPic);
        }
    }

    public void initUserInfoView() {
        userInfoCardView = binding.chatView.getUserInfoView();
        // Tapping the card opens the peer's profile; the card is hidden entirely for admin chats.
        userInfoCardView.setOnUserInfoListener(() -> YActivityUtil.getInstance().jumpUserDetail(viewModel, viewModel.txUserId));
        if (YStringUtil.isAdmin(viewModel.txUserId)) {
            userInfoCardView.setVisibility(View.GONE);
        }
    }


    /**
     * 用户信息
     */
    public void setUserInfoUI(UserResult userResult) {
        // The title comes from viewModel.userName rather than from userResult, so it changes only
        // if ChatVM updated that field.
        titleBar.setTitle(viewModel.userName);
        userInfoCardView.setData(userResult);
    }

    @Override
    public void beforeSend(String input, BooleanCallback booleanCallback) {
        // When the check fails, the method returns without invoking booleanCallback.
        if (!check()) {
            return;
        }
        // 先申请存储权限，用于下载敏感词文件
        YPermissionUtil.requestStorage(this, "申请存储权限：用于下载敏感词文件。",
                new YPermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSuccess() {
                        // 敏感内容逻辑
                        String content = YSensitiveUtil.checkSensitiveContent(input);
                        if (YStringUtil.isNotEmpty(content)) {
                            showDialogSensitive();
                            viewModel.saveSensitive(input, content);
                            return;
                        }

                        // 发布用户消息内容
                        if (!YStringUtil.eq(1, viewModel.blackEntity.getFree())
                                && !YUserUtil.isVip() && !YUserUtil.isGirl()) {
                            viewModel.requestTextFee(input, booleanCallback, null);
                        } else {
                            if (booleanCallback != null) {
                                booleanCallback.onSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError() {
                    }

                });
    }

    @Override
    public void sendGift(CustomMessageCallback customMessageCallback) {
        if (!check()) {
            return;
        }
        // Stored before onGiftClick so the gift dialog event observer can pass it to
        // requestSendGift.
        this.customMessageCallback = customMessageCallback;
        viewModel.onGiftClick();
    }

    @Override
    public void onCall(CustomMessageCallback customMessageCallback) {
        // Stored before check(), so the field is replaced even when the call is refused.
        this.customMessageCallback = customMessageCallback;
        if (!check()) {
            return;
        }
        viewModel.onCallClick(viewModel.txUserId, null);
    }

    @Override
    public void onExpression(ExpressionMessageCallback expressionMessageCallback) {
        if (!check()) {
            return;
        }
        // Also stored so the expression dialog event can reopen the dialog with this callback once
        // the list has loaded.
        this.expressionMessageCallback = expressionMessageCallback;
        showDialogExpression(expressionMessageCallback);
    }

    /*********************************************以下用于UI展示逻辑**************************************************/

    /**
     * 表情弹窗
     */
    public void showDialogExpression(ExpressionMessageCallback callback) {
        // With no cached expressions it only requests them (flag true) and shows no dialog yet.
        if (YCollectionUtil.isEmpty(viewModel.expressionList)) {
            viewModel.requestExpression(true);
        } else {
            YDialogUtil.getInstance().showExpression(this, viewModel.expressionList)
                    .setOnClickListener(new ExpressionDialog.OnClickListener() {
                        @Override
                        public void onSendExpression(String url) {
                            // An expression URL goes through the same fee request as text, with no
                            // BooleanCallback and the expression callback instead.
                            viewModel.requestTextFee(url, null, callback);
                        }

                        @Override
                        public void onJumpExpression() {
                            // 跳转表情编辑
                            YActivityUtil.getInstance().jumpUserEditContent(viewModel, viewModel.txUserId, "", EditEnum.expression);
                        }

                        @Override
                        public void onExpressionDelete(String url) {
                            viewModel.requestExpressionDelete(url);
                        }
                    });
        }
    }

    /**
     * 判断是否可以发送消息
     */
    private boolean check() {
        // Checks run in order: blacklist data missing, profile missing, then peer blacklisted
        // (isBlack == 1). Each failure shows its own toast and returns false.
        ChatBlackEntity blackEntity = viewModel.blackEntity;
        if (blackEntity == null) {
            YToastUtil.showLong("blackEntity为空");
            return false;
        }
        if (viewModel.userEntity == null) {
            YToastUtil.showLong("用户信息为空");
            return false;
        }
        // 黑名单返回
        if (YStringUtil.eq(1, blackEntity.getIsBlack())) {
            YToastUtil.showLong(R.string.tip_black);
            return false;
        }
        return true;
    }

    /**
     * 余额不足弹窗
     */
    private void showDialogNoDiamond(NoDiamondEnum noDiamondEnum) {
        // Passes the chat VIP configuration flag so the dialog can adapt to the kind of balance
        // prompt.
        YDialogUtil.getInstance().showNoDiamond(this, noDiamondEnum, YVipUtil.isChatVipConfig());
    }

    /**
     * 礼物弹窗
     */
    private void showDialogGift(CustomMessageCallback callback) {
        // Shows the gift list and count options that ChatVM already holds.
        YDialogUtil.getInstance().showGift(this, viewModel.giftListEntity, viewModel.giftNumResult)
                .setOnGiftListener(new GiftDialog.OnGiftListener() {
                    @Override
                    public void onRechargeClick() {
                        // 充值
                        YActivityUtil.getInstance().jumpMineRecharge(viewModel);
                    }

                    @Override
                    public void onSendClick(GiftListResult.GiftBean giftBean, GiftNumResult.Data num) {
                        // The supplied lambda plays the SVGA animation with the message returned
                        // from the send.
                        viewModel.requestSendGift(giftBean, num, viewModel.txUserId, callback, msg -> showDialogSvga(msg));
                    }
                });
    }

    /**
     * svga动画
     */
    private void showDialogSvga(String msg) {
        YDialogUtil.getInstance().showSVGA(this, msg);
    }

    /**
     * 通话选择
     */
    private void showDialogCall() {
        YDialogUtil.getInstance().showCall(this)
                .setOnCallListener(new CallDialog.OnCallListener() {
                    @Override
                    public void onAudioClick() {
                        // Either choice asks ChatVM whether the balance covers that call type.
                        viewModel.requestVideoAudioIsEnough(ChatCallEnum.AUDIO);
                    }

                    @Override
                    public void onVideoClick() {
                        viewModel.requestVideoAudioIsEnough(ChatCallEnum.VIDEO);
                    }
                });
    }

    /**
     * 通话价格弹窗
     */
    private void showDialogAudioVideoPrice() {
        // Reads prices from userEntity and intimacy data from blackEntity; onCall's check()
        // confirmed both were non-null before this flow started.
        YDialogUtil.getInstance().showAudioVideoPrice(this,
                        viewModel.userEntity.getVoicePrice(),
                        viewModel.userEntity.getVideoPrice(),
                        viewModel.blackEntity.getIntimacyvoice())
                .setOnPriceListener(new VideoAudioPriceDialog.OnPriceListener() {
                    @Override
                    public void onVideoClick() {
                        // Records per peer that the price dialog has been shown, then re-runs the
                        // blacklist request with the chosen call type.
                        YSPUtils.getInstance().saveShowVideoAudioPrice(viewModel.txUserId, true);
                        viewModel.requestIsBlack(ChatCallEnum.VIDEO, viewModel.txUserId);
                    }

                    @Override
                    public void onAudioClick() {
                        YSPUtils.getInstance().saveShowVideoAudioPrice(viewModel.txUserId, true);
                        viewModel.requestIsBlack(ChatCallEnum.AUDIO, viewModel.txUserId);
                    }
                });
    }

    /**
     * 亲密度提示弹窗
     */
    private void showDialogIntimacyGift(String level) {
        // The gift button calls onGiftClick directly without check(), and the resulting gift
        // dialog uses the stored customMessageCallback.
        YDialogUtil.getInstance().showIntimacyGift(this, level)
                .setOnIntimacyGiftListener(new IntimacyGiftDialog.OnIntimacyGiftListener() {
                    @Override
                    public void onGiftClick() {
                        // 弹出礼物弹窗
                        viewModel.onGiftClick();
                    }
                });
    }

    /**
     * 敏感内容弹窗
     */
    private void showDialogSensitive() {
        // Shows only a confirmation text; the sensitive record is saved separately in beforeSend.
        YDialogUtil.getInstance().showConfirm(this,
                getResources().getString(R.string.dialog_sensitive_content));
    }

}
