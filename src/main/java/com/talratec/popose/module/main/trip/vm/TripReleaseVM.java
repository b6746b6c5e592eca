/*
 * Holds the four trip fields of a trip post and sends them with the uploaded picture URLs. Each
 * picker command fires its SingleLiveEvent so the page can open a chooser and fill the matching
 * field. The submit command only fires onSubmitEvent once all four fields are filled. release gets
 * the URLs, builds the request map and calls onReleased when the response arrives.
 */
package com.talratec.popose.module.main.trip.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.talratec.popose.R;
import com.talratec.popose.module.main.dynamic.vm.ReleaseVM;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布旅途动态
 */
public class TripReleaseVM extends ReleaseVM {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> setOutTime = new ObservableField<>();
    public ObservableField<String> reachTime = new ObservableField<>();
    public ObservableField<String> travel = new ObservableField<>();

    /**
     * Built before the commands, though their lambdas read uc only when they run.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    //各项选择器
    public BindingCommand onNameCommand = new BindingCommand<>(() -> uc.onNameEvent.call());
    public BindingCommand onSetOutTimeCommand = new BindingCommand<>(() -> uc.onSetOutTimeEvent.call());
    public BindingCommand onReachTimeCommand = new BindingCommand<>(() -> uc.onReachTimeEvent.call());
    public BindingCommand onTravelCommand = new BindingCommand<>(() -> uc.onTravelEvent.call());

    //发布：四项都选了才交给页面（页面检查图片后上传）
    public BindingCommand onSubmitCommand = new BindingCommand<>(() -> {
        // Any single field that YStringUtil.isEmpty reports as empty stops the submit with a
        // toast.
        if (YStringUtil.isEmpty(name.get()) || YStringUtil.isEmpty(setOutTime.get())
                || YStringUtil.isEmpty(reachTime.get()) || YStringUtil.isEmpty(travel.get())) {
            YToastUtil.showShort(R.string.trip_release_info_tip);
            return;
        }
        uc.onSubmitEvent.call();
    });

    public TripReleaseVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    protected void release(List<String> urls) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name.get());
        map.put("setOutTime", setOutTime.get());
        map.put("reachTime", reachTime.get());
        map.put("travel", travel.get());
        // Example: URLs a and b become "a,b"; an empty list becomes an empty string.
        map.put("pics", TextUtils.join(",", urls));
        // onReleased, inherited from ReleaseVM, runs only from the response callback.
        HttpUtils.getInstance().data(model.tripRelease(map), this, response -> onReleased());
    }

    public class UIChangeObservable {
        public SingleLiveEvent onNameEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onSetOutTimeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onReachTimeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onSubmitEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onTravelEvent = new SingleLiveEvent<>();
    }
}
