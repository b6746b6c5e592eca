// Stand-in for TUIChat's chat view (com.tencent.qcloud.tuikit.tuichat.classicui.widget), which no
// registry serves: over a background image, the title bar, the peer's card, the conversation's
// messages and the input bar. The input bar's actions go to the app's IInputCallback; an approved
// text, a gift or a phrase is then sent to the peer through the IM stand-in and shown.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageLayout;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.BooleanCallback;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.CustomMessageCallback;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.callback.IInputCallback;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.widget.UserInfoView;
import com.velrania.widget.title.YTitleBar;

public class ChatView extends FrameLayout {
    /** The IM stand-in relays no typing status; kept for the presenter. */
    public final C2CChatPresenter.TypingListener mTypingListener = typing -> { };
    private final ImageView imageBg;
    private final YTitleBar titleBar;
    private final UserInfoView userInfoView;
    private final ScrollView scroll;
    private final MessageLayout messageLayout;
    private final InputView inputLayout;
    private C2CChatPresenter presenter;

    /**
     * Builds its views in code, where TUIChat's ChatView inflates its chat layout.
     */
    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageBg = new ImageView(context);
        imageBg.setId(R.id.chat_bg);
        imageBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageBg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        titleBar = new YTitleBar(context);
        titleBar.setId(R.id.chat_title_bar);
        ((TextView) titleBar.findViewById(R.id.title_bar_right)).setText("设置");
        column.addView(titleBar);
        userInfoView = new UserInfoView(context);
        userInfoView.setId(R.id.chat_user_info);
        column.addView(userInfoView);
        scroll = new ScrollView(context);
        messageLayout = new MessageLayout(context);
        messageLayout.setId(R.id.chat_messages);
        scroll.addView(messageLayout);
        column.addView(scroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        column.addView(inputLayout);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bindInput();
    }

    /** The views are ready from the constructor; nothing more to set up. */
    public void initDefault(Fragment fragment) {
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setOnMessagesChanged(() -> {
            ChatInfo info = presenter.getChatInfo();
            messageLayout.setMessages(presenter.getMessages(), info == null ? null : info.getFaceUrl());
            scroll.post(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN));
        });
    }

    /**
     * Only sets the title from the chat name, while TUIChat's ChatView.setChatInfo also loads the
     * conversation; here C2CChatPresenter.setChatInfo loads it.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo != null) titleBar.setTitle(chatInfo.getChatName());
    }

    private void bindInput() {
        CustomMessageCallback gift = bean -> presenter.sendCustom(new Gson().toJson(bean).getBytes());
        inputLayout.sendButton.setOnClickListener(v -> {
            String text = inputLayout.editText.getText().toString().trim();
            IInputCallback callback = inputLayout.getOnInputCallback();
            if (text.isEmpty() || presenter == null) return;
            if (callback == null) {
                send(text);
                return;
            }
            callback.beforeSend(text, new BooleanCallback() {
                @Override
                public void onSuccess() {
                    send(text);
                }

                @Override
                public void onError() {
                }
            });
        });
        inputLayout.giftButton.setOnClickListener(v -> {
            if (inputLayout.getOnInputCallback() != null) inputLayout.getOnInputCallback().sendGift(gift);
        });
        inputLayout.phraseButton.setOnClickListener(v -> {
            if (inputLayout.getOnInputCallback() != null) inputLayout.getOnInputCallback().onExpression(presenter::sendText);
        });
        inputLayout.callButton.setOnClickListener(v -> {
            if (inputLayout.getOnInputCallback() != null) inputLayout.getOnInputCallback().onCall(gift);
        });
    }

    private void send(String text) {
        presenter.sendText(text);
        inputLayout.editText.setText("");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) presenter.removeListener();
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public YTitleBar getYTitleBar() {
        return titleBar;
    }

    public ImageView getImageBg() {
        return imageBg;
    }

    public UserInfoView getUserInfoView() {
        return userInfoView;
    }
}
