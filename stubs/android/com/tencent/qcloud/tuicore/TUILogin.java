// Stand-in for TUICore's login (com.tencent.qcloud.tuicore), Tencent's chat UI kit, which no
// registry serves: signs in to the IM stand-in; an app id of 0 or less is refused, as the SDK
// refuses an app it cannot initialise.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (sdkAppId <= 0) {
            relay(callback).onError(6013, "sdk not initialized: invalid sdkAppId");
            return;
        }
        V2TIMManager.getInstance().login(userId, userSig, relay(callback));
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(relay(callback));
    }

    public static boolean isUserLogined() {
        return getLoginUser() != null;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    private static V2TIMCallback relay(TUICallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        };
    }
}
