/*
 * Callback that receives a SendGifts1v1Bean describing a gift.
 */
package com.tencent.qcloud.tuikit.tuichat.zhiyu.callback;

import com.tencent.qcloud.tuikit.tuichat.zhiyu.bean.SendGifts1v1Bean;

public interface CustomMessageCallback {
    void onSendGift(SendGifts1v1Bean bean);
}
