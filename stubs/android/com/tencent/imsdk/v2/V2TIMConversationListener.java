// Stand-in for Tencent IM's conversation listener (com.tencent.imsdk.v2): the unread total.
package com.tencent.imsdk.v2;

public interface V2TIMConversationListener {
    void onTotalUnreadMessageCountChanged(long totalUnreadCount);
}
