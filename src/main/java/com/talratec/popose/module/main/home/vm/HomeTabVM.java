/*
 * Loads and serves the list for one home tab, chosen by tabEnum. City, nearby and online pages
 * come from the server, while the account tab reads saved accounts from the local database. A
 * request starts either from a HomeTabEvent on the RxBus whose tab matches this instance or from a
 * direct call, and each successful load is posted to uc.onRefreshEvent for the view. On the
 * account tab, accounts can also be fetched by login name and saved, and a tap on an item logs in
 * instead of opening a profile. tabEnum must be assigned before events arrive for the filter to
 * pick them up.
 */
package com.talratec.popose.module.main.home.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.common.enums.HomeTabEnum;
import com.talratec.popose.common.event.HomeTabEvent;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YLoginUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.RxBus;
import com.velrania.bus.RxSubscriptions;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseListResponse;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessListResult;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.home.HomeResult;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YDbUtils;
import com.velrania.utils.YPhoneUtil;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabVM extends BaseViewModel<CommonRepository> {

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        // 下拉刷新
        public SingleLiveEvent<List<HomeResult>> onRefreshEvent = new SingleLiveEvent<>();
        // 性别切换
        public SingleLiveEvent onChangeSexEvent = new SingleLiveEvent<>();
    }

    public HomeTabEnum tabEnum;
    public Disposable disposable;
    /**
     * Sent as the gender parameter of the city request; nothing in this class changes it from "1".
     */
    public String gender = "1";
    /**
     * Sex filter for the online list, switched between "1" and "2" by onChangeSex.
     */
    public ObservableField<String> sexOnline = new ObservableField<>("1");
    public ObservableField<String> input = new ObservableField<>();
    public int position;

    public HomeTabVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept so that removeRxBus can hand it to RxSubscriptions.remove.
        // Otherwise it would go on calling requestList after the view is gone.
        disposable  = RxBus.getDefault().toObservable(HomeTabEvent.class)
                .subscribe(new Consumer<HomeTabEvent>() {
                    @Override
                    public void accept(HomeTabEvent event) {
                        // Every tab view model receives every HomeTabEvent, so this tab check
                        // stops one event from reloading all tabs.
                        if(event != null && tabEnum == event.getTabEnum()) {
                            requestList(event.isRefresh());
                        }
                    }
                });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(disposable);
    }


    @Override
    public void requestList(boolean isRefresh) {
        // The account tab does not use the network here, and city is also the fallback for any tab
        // not named.
        if(HomeTabEnum.account == tabEnum) {
            requestAccountCache(isRefresh);
        }else if(HomeTabEnum.online == tabEnum){
            requestOnline(isRefresh);
        }else if(HomeTabEnum.near == tabEnum){
            requestNear(isRefresh);
        }else {
            requestCity(isRefresh);
        }
    }

    public void requestCity(boolean isRefresh){
        // A refresh restarts at page 1, and any other call moves on one page. For example, two
        // load-more calls after a refresh send pageno 3.
        if(isRefresh) page = 1;
        else ++page;

        Map<String, String> map = new HashMap<>();
        map.put("pageno", String.valueOf(page));
        map.put("gender", gender);

        HttpUtils.getInstance().list(model.homeCityPage(map), this, new OnSuccessListResult<HomeResult>() {
            @Override
            public void onSuccessResult(BaseListResponse<HomeResult> response) {
                uc.onRefreshEvent.setValue(response.getData());
            }
        });
    }

    public void requestNear(boolean isRefresh){
        if(isRefresh) page = 1;
        else ++page;

        Map<String, String> map = new HashMap<>();
        map.put("pageno", String.valueOf(page));
        map.put("lon", "118.720145");
        map.put("lat", "25.372465");

        HttpUtils.getInstance().list(model.homeNearPage(map), this, new OnSuccessListResult<HomeResult>() {
            @Override
            public void onSuccessResult(BaseListResponse<HomeResult> response) {
                uc.onRefreshEvent.setValue(response.getData());
            }
        });
    }

    public void requestOnline(boolean isRefresh){
        if(isRefresh) page = 1;
        else ++page;

        Map<String, String> map = new HashMap<>();
        map.put("pageno", String.valueOf(page));
        // Reads the current toggle value on each call, so a sex change followed by a refresh asks
        // for the other list from page 1.
        map.put("sex", sexOnline.get());

        HttpUtils.getInstance().list(model.homeOnlineList(map), this, new OnSuccessListResult<HomeResult>() {
            @Override
            public void onSuccessResult(BaseListResponse<HomeResult> response) {
                uc.onRefreshEvent.setValue(response.getData());
            }
        });
    }

    public void requestAccount(String loginNames){
        Map<String, String> map = new HashMap<>();
        // loginNames is the raw search input, passed on unchanged.
        map.put("loginNames", loginNames);

        HttpUtils.getInstance().list(model.homeAccount(map), this, new OnSuccessListResult<HomeResult>() {
            @Override
            public void onSuccessResult(BaseListResponse<HomeResult> response) {
                List<HomeResult> list = response.getData();
                if(YCollectionUtil.isNotEmpty(list)) {
                    for (HomeResult homeResult: list) {
                        // Copies nick and pic into usernick and usericon, which are the fields
                        // jumpChat passes on.
                        homeResult.setUsernick(homeResult.getNick());
                        homeResult.setUsericon(homeResult.getPic());
                    }
                    // The view is notified only for a non-empty list, but the save below runs with
                    // whatever came back.
                    uc.onRefreshEvent.setValue(list);
                }

                YDbUtils.getInstance().saveHomeTabAccount(list);
            }
        });
    }

    public void requestAccountCache(boolean isRefresh){
        // isRefresh has no effect here: the whole saved list is posted each time.
        List<HomeResult> list = YDbUtils.getInstance().findHomeTabAccount();
        uc.onRefreshEvent.setValue(list);
    }

    public void requestLogin(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("loginname", phone);
        map.put("password", password);
        map.put("loginType", "1");
        map.put("mobileSpec", YPhoneUtil.getModel());
        HttpUtils.getInstance().data(model.login(map), this, new OnSuccessResult<LoginResult>() {
            @Override
            public void onSuccessResult(BaseResponse<LoginResult> response) {
                // The login result and this view model are handed to YLoginUtil, which carries on
                // from there.
                YLoginUtil.getInstance().login(HomeTabVM.this, response.getData());
            }
        });
    }

    public void jumpPersonDetail(HomeResult item) {
        // On the account tab a tap switches accounts. The row that matches the stored phone only
        // shows a toast, and any other row logs in with its saved login name and password.
        if(HomeTabEnum.account == tabEnum) {
            if(YStringUtil.eq(YSPUtils.getInstance().getUserPhone(), item.getLoginname())) {
                YToastUtil.showShort("已登录当前账号");
            }else {
                requestLogin(item.getLoginname(), item.getPassword());
            }
        }else {
            YActivityUtil.getInstance().jumpUserDetail(this, String.valueOf(item.getUserid()));
        }
    }

    public void jumpChat(HomeResult item) {
        if(HomeTabEnum.account == tabEnum) {
            // Chat is refused on the account tab, which shows a toast instead.
            YToastUtil.showShort("切换账号，不能操作");
        }else {
            YActivityUtil.getInstance().jumpChat(this, "" + item.getTexcode(), item.getUsernick(), item.getUsericon());
        }
    }


    private void onChangeSex() {
        // Any value other than "1" becomes "1", so "1" becomes "2" and "2" goes back to "1".
        sexOnline.set(YStringUtil.eq(1, sexOnline.get()) ? "2" : "1");
        // Reloads from page 1, then fires the change event so the view can update its sex
        // selector.
        requestOnline(true);
        uc.onChangeSexEvent.call();
    }

    private void onLoadAccount() {
        // Empty input shows the search tip and sends no request.
        if(YStringUtil.isEmpty(input.get())) {
            YToastUtil.showShort(R.string.search_tip);
            return;
        }
        requestAccount(input.get());
    }

    // 加载账号
    public BindingCommand onLoadAccountCommand = new BindingCommand(() -> {
        onLoadAccount();
    });

}
