// Stand-in for Tencent IM's new-message listener (com.tencent.imsdk.v2).
package com.tencent.imsdk.v2;

public interface V2TIMAdvancedMsgListener {
    void onRecvNewMessage(V2TIMMessage msg);
}
