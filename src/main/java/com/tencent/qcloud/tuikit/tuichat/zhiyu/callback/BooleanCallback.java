/*
 * Callback with no payload that reports only success or error.
 */
package com.tencent.qcloud.tuikit.tuichat.zhiyu.callback;

public interface BooleanCallback {
    void onSuccess();

    void onError();
}
