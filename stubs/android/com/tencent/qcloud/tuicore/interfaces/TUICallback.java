// Stand-in for TUICore's result callback (com.tencent.qcloud.tuicore.interfaces).
package com.tencent.qcloud.tuicore.interfaces;

public interface TUICallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
