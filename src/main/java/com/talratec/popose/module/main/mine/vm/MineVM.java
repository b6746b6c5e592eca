/*
 * Backs the profile tab. requestUser loads the current user into the bound entity field, and most
 * commands only open related screens. registerRxBus subscribes to user-edit and VIP events so the
 * profile and VIP data reload when such events are posted, and removeRxBus drops both
 * subscriptions. If the loaded user still has the default avatar, the view is asked to prompt for
 * a new one and a YOosUtil token is fetched. requestOosUploadPic then uploads the picked image,
 * and requestUploadAvatar saves its URL on the server, in entity and locally.
 */
package com.talratec.popose.module.main.mine.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.common.enums.ActionEnum;
import com.talratec.popose.common.enums.MineFollowTabEnum;
import com.talratec.popose.common.event.UserEditEvent;
import com.talratec.popose.common.event.VipEvent;
import com.talratec.popose.common.oos.YOosUtil;
import com.talratec.popose.common.utils.YActionEventUtil;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YChatUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.RxBus;
import com.velrania.bus.RxSubscriptions;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.mine.SignAddResult;
import com.velrania.http.data.entity.mine.SignResult;
import com.velrania.http.data.entity.mine.UserConfigEntity;
import com.velrania.http.data.entity.mine.VipResult;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.utils.YUserUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineVM extends BaseViewModel<CommonRepository> {
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<UserResult> entity = new ObservableField<>();

    /**
     * Null until the first VIP response. requestVip sets it before firing onVipEvent, so that
     * event's handler can read it.
     */
    public VipResult vipResult;
    /**
     * Does nothing until requestUser has stored a user.
     */
    public BindingCommand onUserDetailCommand = new BindingCommand(() -> {
        // The id is concatenated with an empty string because the detail screen takes it as a
        // String.
        if (entity.get() != null) YActivityUtil.getInstance().jumpUserDetail(MineVM.this, "" + entity.get().getId());
    });
    public BindingCommand onWalletCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineWallet(MineVM.this));
    public BindingCommand onSetCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineSet(MineVM.this));
    public BindingCommand onVipCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineVip(MineVM.this));
    public BindingCommand onFollowCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineFollow(this, MineFollowTabEnum.follow));
    public BindingCommand onFansCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineFollow(this, MineFollowTabEnum.fans));
    public BindingCommand onLookCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineLook(MineVM.this));
    public BindingCommand onDynamicCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineDynamic(MineVM.this));
    /**
     * Only loads sign-in data for the view; the sign-in itself is requestSignAdd.
     */
    public BindingCommand onSignCommand = new BindingCommand(() -> requestSignList());
    public BindingCommand onTaskCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineTask(MineVM.this));
    public BindingCommand onRealCommand = new BindingCommand(() -> {
        onReal();
    });
    public BindingCommand onInviteCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineInvite(MineVM.this));
    public BindingCommand onAgreementCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineAgreement(MineVM.this));
    public BindingCommand onShopCommand = new BindingCommand(() -> YActivityUtil.getInstance().jumpMineShop(MineVM.this));
    /**
     * Does not open a page directly: it first requests the setup config, and requestSetup opens
     * the returned service URL.
     */
    public BindingCommand onCustomerServiceCommand = new BindingCommand(() -> requestSetup());

    public class UIChangeObservable {
        public SingleLiveEvent onVipEvent = new SingleLiveEvent();
        public SingleLiveEvent onSignEvent = new SingleLiveEvent();
        public SingleLiveEvent onAvatarEditEvent = new SingleLiveEvent();
    }

    /**
     * Kept so removeRxBus can hand both subscriptions to RxSubscriptions.remove.
     */
    public Disposable disposableUser;
    public Disposable disposableVip;

    public MineVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    public void requestUploadAction() {
        YActionEventUtil.getInstance().upload(this, model, ActionEnum.mine);
    }

    @Override
    public void registerRxBus() {
        // The base registration runs first, so its own subscriptions are kept alongside the two
        // added here.
        super.registerRxBus();
        // Each UserEditEvent triggers a fresh requestUser, so profile changes made on other
        // screens appear here.
        disposableUser = RxBus.getDefault().toObservable(UserEditEvent.class).subscribe(new Consumer<UserEditEvent>() {
            @Override
            public void accept(UserEditEvent event) throws Exception {
                if (event != null)
                    requestUser();
            }
        });

        // Each VipEvent triggers requestVip, which replaces vipResult and fires onVipEvent again.
        disposableVip = RxBus.getDefault().toObservable(VipEvent.class).subscribe(new Consumer<VipEvent>() {
            @Override
            public void accept(VipEvent event) throws Exception {
                if (event != null)
                    requestVip();
            }
        });
    }

    @Override
    public void removeRxBus() {
        // Base cleanup runs first, then both subscriptions taken in registerRxBus are removed.
        super.removeRxBus();
        RxSubscriptions.remove(disposableUser);
        RxSubscriptions.remove(disposableVip);
    }

    /**
     * On success the user is stored in entity and passed to YChatUtil, and the avatar check below
     * runs on the new data.
     */
    public void requestUser() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.user(map), this, new OnSuccessResult<UserResult>() {
            @Override
            public void onSuccessResult(BaseResponse<UserResult> response) {
                entity.set(response.getData());
                YChatUtil.getInstance().setInfo(response.getData());
                // Reads back the value just set. When YStringUtil.isAvatarDefault reports the
                // default picture, onAvatarEditEvent fires and the upload token is requested with
                // this repository and view model.
                if (YStringUtil.isAvatarDefault(entity.get().getPic())) {
                    uc.onAvatarEditEvent.call();
                    YOosUtil.getInstance().getOosToken(model, MineVM.this);
                }
            }
        });
    }

    public void requestVip() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.vip(map), this, new OnSuccessResult<VipResult>() {
            @Override
            public void onSuccessResult(BaseResponse<VipResult> response) {
                vipResult = response.getData();
                uc.onVipEvent.call();
            }
        });
    }

    public void requestSignList() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.signList(map), this, new OnSuccessResult<SignResult>() {
            @Override
            public void onSuccessResult(BaseResponse<SignResult> response) {
                uc.onSignEvent.setValue(response.getData());
            }
        });
    }

    /**
     * Here a successful sign-in only toasts the server message and reloads nothing.
     */
    public void requestSignAdd() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.signAdd(map), this, new OnSuccessResult<SignAddResult>() {
            @Override
            public void onSuccessResult(BaseResponse<SignAddResult> response) {
                YToastUtil.showShort(response.getMsg());
            }
        });
    }

    public void requestSignTip() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.signTip(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse response) {

            }
        });
    }

    /**
     * Each tap sends a new setup request, and the web screen opens only after that request
     * succeeds, with the kefuUrl it returns.
     */
    private void requestSetup() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().data(model.setup(map), this, new OnSuccessResult<UserConfigEntity>() {
            @Override
            public void onSuccessResult(BaseResponse<UserConfigEntity> response) {
                YActivityUtil.getInstance().jumpWeb(MineVM.this, response.getData().getKefuUrl());
            }
        });
    }

    /**
     * Uploads the file at path under the current user id. The single-URL success callback
     * continues to requestUploadAvatar, the list callback does nothing, and a failure shows a
     * fixed toast.
     */
    public void requestOosUploadPic(String path) {
        YOosUtil.getInstance().upload(path, YSPUtils.getInstance().getUserId(), true, new YOosUtil.OnOosListener() {
            @Override
            public void onSuccess(String oosUrl) {
                requestUploadAvatar(oosUrl);
            }

            @Override
            public void onSuccess(List<String> uploadList) {
            }

            @Override
            public void onError() {
                YToastUtil.showShort("上传头像失败");
            }
        });
    }

    /**
     * entity and the saved avatar change only after the server accepts the new URL, so a failed
     * request leaves both untouched.
     */
    public void requestUploadAvatar(String oosUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("pic", oosUrl);
        HttpUtils.getInstance().data(model.userEditAvatar(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse response) {
                entity.get().setPic(oosUrl);
                YUserUtil.saveAvatar(oosUrl);
            }
        });
    }

    /**
     * Does nothing until requestUser has stored a user. An isReal that matches 2 or 1 shows one of
     * two tips, and any other value, such as 0, opens the real-name screen.
     */
    private void onReal() {
        if (entity.get() == null) return;

        UserResult userResult = entity.get();
        if (YStringUtil.eq(2, userResult.getIsReal())) {
            YToastUtil.showShort(R.string.mine_real_tip);
        } else if (YStringUtil.eq(1, userResult.getIsReal())) {
            YToastUtil.showShort(R.string.mine_real_tip_loading);
        } else {
            YActivityUtil.getInstance().jumpMineReal(this);
        }
    }
}
