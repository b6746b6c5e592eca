/*
 * View model for posting a dynamic. The submit command stops text that the sensitive-word check
 * flags; otherwise it signals the page to go on. release, the hook from ReleaseVM, sends the
 * trimmed text and any uploaded picture urls to the server and calls onReleased when the request
 * succeeds.
 */
package com.talratec.popose.module.main.dynamic.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.talratec.popose.common.utils.sensitive.YSensitiveUtil;
import com.velrania.binding.command.BindingCommand;
import com.velrania.bus.event.SingleLiveEvent;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YStringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发动态
 */
public class DynamicReleaseVM extends ReleaseVM {
    public ObservableField<String> content = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();

    //发布：含敏感词时提示，否则交给页面（有图先上传）
    public BindingCommand onSubmitCommand = new BindingCommand<>(() -> {
        // A non-empty result from the check means sensitive text was found, and the page then only
        // gets onSensitiveEvent.
        if (YStringUtil.isNotEmpty(YSensitiveUtil.checkSensitiveContent(getContent()))) {
            uc.onSensitiveEvent.call();
            return;
        }
        uc.onSubmitEvent.call();
    });

    public DynamicReleaseVM(Application application, CommonRepository model) {
        super(application, model);
    }

    @Override
    protected void release(List<String> urls) {
        requestDynamicRelease(urls);
    }

    /**
     * @param urls 已上传的图片地址，null 为没有图片
     */
    public void requestDynamicRelease(List<String> urls) {
        Map<String, String> map = new HashMap<>();
        map.put("content", getContent());
        if (urls != null) {
            // Urls go as one comma-joined string: ["a.jpg","b.jpg"] gives "a.jpg,b.jpg". With no
            // pictures the key is left out.
            map.put("pics", TextUtils.join(",", urls));
        }
        HttpUtils.getInstance().data(model.dynamicRelease(map), this, response -> onReleased());
    }

    private String getContent() {
        // Null text becomes an empty string, so the check and the request always get a non-null
        // value.
        return content.get() == null ? "" : content.get().trim();
    }

    public class UIChangeObservable {
        public SingleLiveEvent onSubmitEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onSensitiveEvent = new SingleLiveEvent<>();
    }
}
