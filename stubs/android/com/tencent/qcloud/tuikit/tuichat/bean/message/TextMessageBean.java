// Stand-in for TUIChat's text message (com.tencent.qcloud.tuikit.tuichat.bean.message).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        // Leaves extra unset, unlike TUIChat, which also stores the text as the bean's extra.
        text = message.getTextElem() == null ? "" : message.getTextElem().getText();
    }
}
