/*
 * Holds the tab enum and a refresh event for a secondary home tab. It also offers a binding
 * command that opens the expression page through YActivityUtil.
 */
package com.talratec.popose.module.main.home.vm;

import android.app.Application;

import com.talratec.popose.common.enums.HomeTabEnum;
import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.data.CommonRepository;

/**
 * Tab其他页面
 *
 */
public class HomeTabOtherVM extends BaseViewModel<CommonRepository> {

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        // 下拉刷新
        public SingleLiveEvent onRefreshEvent = new SingleLiveEvent<>();
    }

    /**
     * Not set in the constructor, so it stays null until it is assigned from outside.
     */
    public HomeTabEnum tabEnum;

    public HomeTabOtherVM(Application application, CommonRepository model) {
        super(application, model);
    }

    // 开通表情包
    public BindingCommand onExpressionCommand = new BindingCommand(() -> {
        YActivityUtil.getInstance().jumpExpression(this);
    });

}
