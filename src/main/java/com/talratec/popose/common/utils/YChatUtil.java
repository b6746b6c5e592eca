/*
 * Wraps the Tencent IM calls the app needs behind one lazily created instance: login and logout
 * through TUILogin, a single registered unread-count listener, and pushing the user's nickname and
 * avatar into the IM profile. Only the unread listener is kept as state, so setUnReadCount can
 * swap it out on the next call.
 */
package com.talratec.popose.common.utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.velrania.base.BaseApplication;
import com.velrania.http.data.entity.user.UserResult;

/**
 * 腾讯IM：登录、未读数、个人资料
 */
public class YChatUtil {
    private static YChatUtil instance;
    private V2TIMConversationListener unReadListener;

    private YChatUtil() {
    }

    /**
     * Checks once without the lock and again inside it, so the lock is taken only while the
     * instance is still missing.
     */
    public static YChatUtil getInstance() {
        if (instance == null) {
            synchronized (YChatUtil.class) {
                if (instance == null) {
                    instance = new YChatUtil();
                }
            }
        }
        return instance;
    }

    public void login(String userId, String userSig, int appId, OnIMListener listener) {
        TUILogin.login(BaseApplication.getContext(), appId, userId, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The SDK's error code and message are dropped; callers learn only that login
                // failed.
                listener.onError();
            }
        });
    }

    public void logout() {
        // No callback is passed, so the result of logging out is not observed.
        TUILogin.logout(null);
    }

    /**
     * Gives the total unread count now and again each time it changes.
     */
    public void setUnReadCount(OnUnReadCountListener listener) {
        // Removing the previous listener first keeps at most one registered, so repeated calls
        // don't pile up listeners.
        if (unReadListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(unReadListener);
        }
        unReadListener = listener::onUnReadCount;
        V2TIMManager.getConversationManager().addConversationListener(unReadListener);
        // The current total is fetched once right away; on error the listener simply isn't called.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                listener.onUnReadCount(count);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * 同步昵称和头像到IM
     */
    public void setInfo(UserResult user) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        // Only nickname and avatar are sent, and the outcome of setSelfInfo is ignored.
        info.setNickName(user.getNick());
        info.setFaceUrl(user.getPic());
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public interface OnIMListener {
        void onSuccess();

        void onError();
    }

    public interface OnUnReadCountListener {
        void onUnReadCount(long count);
    }
}
