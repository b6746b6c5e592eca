/*
 * View model base shared by BaseActivity and BaseFragment. Its start and finish methods put a
 * parameter map into the uc events, which the screen observes and turns into intents through
 * ContainerActivity.intentFor. Requests made through HttpUtils register their subscriptions here
 * through addSubscribe, and onCleared disposes them together so no result arrives after the view
 * model is cleared. typeArgument lets the screens build the right subclass when they supply no
 * instance.
 */
package com.velrania.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.velrania.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model of a screen. It asks its screen to open or close screens through uc, whose events
 * the base screens observe, and ends its requests when it is cleared.
 */
public class BaseViewModel<M> extends AndroidViewModel {
    /**
     * These are the keys of the parameter map that ContainerActivity.intentFor reads back.
     */
    public static final String CLASS = "CLASS";
    public static final String BUNDLE = "BUNDLE";

    protected M model;
    //分页页码，从1开始
    public int page = 1;
    /**
     * There is one instance per view model, and each screen observes its events once during setup.
     */
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uc.startActivityEvent.setValue(params(clz, bundle));
    }

    /**
     * Opens the Fragment clz in ContainerActivity, with bundle as its arguments.
     */
    public void startContainerActivity(Class<?> clz, Bundle bundle) {
        uc.startContainerActivityEvent.setValue(params(clz, bundle));
    }

    private static Map<String, Object> params(Class<?> clz, Bundle bundle) {
        // BUNDLE is left out when bundle is null, so intentFor reads null and adds no extras.
        Map<String, Object> params = new HashMap<>();
        params.put(CLASS, clz);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        return params;
    }

    public void finish() {
        // A finish carries no payload, so call sends null.
        uc.finishEvent.call();
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    /**
     * 加载列表，isRefresh 为 true 时从第一页开始
     */
    public void requestList(boolean isRefresh) {
    }

    /**
     * 页面打开时上报词条（埋点）
     */
    public void requestUploadAction() {
    }

    /**
     * The view model class a screen names as its second type argument (BaseViewModel if none).
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> typeArgument(Class<?> screenClass) {
        // Only the direct superclass is read. For class LoginActivity extends
        // BaseActivity<ActivityLoginBinding, LoginViewModel>, the argument at index 1 is
        // LoginViewModel.
        java.lang.reflect.Type type = screenClass.getGenericSuperclass();
        if (type instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[1];
            // A type variable, as in a generic intermediate screen class, is not a Class and falls
            // back to BaseViewModel.
            if (arg instanceof Class) {
                return (Class<? extends BaseViewModel>) arg;
            }
        }
        // This is also reached when the superclass is not parameterized, e.g. a screen extending
        // another concrete screen.
        return BaseViewModel.class;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every added subscription and keeps the container usable.
        mCompositeDisposable.clear();
    }

    public static final class UIChangeLiveData {
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
