/*
 * Holds the report form state (the typed text, the reported user id and the chosen type) and sends
 * it through reportSave. requestSave first checks that the text and the type are filled in,
 * showing a toast and stopping otherwise. On success it shows a toast and closes the screen.
 */
package com.talratec.popose.module.main.report.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.common.utils.YActivityUtil;
import com.velrania.base.BaseViewModel;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.callback.OnSuccessResult;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ReportVM extends BaseViewModel<CommonRepository> {
    public ObservableField<String> input = new ObservableField<>();
    /**
     * Set by ReportFragment from the "user_id" argument before any save.
     */
    public String userId;
    /**
     * A one-based index string set by ReportFragment's tag listener; null until a tag is picked.
     */
    public String feedbackType;

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onCloseCommand = new BindingCommand<>(() -> {
        YActivityUtil.getInstance().close(this);
    });

    /**
     * The save button only forwards to requestSave, so all checks live in one place.
     */
    public BindingCommand onSaveCommand = new BindingCommand<>(() -> {
        requestSave();
    });

    public ReportVM(Application application, CommonRepository model) {
        super(application, model);
    }



    public void requestSave() {
        // The text is checked before the type, so with both missing only the text hint is shown.
        if (YStringUtil.isEmpty(input.get())) {
            YToastUtil.showShort(R.string.hint_input_report);
            return;
        }

        if (YStringUtil.isEmpty(feedbackType)) {
            YToastUtil.showShort(R.string.hint_type_report);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("leixing", "3");
        // userId is not checked here; it is sent as is, even when null.
        map.put("bjbid", userId);
        map.put("message", input.get());
        map.put("feedbacktype", feedbackType);
        HttpUtils.getInstance().data(model.reportSave(map), this, new OnSuccessResult() {
            @Override
            public void onSuccessResult(BaseResponse response) {
                // The screen closes only after a successful response; on a failed request it stays
                // open with the user's input.
                YToastUtil.showShort(R.string.save_success);
                YActivityUtil.getInstance().close(ReportVM.this);
            }
        });
    }

    public class UIChangeObservable {
        public SingleLiveEvent onSelectAvatarEvent = new SingleLiveEvent<String>();
    }
}
