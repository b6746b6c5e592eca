package com.talratec.popose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratec.popose.common.oos.YOosUtil;
import com.talratec.popose.common.utils.YLoginUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.velrania.TestSupport;
import com.velrania.base.BaseViewModel;
import com.velrania.base.ContainerActivity;
import com.velrania.bus.RxBus;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.utils.YMD5Utils;
import com.velrania.utils.YSPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;
import server.State;

/**
 * Base of the app's screen tests: a fresh server stand-in, preferences and IM per test, and the
 * host's part (opening screens, reading and finding views).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        TestSupport.resetPreferences();
        // the upload address of an earlier test's server
        java.lang.reflect.Field oos = YOosUtil.class.getDeclaredField("instance");
        oos.setAccessible(true);
        oos.set(null, null);
        // a fresh event bus, as in a new process: screens that earlier tests left open stay off it
        java.lang.reflect.Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        V2TIMManager.reset();
        server = StandInServer.start(0);
        YSPUtils.getInstance().saveBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Logs in with the seed password 123456 and stores the session as the app does.
     */
    protected State.User login(String phone) {
        Map<String, String> form = new HashMap<>();
        form.put("loginname", phone);
        form.put("password", YMD5Utils.get("123456"));
        form.put("loginType", "1");
        AtomicReference<LoginResult> result = new AtomicReference<>();
        BaseViewModel vm = new BaseViewModel(RuntimeEnvironment.getApplication());
        HttpUtils.getInstance().data(CommonRepository.getInstance().login(form), vm, (BaseResponse<LoginResult> r) -> result.set(r.getData()));
        TestSupport.await(() -> result.get() != null);
        YLoginUtil.getInstance().login(vm, result.get());
        return server.state.userByPhone(phone);
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static Activity container(Class<?> fragment, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, args);
        return start(ContainerActivity.class, intent);
    }

    /**
     * All texts under a view, each in brackets.
     */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * The first view of the given type whose texts contain the given text.
     */
    protected static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && texts(v).contains(text)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
