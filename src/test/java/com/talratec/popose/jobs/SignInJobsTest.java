/*
 * Runs the sign-in flows against the test server: start routing from the splash screen, app config
 * download, SMS codes, login, register, password reset, phone binding and forced logout. Helpers
 * fill fields in layout order, tap a labelled view and wait for one exact toast. This gives each
 * test a fixed order of checks, in which every empty or invalid field is answered by its own tip.
 * Successful logins are checked by assertLoggedIn through the stored session and a started
 * MainActivity.
 */
package com.talratec.popose.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talratec.popose.AppTest;
import com.talratec.popose.R;
import com.talratec.popose.module.base.login.LoginActivity;
import com.talratec.popose.module.base.login.LoginBindActivity;
import com.talratec.popose.module.base.login.LoginCodeActivity;
import com.talratec.popose.module.base.password.PasswordForgetActivity;
import com.talratec.popose.module.base.register.RegisterActivity;
import com.talratec.popose.module.base.splash.SplashActivity;
import com.talratec.popose.module.main.MainActivity;
import com.velrania.TestSupport;
import com.velrania.base.BaseViewModel;
import com.velrania.constant.FileConstant;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YBusBaseUtil;
import com.velrania.utils.YConfigUtil;
import com.velrania.utils.YMD5Utils;
import com.velrania.utils.YSPUtils;
import com.velrania.widget.button.YButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Issue 9: start routing, app config, SMS codes, login, register, password reset, phone binding
 * and forced logout, each run on its screen against the server stand-in.
 */
public class SignInJobsTest extends AppTest {

