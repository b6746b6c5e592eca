package com.talratec.popose;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talratec.popose.common.oos.YOosUtil;
import com.talratec.popose.common.utils.YLoginUtil;
import com.talratec.popose.module.main.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.velrania.TestSupport;
import com.velrania.base.BaseViewModel;
import com.velrania.base.ContainerActivity;
import com.velrania.bus.RxBus;
import com.velrania.constant.FileConstant;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.utils.YMD5Utils;
import com.velrania.utils.YSPUtils;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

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
        LoginResult result = login(map("loginname", phone, "password", YMD5Utils.get("123456"), "loginType", "1"));
        YLoginUtil.getInstance().login(new BaseViewModel(RuntimeEnvironment.getApplication()), result);
        return server.state.userByPhone(phone);
    }

    /**
     * The server's answer to a login form.
     */
    protected static LoginResult login(Map<String, String> form) {
        AtomicReference<LoginResult> result = new AtomicReference<>();
        HttpUtils.getInstance().data(CommonRepository.getInstance().login(form), new BaseViewModel(RuntimeEnvironment.getApplication()),
                (BaseResponse<LoginResult> r) -> result.set(r.getData()));
        TestSupport.await(() -> result.get() != null);
        return result.get();
    }

    /**
     * A request form from keys and values in turn.
     */
    protected static Map<String, String> map(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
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

    /** Opens the main screen afresh, with no screen started before it left over. */
    protected static ActivityController<MainActivity> main() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    /** Hosts a fragment in a plain activity. */
    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Stores the app config with these switches, as the splash screen's download would. */
    protected static void config(String switchs) {
        YSPUtils.getInstance().put(FileConstant.app_config_file, "{\"switchs\":{" + switchs + "}}");
    }

    /** Waits until the app starts a screen that matches, and returns its intent. */
    protected static Intent started(Predicate<Intent> match) {
        AtomicReference<Intent> found = new AtomicReference<>();
        TestSupport.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && match.test(next)) found.set(next);
            return found.get() != null;
        });
        return found.get();
    }

    /** Runs the main looper for a while, for answers that change nothing visible. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 700;
        TestSupport.await(() -> System.currentTimeMillis() > end);
    }

    protected static boolean opens(Intent i, Class<?> screen) {
        return i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())
                || screen.getCanonicalName().equals(i.getStringExtra(ContainerActivity.FRAGMENT));
    }

    /** The last shown dialog of this type, or null. */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) found = type.cast(d);
        return found;
    }

    /** Waits for the next started screen and asserts it is this one (an activity, or a fragment in ContainerActivity). */
    protected static Intent assertOpens(Activity a, Class<?> screen) {
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        String name = next.getStringExtra(ContainerActivity.FRAGMENT);
        Assert.assertEquals(screen.getName(), name != null ? name : next.getComponent().getClassName());
        return next;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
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
