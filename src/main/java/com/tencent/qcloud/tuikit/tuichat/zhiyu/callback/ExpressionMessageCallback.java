/*
 * Callback that carries the name of an expression to send.
 */
package com.tencent.qcloud.tuikit.tuichat.zhiyu.callback;

public interface ExpressionMessageCallback {

    void onSendExpression(String name);
}
