/*
 * Keeps the stored session in step with login and logout: login writes the LoginResult's fields to
 * YSPUtils before opening the main screen, and logout clears those keys, signs out of IM and
 * returns to quick login.
 */
package com.talratec.popose.common.utils;

import android.content.Context;

import com.talratec.popose.module.main.MainActivity;
import com.velrania.base.BaseViewModel;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.utils.YSPUtils;

/**
 * 登录：保存登录信息并进入主页；退出：清除登录信息，退出IM，回到登录页
 */
public class YLoginUtil {
    private static YLoginUtil instance;

    private YLoginUtil() {
    }

    public static YLoginUtil getInstance() {
        if (instance == null) {
            synchronized (YLoginUtil.class) {
                if (instance == null) {
                    instance = new YLoginUtil();
                }
            }
        }
        return instance;
    }

    public void login(BaseViewModel viewModel, LoginResult result) {
        YSPUtils sp = YSPUtils.getInstance();
        sp.saveToken(result.getToken());
        sp.saveUserId(result.getUserId());
        sp.saveUserName(result.getNick());
        sp.saveUserPhone(result.getPhone());
        sp.saveTxCode(result.getTxCode());
        sp.saveUserCode(result.getUserCode());
        sp.saveUserSex(result.getSex());
        sp.saveUserPic(result.getPic());
        sp.saveUserVip(result.getIsVip());
        // The logged-in flag is written last, after all user fields are saved.
        sp.saveLogin(true);
        YActivityUtil.getInstance().jumpMainActivity(viewModel, null, null, null);
        // The main screen is opened before the current one closes.
        YActivityUtil.getInstance().close(viewModel);
    }

    public void logout(Context context) {
        YSPUtils sp = YSPUtils.getInstance();
        // The logged-in flag goes first here, the reverse of login.
        sp.saveLogin(false);
        // Cleared by literal key name, so each string must be the key YSPUtils stores that field
        // under, or the value outlives logout.
        sp.remove("token");
        sp.remove("userId");
        sp.remove("userName");
        sp.remove("userPhone");
        sp.remove("txCode");
        sp.remove("userCode");
        sp.remove("userSex");
        sp.remove("userPic");
        sp.remove("userVip");
        sp.remove("userConfig");
        YChatUtil.getInstance().logout();
        MainActivity.finishMainActivity();
        YActivityUtil.getInstance().jumpLoginQuickActivity(context);
    }
}