    /**
     * Collects EditTexts depth-first with children in index order, which is the layout order that
     * type relies on.
     */
    private static List<EditText> edits(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Types the values into the screen's edit fields in layout order. */
    private static void type(Activity a, String... values) {
        // Values fill fields from the first; fields past values.length keep their text, and more
        // values than fields throws IndexOutOfBoundsException.
        List<EditText> fields = edits(a.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
    }

    /** Taps the view of the type with the text and waits for the toast it leads to. */
    private static void tap(Activity a, Class<? extends TextView> type, String text, String toast) {
        // Toasts are reset first so that an earlier toast with the same text cannot end the wait;
        // the wait ends only on that exact text.
        ShadowToast.reset();
        find(a.getWindow().getDecorView(), type, text).performClick();
        TestSupport.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void tick(Activity a) {
        find(a.getWindow().getDecorView(), CheckBox.class, "同意").setChecked(true);
    }

    /**
     * Types only the phone into the first field, requests a code, and returns the code the server
     * recorded for that phone.
     */
    private String sendCode(Activity a, String phone) {
        type(a, phone);
        tap(a, TextView.class, "获取验证码", "发送成功");
        return server.state.lastCode(phone);
    }

    /** The server's answer code to a password login. */
    private static int loginCode(String phone, String password) {
        // The password goes out as its MD5 digest with loginType "1"; success sets 200 and failure
        // sets the server's code, and the wait lasts until either callback has set a nonzero
        // value.
        Map<String, String> form = map("loginname", phone, "password", YMD5Utils.get(password), "loginType", "1");
        AtomicInteger code = new AtomicInteger();
        HttpUtils.getInstance().data(CommonRepository.getInstance().login(form), new BaseViewModel(RuntimeEnvironment.getApplication()),
                r -> code.set(200), (c, msg) -> code.set(c));
        TestSupport.await(() -> code.get() != 0);
        return code.get();
    }

    /** The session is stored and the main screen started. */
    private static void assertLoggedIn(Activity a, String phone) {
        // A stored session means the login flag, a non-empty token and the phone under
        // "userPhone".
        assertTrue(YSPUtils.getInstance().getLogin());
        assertFalse(YSPUtils.getInstance().getToken().isEmpty());
        assertEquals(phone, YSPUtils.getInstance().getString("userPhone"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void storedLoginStartsOnMainWithThePushedChatAndStoresTheWhiteFlag() {
        login("13800000001");
        // The stored login and the privacy flag let the splash go on to the main screen.
        YSPUtils.getInstance().savePrivacyFlag();
        // The loopback address is added to the server's white IPs, so the splash's check reports
        // this client as white-listed and stores the flag awaited below.
        server.state.whiteIps.add(InetAddress.getLoopbackAddress().getHostAddress());
        // The push extra's entity gives sender 2001 and nickname 小雨, which reach MainActivity as
        // chat_user_id and chat_user_name.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("ext", "{\"entity\":{\"sender\":\"2001\",\"nickname\":\"小雨\"}}");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TestSupport.await(() -> YSPUtils.getInstance().isWhiteIp());
        // One second of main-looper time lets posted work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("2001", main.getStringExtra("chat_user_id"));
        assertEquals("小雨", main.getStringExtra("chat_user_name"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appConfigIsDownloadedStoredAndRead() {
        // The switch vipManage "1" is read back as the ticket value, and tabName as the main tab's
        // name.
        server.state.config.getAsJsonObject("switchs").addProperty("vipManage", "1");
        server.state.config.getAsJsonObject("switchs").addProperty("tabName", "消息");
        HttpUtils.getInstance().onDownloadAppConfig();
        // The new tab name showing in the stored config marks that the download has been saved.
        TestSupport.await(() -> YSPUtils.getInstance().getString(FileConstant.app_config_file).contains("消息"));
        assertEquals("1", YConfigUtil.getTicket());
        assertEquals("消息", YConfigUtil.getMainTabName());
        assertEquals(server.baseUrl(), YConfigUtil.getBaseUrl());
    }

    @Test
    public void eachCodeScreenRefusesAnEmptyPhoneAndStartsItsCountdownOnceSent() {
        // An interval of 0 lets each of the four screens request a code for the same number in
        // turn.
        server.state.codeIntervalMs = 0;
        for (Class<? extends Activity> screen : List.of(LoginCodeActivity.class, RegisterActivity.class, PasswordForgetActivity.class, LoginBindActivity.class)) {
            Activity a = start(screen, new Intent());
            // With the phone empty, the tap shows the phone tip and the server records no code.
            tap(a, TextView.class, "获取验证码", "请输入手机号");
            assertNull(server.state.lastCode("13800000001"));
            assertNotNull(sendCode(a, "13800000001"));
            TextView button = a.findViewById(R.id.tvSendCode);
            // Once a code is sent, the button is disabled and shows a 60-second countdown.
            assertFalse(button.isEnabled());
            assertEquals("60s后重发", button.getText().toString());
            // Codes are cleared so that the next screen's assertNull starts with none recorded.
            server.state.codes.clear();
        }
    }

    @Test
    public void codeLoginChecksItsFieldsAndLogsIn() {
        Activity a = start(LoginCodeActivity.class, new Intent());
        // Checks come in order: phone, then code, then agreement; sendCode types only the phone,
        // so the next tap hits the missing code.
        tap(a, YButton.class, "登录", "请输入手机号");
        String code = sendCode(a, "13900000001");
        tap(a, YButton.class, "登录", "请输入验证码");
        type(a, "13900000001", code);
        tap(a, YButton.class, "登录", "请先阅读并同意用户协议和隐私政策");
        tick(a);
        // The last tap is a plain click because success is checked through the stored login flag,
        // not through a toast.
        find(a.getWindow().getDecorView(), YButton.class, "登录").performClick();
        TestSupport.await(() -> YSPUtils.getInstance().getLogin());
        assertLoggedIn(a, "13900000001");
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndLogsIn() {
        Activity a = start(LoginActivity.class, new Intent());
        type(a, "13800000002");
        tap(a, YButton.class, "登录", "请输入密码");
        // 654321 is a wrong password; once the agreement is ticked, it gets the error toast and no
        // login, and 123456 then logs in.
        type(a, "13800000002", "654321");
        tap(a, YButton.class, "登录", "请先阅读并同意用户协议和隐私政策");
        tick(a);
        tap(a, YButton.class, "登录", "账号或密码错误");
        assertFalse(YSPUtils.getInstance().getLogin());
        type(a, "13800000002", "123456");
        find(a.getWindow().getDecorView(), YButton.class, "登录").performClick();
        TestSupport.await(() -> YSPUtils.getInstance().getLogin());
        assertLoggedIn(a, "13800000002");
    }

    @Test
    public void registerWithAnInviteCodeThenLogInWithThePassword() {
        // The inviter's invite code fills the fourth field. After registering, the new user's
        // inviter is that user's id, and the new password also works in a direct login.
        String inviter = server.state.userByPhone("13800000003").inviteCode;
        Activity a = start(RegisterActivity.class, new Intent());
        String code = sendCode(a, "13700000009");
        type(a, "13700000009", code, "pass777", inviter);
        tap(a, YButton.class, "注册", "请先阅读并同意用户协议和隐私政策");
        tick(a);
        tap(a, YButton.class, "注册", "注册成功");
        TestSupport.await(() -> YSPUtils.getInstance().getLogin());
        assertLoggedIn(a, "13700000009");
        assertEquals(String.valueOf(server.state.userByPhone("13800000003").id), server.state.userByPhone("13700000009").inviter);
        assertEquals(200, loginCode("13700000009", "pass777"));
    }

    @Test
    public void forgottenPasswordIsCheckedAndReplaced() {
        Activity a = start(PasswordForgetActivity.class, new Intent());
        String code = sendCode(a, "13900000002");
        // 12345 has five characters, so it breaks the 6-20 length rule; then mismatched passwords
        // are refused, and matching ones succeed and finish the screen.
        type(a, "13900000002", code, "12345", "12345");
        tap(a, YButton.class, "提交", "密码长度为6-20位");
        type(a, "13900000002", code, "newpass1", "newpass2");
        tap(a, YButton.class, "提交", "两次输入的密码不一致");
        type(a, "13900000002", code, "newpass1", "newpass1");
        tap(a, YButton.class, "提交", "修改成功");
        assertTrue(a.isFinishing());
        assertEquals(200, loginCode("13900000002", "newpass1"));
        // After the reset, the new password answers 200 and the old one 400.
        assertEquals(400, loginCode("13900000002", "123456"));
    }

    @Test
    public void bindingAPhoneChecksTheCodeAndStoresTheSession() {
        // The third-party type and token travel as extras; after binding, the server links
        // "wechat:open-1" to the new user's id.
        Intent intent = new Intent().putExtra("third_type", "wechat").putExtra("third_token", "open-1");
        Activity a = start(LoginBindActivity.class, intent);
        String code = sendCode(a, "13700000008");
        tap(a, YButton.class, "确定", "请输入验证码");
        // Picks whichever of two fixed codes differs from the sent one, so this code is always
        // wrong.
        type(a, "13700000008", code.equals("000000") ? "111111" : "000000");
        tap(a, YButton.class, "确定", "验证码错误或已过期");
        type(a, "13700000008", code);
        find(a.getWindow().getDecorView(), YButton.class, "确定").performClick();
        TestSupport.await(() -> YSPUtils.getInstance().getLogin());
        assertLoggedIn(a, "13700000008");
        assertEquals(server.state.userByPhone("13700000008").id, (int) server.state.thirdLinks.get("wechat:open-1"));
    }

    @Test
    public void logoutEventAndAnExpiredSessionBothLeadToTheLoginScreen() {
        // Round 0 logs out through YBusBaseUtil.logout; round 1 clears the server's sessions, so
        // the next user request meets an expired session.
        for (int i = 0; i < 2; i++) {
            login("13800000004");
            MainActivity main = start(MainActivity.class, new Intent());
            settle(); // the main screen's own requests answer before the session ends (a late 401 would log out again)
            while (shadowOf(main).getNextStartedActivity() != null) ;
            if (i == 0) {
                YBusBaseUtil.logout();
            } else {
                server.state.sessions.clear();
                // This user request is sent after the sessions were cleared, and its answer
                // triggers the logout that the wait below looks for.
                HttpUtils.getInstance().data(CommonRepository.getInstance().user(new HashMap<>()), new BaseViewModel(main.getApplication()), r -> { });
                TestSupport.await(() -> !YSPUtils.getInstance().getLogin());
            }
            assertFalse(YSPUtils.getInstance().getLogin());
            // Logging out leaves the token as an empty string.
            assertEquals("", YSPUtils.getInstance().getToken());
            assertTrue(main.isFinishing());
            assertEquals(LoginCodeActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
