/*
 * Backs a screen that edits one text value, either a nickname, a signature or an expression entry,
 * chosen by editEnum. Saving checks the input, builds the matching repository request, and on
 * success publishes the new value, closes the screen and, for the nickname only, stores the name
 * locally.
 */
package com.talratec.popose.module.main.user.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.common.enums.EditEnum;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YBusUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.utils.YUserUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UserEditContentVM extends BaseViewModel<CommonRepository> {
    public String userId;
    /**
     * editEnum is a plain public field the caller must set before a save, since a switch on a null
     * enum throws NullPointerException.
     */
    public EditEnum editEnum;
    public ObservableField<String> input = new ObservableField<>();

    public UserEditContentVM(Application application, CommonRepository repository) {
        super(application, repository);
    }

    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand onCloseCommand = new BindingCommand(() -> {
        YActivityUtil.getInstance().close(this);
    });
    public BindingCommand onSaveCommand = new BindingCommand(() -> {
        requestSave();
    });


    public void requestSave() {
        if (YStringUtil.isEmpty(input.get())) {
            YToastUtil.showShort(R.string.hint_input);
        } else {
            Map<String, String> map = new HashMap<>();
            // This nickname request is the fallback kept if editEnum matches none of the three
            // cases below; each case puts its own key into the shared map before building its own
            // request.
            Observable<BaseResponse> observable = model.userEditNick(map);
            switch (editEnum) {
                case name:
                    map.put("nick", input.get());
                    observable = model.userEditNick(map);
                    break;
                case sign:
                    map.put("mysign", input.get());
                    observable = model.userEditSign(map);
                    break;
                case expression:
                    map.put("content", input.get());
                    observable = model.expressionAdd(map);
                    break;
            }
            // Only a success callback is supplied; the value goes out through YBusUtil before the
            // screen closes, and the local name is saved only in the name case.
            HttpUtils.getInstance().data(observable, this, new OnSuccessResult() {
                @Override
                public void onSuccessResult(BaseResponse result) {
                    YToastUtil.showShort(R.string.save_success);
                    YBusUtil.edit(input.get(), editEnum);
                    YActivityUtil.getInstance().close(UserEditContentVM.this);
                    if (editEnum == EditEnum.name) {
                        YUserUtil.saveName(input.get());
                    }
                }
            });
        }
    }

    public class UIChangeObservable {
        public SingleLiveEvent onSelectAvatarEvent = new SingleLiveEvent();
    }
}
