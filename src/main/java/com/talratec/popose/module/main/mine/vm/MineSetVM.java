/*
 * Backs the settings screen. Most commands either open another screen through YActivityUtil or
 * fire a SingleLiveEvent, so the view carries out logout and cache clearing itself. The push
 * switch writes its value straight to preferences under "pushOpen". The version check makes no
 * network call and shows a fixed toast.
 */
package com.talratec.popose.module.main.mine.vm;

import android.app.Application;

import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YToastUtil;

public class MineSetVM extends BaseViewModel<CommonRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onAccountCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineAccount(MineSetVM.this));
    public BindingCommand onLogoutCommand = new BindingCommand(() -> uc.onLogoutEvent.call());
    public BindingCommand onClearCacheCommand = new BindingCommand(() -> uc.onClearCacheEvent.call());
    public BindingCommand onUpdateVersionCommand = new BindingCommand(() -> requestVersion());
    public BindingCommand onPriceCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMinePrice(MineSetVM.this));
    /**
     * The bound value is cast to boolean, so anything other than a Boolean throws
     * ClassCastException; the setting is stored under the key pushOpen.
     */
    public BindingCommand onPushCommand = new BindingCommand(value -> YSPUtils.getInstance().put("pushOpen", (boolean) value));

    public class UIChangeObservable {
        public SingleLiveEvent onLogoutEvent = new SingleLiveEvent();
        public SingleLiveEvent onClearCacheEvent = new SingleLiveEvent();
        public SingleLiveEvent onUpdateVersionEvent = new SingleLiveEvent();
    }

    public MineSetVM(Application application, CommonRepository model) {
        super(application, model);
    }

    /**
     * Shows the same fixed toast on every call, whatever the installed version.
     */
    public void requestVersion() {
        YToastUtil.showShort("已是最新版本");
    }
}
