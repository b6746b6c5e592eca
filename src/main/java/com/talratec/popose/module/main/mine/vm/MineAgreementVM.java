/*
 * Exposes two bindable commands. One opens the user agreement page and the other opens the privacy
 * policy page, each through the app's activity helper, which is given this view model.
 */
package com.talratec.popose.module.main.mine.vm;

import android.app.Application;

import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.http.data.CommonRepository;

/**
 * 关于我们：打开用户协议和隐私政策页面
 */
public class MineAgreementVM extends BaseViewModel<CommonRepository> {

    public BindingCommand onAgreementCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpAgreement(this));
    public BindingCommand onPrivacyCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpPrivacy(this));

    public MineAgreementVM(Application application, CommonRepository model) {
        super(application, model);
    }
}
