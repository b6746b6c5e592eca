/*
 * Backs the home screen. It reports the page action, offers binding commands that open the
 * call-matching, rank and search pages, and runs the daily random-user greeting flow. That flow
 * runs in order: requestRandomUserList posts users for a dialog and then loads the wallet,
 * requestSelectAccost greets the chosen ids, and the first success stores a flag for that day and
 * user which stops the list from loading again. The view model also tracks, from
 * HomeTabFinishEvent on the RxBus, whether each tab has run out of pages, and it logs in with a
 * saved account picked in HomeAccountAdapter.
 */
package com.talratec.popose.module.main.home.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.common.enums.ActionEnum;
import com.talratec.popose.common.event.HomeTabFinishEvent;
import com.talratec.popose.common.utils.YActionEventUtil;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YLoginUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.RxBus;
import com.velrania.bus.RxSubscriptions;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.enums.ChatCallEnum;
import com.velrania.http.BaseListResponse;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessListResult;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.home.HomeAccountEntity;
import com.velrania.http.data.entity.home.HomeResult;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.http.data.entity.mine.MineWalletEntity;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YMD5Utils;
import com.velrania.utils.YPhoneUtil;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YTimeUtil;
import com.velrania.utils.YToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 *
 */
public class HomeVM extends BaseViewModel<CommonRepository> {

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        // 弹窗
        public SingleLiveEvent<List<UserResult>> onRandomUserEvent = new SingleLiveEvent<>();
        // 刷新
        public SingleLiveEvent<Boolean> onRefreshEvent = new SingleLiveEvent<>();
    }

    public ObservableField<String> sexOnline = new ObservableField<>("1");
    /**
     * Each noMore flag holds the latest finish state reported for its tab; all start as false.
     */
    public boolean noMoreCity;
    public boolean noMoreNear;
    public boolean noMoreOnline;
    public boolean noMoreAccount;
    /**
     * Filled by requestWallet, and null until that request succeeds.
     */
    public MineWalletEntity walletEntity;
    public Disposable disposable;
    public int position;
    /**
     * Within this class, only heart assigns position and currentItem.
     */
    public HomeResult currentItem;

    public HomeVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    public void requestUploadAction() {
        // 词条上报
        YActionEventUtil.getInstance().upload(this, model, ActionEnum.home);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Kept so that removeRxBus can pass it to RxSubscriptions.remove.
        disposable  = RxBus.getDefault().toObservable(HomeTabFinishEvent.class)
                .subscribe(new Consumer<HomeTabFinishEvent>() {
                    @Override
                    public void accept(HomeTabFinishEvent event) {
                        if(event != null) {

                            // A tab that is not listed in this switch changes no flag, but its
                            // state is still forwarded below.
                            switch (event.getTabEnum()) {
                                case city:
                                    noMoreCity = event.isNoMore();
                                    break;
                                case near:
                                    noMoreNear = event.isNoMore();
                                    break;
                                case online:
                                    noMoreOnline = event.isNoMore();
                                    break;
                                case account:
                                    noMoreAccount = event.isNoMore();
                                    break;
                            }
                            // The event carries only the flag; the tab it belongs to is recorded
                            // only in the fields above.
                            uc.onRefreshEvent.setValue(event.isNoMore());
                        }
                    }
                });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(disposable);
    }


    public void requestRandomUserList(){
        // The key joins YTimeUtil.getToday() with the user id. Once a greeting succeeds, the list
        // loads at most once per user per day; until then it loads on every call.
        if(YSPUtils.getInstance().getBoolean(YTimeUtil.getToday() + YSPUtils.getInstance().getUserId(), false))
            return;

        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().list(model.homeRandomUserList(map), this, new OnSuccessListResult<UserResult>() {
            @Override
            public void onSuccessResult(BaseListResponse<UserResult> response) {
                uc.onRandomUserEvent.setValue(response.getData());
                // The wallet is fetched only after the user list has arrived.
                requestWallet();
            }
        });
    }

    public void requestSelectAccost(String userIds){
        // Sends one request per comma-separated id. For "11,12,13" three requests go out, and only
        // the reply for "11" shows its message and sets the daily flag. If that one fails, the
        // flag stays unset even when the others succeed.
        String[] ids = userIds.split(",");
        for (int i = 0; i < ids.length; i++) {
            // A copy made for each loop pass, because the anonymous callback can only capture a
            // variable that is effectively final.
            int index = i;
            Map<String, String> map = new HashMap<>();
            map.put("userId", ids[i]);
            HttpUtils.getInstance().data(model.homeSelectAccost(map), this, new OnSuccessResult() {
                @Override
                public void onSuccessResult(BaseResponse response) {
                    if(index == 0) {
                        YToastUtil.showShort(response.getMsg());
                        YSPUtils.getInstance().put(YTimeUtil.getToday() + YSPUtils.getInstance().getUserId(), true);
                    }
                }
            });
        }
    }

    public void requestWallet(){
        HashMap<String, String> map = new HashMap<>();
        // Each successful call replaces walletEntity with the response data.
        HttpUtils.getInstance().data(model.wallet(map), this, response -> walletEntity = (MineWalletEntity) response.getData());
    }

    public void requestLogin(HomeAccountEntity item) {
        Map<String, String> map = new HashMap<>();
        map.put("loginname", item.getPhone());
        // The saved password goes through YMD5Utils.get before it is sent, and the account's phone
        // is used as the login name.
        map.put("password", YMD5Utils.get(item.getPassword()));
        map.put("loginType", "1");
        map.put("mobileSpec", YPhoneUtil.getModel());
        HttpUtils.getInstance().data(model.login(map), this, new OnSuccessResult<LoginResult>() {
            @Override
            public void onSuccessResult(BaseResponse<LoginResult> response) {
                YLoginUtil.getInstance().login(HomeVM.this, response.getData());
            }
        });
    }

    public void jumpPersonDetail(HomeResult item) {
        YActivityUtil.getInstance().jumpUserDetail(this, String.valueOf(item.getUserid()));
    }

    public void jumpChat(HomeResult item) {
        YActivityUtil.getInstance().jumpChat(this, "" + item.getTexcode(), item.getUsernick(), item.getUsericon());
    }

    public void heart(HomeResult currentItem, int position) {
        // Only records the item and its index; nothing here sends a request.
        this.position = position;
        this.currentItem = currentItem;
    }


    // 视频速配
    public BindingCommand onVideoMatchCommand = new BindingCommand(() -> {
        jumpCallMatch(ChatCallEnum.VIDEO);
    });

    // 语音速配
    public BindingCommand onAudioMatchCommand = new BindingCommand(() -> {
        jumpCallMatch(ChatCallEnum.AUDIO);
    });

    // 排行榜
    public BindingCommand onRankCommand = new BindingCommand(() -> {
        jumpHomeRank();
    });

    // 搜索
    public BindingCommand onSearchCommand = new BindingCommand(() -> {
        YActivityUtil.getInstance().jumpHomeSearch(this);
    });

    private void jumpCallMatch(ChatCallEnum chatCallEnum) {
        YActivityUtil.getInstance().jumpHomeCallMatch(this, chatCallEnum);
    }

    private void jumpHomeRank() {
        YActivityUtil.getInstance().jumpHomeRank(this);
    }


}
