// Stand-in for TUIChat's one-to-one presenter (com.tencent.qcloud.tuikit.tuichat.presenter): the
// shown messages of one conversation of the IM stand-in, sending to the peer, and the peer's new
// messages; a gift from the peer (payload with "@@@@@***") is passed on with its svga URL.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.bean.CustomZhiyuMessageBean;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.bean.SendGifts1v1Bean;

import java.util.ArrayList;
import java.util.List;

public class C2CChatPresenter {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final V2TIMAdvancedMsgListener listener = this::onReceive;
    private ChatInfo chatInfo;
    private OnReceiveGiftListener giftListener;
    private Runnable onChanged;

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    /** Loads the conversation with this peer and marks it read; null shows none. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        messages.clear();
        if (info == null) return;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(info.getId(), 100, callback(list -> {
            for (V2TIMMessage m : list) messages.add(bean(m));
        }));
        V2TIMManager.getMessageManager().markC2CMessageAsRead(info.getId(), null);
        changed();
    }

    /** The IM stand-in relays no typing status, so the listener is never called. */
    public void setTypingListener(TypingListener listener) {
    }

    public void setOnReceiveGiftListener(OnReceiveGiftListener listener) {
        giftListener = listener;
    }

    /** Called whenever the shown messages change. */
    public void setOnMessagesChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** Empties the shown list (after the history was cleared). */
    public void clearMessage() {
        messages.clear();
        changed();
    }

    public void sendText(String text) {
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), callback(this::show));
    }

    public void sendCustom(byte[] data) {
        V2TIMManager.getInstance().sendC2CCustomMessage(data, chatInfo.getId(), callback(this::show));
    }

    private void onReceive(V2TIMMessage message) {
        if (chatInfo == null || !chatInfo.getId().equals(message.getSender())) return;
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        show(message);
        String data = message.getCustomElem() == null ? "" : new String(message.getCustomElem().getData());
        if (giftListener != null && data.contains("@@@@@***")) {
            try {
                giftListener.onReceiveGift(new Gson().fromJson(data, SendGifts1v1Bean.class).getSvgaUrl());
            } catch (RuntimeException e) {
                TUIChatLog.e("C2CChatPresenter", "gift message " + data + ": " + e);
            }
        }
    }

    private void show(V2TIMMessage message) {
        messages.add(bean(message));
        changed();
    }

    private void changed() {
        if (onChanged != null) onChanged.run();
    }

    private static TUIMessageBean bean(V2TIMMessage message) {
        TUIMessageBean bean = message.getCustomElem() != null ? new CustomZhiyuMessageBean() : new TextMessageBean();
        bean.setV2TIMMessage(message);
        return bean;
    }

    /** A callback that hands the value on, or toasts the error. */
    private static <T> V2TIMValueCallback<T> callback(java.util.function.Consumer<T> onSuccess) {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                onSuccess.accept(t);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(code + ":" + desc);
            }
        };
    }

    public interface TypingListener {
        void onTyping(boolean typing);
    }

    public interface OnReceiveGiftListener {
        void onReceiveGift(String svgaUrl);
    }
}
