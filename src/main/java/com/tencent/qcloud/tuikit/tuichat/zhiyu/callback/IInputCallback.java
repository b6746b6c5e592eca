/*
 * Hooks for gifts, expressions and calls, each given a result callback, plus a check run before
 * text is sent.
 */
package com.tencent.qcloud.tuikit.tuichat.zhiyu.callback;

public interface IInputCallback {

    void sendGift(CustomMessageCallback cb);

    void onExpression(ExpressionMessageCallback cb);

    void onCall(CustomMessageCallback cb);

    void beforeSend(String text, BooleanCallback cb);
}
