/*
 * Runs the requests behind the main screen: chat sign-in, version check, VIP status, user
 * settings, the ticket prompt and the real-name check, each sent through HttpUtils with this model
 * as owner. Results reach the screen through the two SingleLiveEvent fields in uc, are stored
 * through YUserUtil and YSPUtils, or open dialogs through YActivityUtil. Once registerRxBus has
 * run, every LogoutEvent on RxBus logs the user out, and removeRxBus releases that subscription.
 * The ticket countdown keeps its own Disposable in mDisposable, so a second call while a countdown
 * runs does not start another timer.
 */
package com.talratec.popose.module.main;

import android.app.Application;
import android.util.Log;

import com.talratec.popose.MyApp;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YChatUtil;
import com.talratec.popose.common.utils.YLoginUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.bus.RxBus;
import com.velrania.bus.RxSubscriptions;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.event.LogoutEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnErrorResult;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.im.ImSignEntity;
import com.velrania.http.data.entity.mine.UserConfigEntity;
import com.velrania.http.data.entity.mine.VersionEntity;
import com.velrania.http.data.entity.mine.VipResult;
import com.velrania.http.data.entity.ticket.TicketEntity;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YChannelUtil;
import com.velrania.utils.YConfigUtil;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YUserUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MainVM extends BaseViewModel<CommonRepository> {

    /**
     * Handle to the running ticket countdown. It is set in onSubscribe and checked by
     * ticketCountTime so that only one countdown runs at a time, and it is disposed when the
     * countdown completes.
     */
    private Disposable mDisposable;

    /**
     * Events the screen observes; each one is fired from a network callback below.
     */
    public class UIChangeObservable {
        //im登录及获取im登录成功后继续操作
        public SingleLiveEvent onImSignEvent = new SingleLiveEvent();
        //更新版本
        public SingleLiveEvent<VersionEntity> onUpdateVersionEvent = new SingleLiveEvent<>();
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public MainVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept in the public disposable field so removeRxBus can release it.
        // Until then, every LogoutEvent posted anywhere logs the user out using the application
        // context.
        disposable = RxBus.getDefault().toObservable(LogoutEvent.class)
                .subscribe(new Consumer<LogoutEvent>() {
                    @Override
                    public void accept(LogoutEvent event) throws Exception {
                        YLoginUtil.getInstance().logout(MyApp.getContext());
                    }
                });
    }


    public Disposable disposable;


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Releases the LogoutEvent subscription made in registerRxBus, so the two calls belong
        // together as a pair.
        RxSubscriptions.remove(disposable);
    }

    /**
     * im登录
     */
    public void requestImSign() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map. The response supplies the login code, user signature and
        // app id that the chat login needs.
        HttpUtils.getInstance().data(model.imSign(map), this, new OnSuccessResult<ImSignEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<ImSignEntity> result) {
                ImSignEntity imSignEntity = result.getData();
                // Only a successful chat login fires onImSignEvent so the screen can continue. A
                // chat login failure, like a failed sign request below, logs the user out.
                YChatUtil.getInstance().login(imSignEntity.getLogincode(), imSignEntity.getUserSig(), imSignEntity.getAppid(), new YChatUtil.OnIMListener() {
                    @Override
                    public void onSuccess() {
                        uc.onImSignEvent.call();
                    }

                    @Override
                    public void onError() {
                        YLoginUtil.getInstance().logout(getApplication());
                    }
                });
            }
        }, new OnErrorResult() {
            @Override
            public void onErrorResult(int code, String errMsg) {
                YLoginUtil.getInstance().logout(getApplication());
            }
        });
    }

    /**
     * 版本更新
     */
    public void requestVersion() {
        Map<String, String> map = new HashMap<>();
        // Both parameters are fixed literals, so every call sends the same query.
        map.put("qudaoid", "3");
        map.put("verint", String.valueOf(2));

        HttpUtils.getInstance().data(model.versionInfo(map), this, new OnSuccessResult<VersionEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<VersionEntity> result) {
                // Passes the returned version data, which may be null, straight to the observer;
                // this method does not compare versions itself.
                uc.onUpdateVersionEvent.setValue(result.getData());
            }
        });
    }

    /**
     * vip查询是否过期
     */
    public void requestVip() {
        Map<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.vip(map), this, new OnSuccessResult<VipResult>() {
            @Override
            public void onSuccessResult(BaseResponse<VipResult> result) {
                VipResult vipResult = result.getData();
                // Both the result and its user object are checked for null, so a missing payload
                // leaves the stored VIP flag untouched.
                if (null != vipResult && null != vipResult.getUser())
                    YUserUtil.saveVip(vipResult.getUser().getIsVip());
            }
        });
    }

    /**
     * 获取并保存用户设置
     */
    public void requestSetup() {
        Map<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.setup(map), this, new OnSuccessResult<UserConfigEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<UserConfigEntity> result) {
                // Stores the returned configuration as it is, with no null check here.
                YSPUtils.getInstance().saveUserConfig(result.getData());
            }
        });
    }

    /**
     * 开关弹出门票
     */
    public void requestTicketConfig() {
        // The configured ticket value picks one of three paths. With 1, the ticket is requested at
        // once without the free option; with 2, the countdown starts and requests it later; with
        // 21, it is requested at once with the free option. Any other value does nothing.
        String key = YConfigUtil.getTicket();
        if (YStringUtil.eq(1, key)) {
            requestTicket(false, false);
        } else if (YStringUtil.eq(2, key)) {
            ticketCountTime();
        } else if (YStringUtil.eq(21, key)) {
            requestTicket(true, false);
        }
    }

    /**
     * 门票配置，时间倒计时
     */
    public void ticketCountTime() {
        final int countTime = YConfigUtil.getTicketTime();
        // Starts a timer only when none is running, so repeated calls during a countdown are
        // ignored.
        if (mDisposable == null || mDisposable.isDisposed()) {
            // Worked example: with countTime 5, take(6) lets ticks 0 to 5 through and map turns
            // them into 5, 4, 3, 2, 1, 0. The first tick has no delay, so onComplete fires about
            // five seconds after subscription.
            Observable.interval(0, 1, TimeUnit.SECONDS)                                         // 间隔为 1 秒
                    .take(countTime + 1)                                                        // 发送 countTime + 1 次,包括第 0 次
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return countTime - aLong;                                           // 从 countTime 开始倒数，剩下 0 秒的时候为最后一条数据
                        }
                    })
                    .subscribeOn(Schedulers.io())                                               // 在 IO 线程进行倒数
                    .observeOn(AndroidSchedulers.mainThread())                                  // 在主线程中回调
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;                                                    // 获取 Disposable ，取消订阅需要使用
                        }

                        @Override
                        public void onNext(Long aLong) {
                            Log.e("onNext", "" + aLong);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // When the countdown ends, the ticket is requested without the free
                            // option and with save true, so a dialog shown at this point is also
                            // recorded through saveTicketFree.
                            requestTicket(false, true);
                            // Disposing here lets the next ticketCountTime call pass the guard and
                            // start a fresh countdown.
                            if (mDisposable != null) {
                                mDisposable.dispose();
                            }
                        }
                    });
        }
    }

    /**
     * 门票详情
     */
    public void requestTicket(boolean showFree, boolean save) {
        Map<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.tickUserInfo(map), this, new OnSuccessResult<TicketEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<TicketEntity> result) {
                // The dialog opens only when windowTicket equals 2. showFree is passed through to
                // it, and the free ticket is saved only in that same case.
                if (YStringUtil.eq(2, result.getData().getWindowTicket())) {
                    YActivityUtil.getInstance().jumpTicketDialog(showFree);
                    if (save)
                        YSPUtils.getInstance().saveTicketFree();
                }
                // The log line is wrapped so that a failure while reading the data for it cannot
                // escape the callback.
                try {
                    Log.e("门票是否购买", result.getData().getWindowTicket() + "");
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 未实名认证时弹出认证弹窗
     */
    public void requestUser() {
        Map<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.user(map), this, new OnSuccessResult<UserResult>() {
            @Override
            public void onSuccessResult(BaseResponse<UserResult> result) {
                // All four conditions must hold before the real-name dialog opens: isReal is not
                // 2, YUserUtil reports a girl, the channel is not beta, and the real-name switch
                // is on.
                if (YStringUtil.noEq(2, result.getData().getIsReal()) && YUserUtil.isGirl() && !YChannelUtil.getInstance().beta()
                        && YConfigUtil.isRealSwitch()) {
                    YActivityUtil.getInstance().jumpRealDialog();
                }
            }
        });
    }
}
