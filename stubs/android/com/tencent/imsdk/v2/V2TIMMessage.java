// Stand-in for Tencent IM's message (com.tencent.imsdk.v2): its sender, and a text or a custom
// element.
package com.tencent.imsdk.v2;

import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessage {
    private static final AtomicLong ids = new AtomicLong();

    private final String msgID = "msg-" + ids.incrementAndGet();
    private final String sender;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;

    V2TIMMessage(String sender, String text, byte[] data) {
        this.sender = sender;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
        this.customElem = data == null ? null : new V2TIMCustomElem(data);
    }

    public String getMsgID() { return msgID; }

    public String getSender() { return sender; }

    public boolean isSelf() { return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser()); }

    public V2TIMTextElem getTextElem() { return textElem; }

    public V2TIMCustomElem getCustomElem() { return customElem; }
}
