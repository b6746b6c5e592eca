// Stand-in for Tencent IM's conversation manager (com.tencent.imsdk.v2): the logged-in user's total
// unread count, and listeners told when it changes.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(V2TIMManager.getInstance().totalUnread());
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.remove(listener);
    }
}
