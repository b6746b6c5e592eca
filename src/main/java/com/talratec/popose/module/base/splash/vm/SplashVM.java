/*
 * Splash view model whose one action, requestWhite, passes itself and its repository to the shared
 * YWhiteUtil instance. That instance carries out the whitelist request.
 */
package com.talratec.popose.module.base.splash.vm;

import android.app.Application;

import com.talratec.popose.common.utils.YWhiteUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.http.data.CommonRepository;

public class SplashVM extends BaseViewModel<CommonRepository> {

    public SplashVM(Application application, CommonRepository model) {
        super(application, model);
    }

    /**
     * 检测是否为内容用户（白名单）
     */
    public void requestWhite() {
        YWhiteUtil.getInstance().requestWhite(this, model);
    }
}
