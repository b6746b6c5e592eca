// Stand-in for Tencent IM (com.tencent.imsdk.v2), a sign-in and messaging service that cannot be
// had: login succeeds for a non-empty id and signature, and one-to-one messages are kept in memory,
// one conversation per owner and peer, with an unread count per conversation.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static V2TIMManager instance = new V2TIMManager();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    /** owner → peer → messages, oldest first. */
    private final Map<String, Map<String, List<V2TIMMessage>>> conversations = new HashMap<>();
    /** owner → peer → unread messages. */
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    /** Test hook: forgets every login, message and listener. */
    public static void reset() {
        instance = new V2TIMManager();
    }

    public static V2TIMMessageManager getMessageManager() {
        return instance.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return instance.conversationManager;
    }

    /**
     * Answers at once on the caller's thread, where the SDK answers after a round trip to its
     * server; every callback here does the same.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(6017, "invalid userID or userSig");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * The profile is thrown away, unlike the SDK, which saves the nickname and avatar; success
     * needs only someone logged in.
     */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        callback.onSuccess();
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(new V2TIMMessage(loginUser, text, null), userID, callback);
    }

    public String sendC2CCustomMessage(byte[] data, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(new V2TIMMessage(loginUser, null, data), userID, callback);
    }

    private String send(V2TIMMessage message, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null || userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(loginUser == null ? 6014 : 6017, loginUser == null ? "not logged in" : "invalid userID");
            return null;
        }
        // No second device takes part: one message object is filed under both users, and only the
        // receiver's unread count rises.
        add(loginUser, userID, message, false);
        add(userID, loginUser, message, true);
        if (callback != null) callback.onSuccess(message);
        return message.getMsgID();
    }

    /** Test hook: a text message from a peer reaches the logged-in user. */
    public V2TIMMessage deliverText(String fromUserID, String text) {
        return deliver(new V2TIMMessage(fromUserID, text, null));
    }

    /** Test hook: a custom message from a peer reaches the logged-in user. */
    public V2TIMMessage deliverCustom(String fromUserID, byte[] data) {
        return deliver(new V2TIMMessage(fromUserID, null, data));
    }

    private V2TIMMessage deliver(V2TIMMessage message) {
        if (loginUser == null) throw new IllegalStateException("nobody is logged in to receive it");
        add(loginUser, message.getSender(), message, true);
        // Listeners run on the test's thread before deliver returns, not later on the SDK's
        // callback thread.
        for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(message);
        return message;
    }

    private void add(String owner, String peer, V2TIMMessage message, boolean unreadForOwner) {
        conversations.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(peer, k -> new ArrayList<>()).add(message);
        if (unreadForOwner) setUnread(owner, peer, unreadCount(owner, peer) + 1);
    }

    private int unreadCount(String owner, String peer) {
        Integer n = unread.computeIfAbsent(owner, k -> new HashMap<>()).get(peer);
        return n == null ? 0 : n;
    }

    private void setUnread(String owner, String peer, int count) {
        if (unreadCount(owner, peer) == count) return;
        unread.get(owner).put(peer, count);
        if (owner.equals(loginUser)) {
            long total = totalUnread();
            for (V2TIMConversationListener l : conversationListeners) l.onTotalUnreadMessageCountChanged(total);
        }
    }

    long totalUnread() {
        long total = 0;
        if (loginUser != null) {
            for (int n : unread.computeIfAbsent(loginUser, k -> new HashMap<>()).values()) total += n;
        }
        return total;
    }

    /** The logged-in user's conversation with a peer, oldest first (a copy). */
    List<V2TIMMessage> history(String peer) {
        Map<String, List<V2TIMMessage>> mine = conversations.get(loginUser);
        List<V2TIMMessage> list = mine == null ? null : mine.get(peer);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    void markRead(String peer) {
        if (loginUser != null) setUnread(loginUser, peer, 0);
    }

    void clear(String peer) {
        markRead(peer);
        Map<String, List<V2TIMMessage>> mine = conversations.get(loginUser);
        if (mine != null) mine.remove(peer);
    }
}
