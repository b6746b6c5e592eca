// Stand-in for Tencent IM's message manager (com.tencent.imsdk.v2): new-message listeners, and the
// logged-in user's one-to-one history held by V2TIMManager's memory.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().msgListeners.remove(listener);
    }

    /** The last `count` messages with the peer, oldest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        // The SDK lists history newest first; this keeps oldest first, so code that reverses the
        // SDK's list gets it backwards here.
        List<V2TIMMessage> all = V2TIMManager.getInstance().history(userID);
        callback.onSuccess(all.subList(Math.max(0, all.size() - count), all.size()));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getInstance().markRead(userID);
        if (callback != null) callback.onSuccess();
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        V2TIMManager.getInstance().clear(userID);
        callback.onSuccess();
    }
}
