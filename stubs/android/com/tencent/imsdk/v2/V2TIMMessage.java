// Stand-in for Tencent IM's message (com.tencent.imsdk.v2): its sender, time, and a text or a
// custom element.
package com.tencent.imsdk.v2;

import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    private static final AtomicLong ids = new AtomicLong();

    private final String msgID = "msg-" + ids.incrementAndGet();
    private final long timestamp = System.currentTimeMillis() / 1000;
    private final String sender;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;

    V2TIMMessage(String sender, String text, byte[] data) {
        this.sender = sender;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
        this.customElem = data == null ? null : new V2TIMCustomElem(data);
    }

    public String getMsgID() { return msgID; }

    public long getTimestamp() { return timestamp; }

    public String getSender() { return sender; }

    public boolean isSelf() { return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser()); }

    public int getElemType() { return customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_TEXT; }

    public V2TIMTextElem getTextElem() { return textElem; }

    public V2TIMCustomElem getCustomElem() { return customElem; }
}
