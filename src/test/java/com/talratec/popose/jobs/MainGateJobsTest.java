/*
 * Robolectric tests cover MainActivity's start-up and its gates: IM sign-in and stored config, the
 * bottom tabs, the version dialog and APK install, the ticket payment dialog, and the real-name
 * prompt and form. Each test logs in a seed user on AppTest's test server, changes server state or
 * config, starts the main screen, then checks started intents, toasts, preferences and the
 * server's recorded state. The ticket and real-name dialogs are built from their started intents
 * and re-checked on each pause and resume.
 */
package com.talratec.popose.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.talratec.popose.module.base.web.WebViewPayActivity;
import com.talratec.popose.module.main.MainVM;
import com.talratec.popose.module.main.mine.MineRealFragment;
import com.talratec.popose.module.main.ticket.RealDialogActivity;
import com.talratec.popose.module.main.ticket.TicketDialogActivity;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YConfigUtil;
import com.velrania.widget.button.YButton;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talratec.popose.AppTest;
import com.talratec.popose.R;
import com.talratec.popose.common.constants.AppConstant;
import com.talratec.popose.module.base.login.LoginCodeActivity;
import com.talratec.popose.module.main.MainActivity;
import com.talratec.popose.module.main.home.HomeFragment;
import com.talratec.popose.module.main.message.MessageFragment;
import com.talratec.popose.module.main.mine.MineFragment;
import com.talratec.popose.module.main.popo.PopoFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.velrania.TestSupport;
import com.velrania.constant.FileConstant;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YUserUtil;
import com.velrania.widget.dialog.ConfirmDialog;
import com.velrania.widget.dialog.VersionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import server.State;

/**
 * Issue 10: the main screen's start, its tabs, the version dialog, the ticket paywall and the
 * real-name gate.
 */
public class MainGateJobsTest extends AppTest {

    static boolean action(Intent i, String suffix) {
        // The expected action is the package name plus a suffix such as ".ticket.dialog";
        // comparing from that side means an intent with no action simply does not match.
        return (RuntimeEnvironment.getApplication().getPackageName() + suffix).equals(i.getAction());
    }

    static Class<?> shown(FragmentActivity activity) {
        // Returns the first non-hidden fragment in the support manager's order, or null when there
        // is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f.getClass();
        return null;
    }

    @Test
    public void mainStartStoresSetupSignsInWithUnreadBadgeStoresVipAndFetchesWords() {
        State.User me = login("13800000001");
        // A VIP end one day ahead should make YUserUtil.isVip true after start-up.
        me.vipUntil = System.currentTimeMillis() + State.DAY;
        File words = new File(AppConstant.sensitive_dir_name, AppConstant.sensitive_file_name);
        // The words file is deleted first, so words.exists() proves it was fetched during this
        // start.
        words.delete();
        MainActivity main = main().get();
        // All four start-up effects arrive asynchronously, so they are awaited together.
        TestSupport.await(() -> TUILogin.isUserLogined() && YUserUtil.isVip() && words.exists()
                && YSPUtils.getInstance().getUserConfig() != null);
        assertEquals("" + me.id, TUILogin.getLoginUser());
        assertEquals(server.baseUrl() + "page/kefu", YSPUtils.getInstance().getUserConfig().getKefuUrl());
        // A text from user 2001 delivered through the IM manager must raise the message tab's
        // unread badge to 1.
        V2TIMManager.getInstance().deliverText("2001", "你好");
        View tab = main.findViewById(R.id.tab);
        TestSupport.await(() -> texts(tab).contains("[消息][1]"));
        // the seed's version 2 is not newer than the app's: no dialog
        assertNull(dialog(VersionDialog.class));
    }

    @Test
    public void imSignInFailureLogsOut() {
        login("13800000001");
        // An imAppId of 0 in the switchs config makes the IM sign-in fail, after which the screen
        // finishes, clears the token and opens the code login.
        server.state.config.getAsJsonObject("switchs").addProperty("imAppId", 0);
        MainActivity main = main().get();
        TestSupport.await(main::isFinishing);
        assertFalse(TUILogin.isUserLogined());
        assertEquals("", YSPUtils.getInstance().getToken());
        started(i -> opens(i, LoginCodeActivity.class));
    }

    @Test
    public void configuredTabOpensFirstThenTapsAndTheTabExtraSwitch() {
        login("13800000001");
        config("\"tabName\":\"消息\"");
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        // The tabName config picks the tab shown on start.
        assertEquals(MessageFragment.class, shown(main));
        View tab = main.findViewById(R.id.tab);
        // pages is indexed by tab child position; visiting 3, 1 and 0 reaches each of the other
        // tabs from the message tab.
        Class<?>[] pages = {HomeFragment.class, PopoFragment.class, MessageFragment.class, MineFragment.class};
        for (int i : new int[]{3, 1, 0}) {
            ((ViewGroup) tab).getChildAt(i).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(pages[i], shown(main));
        }
        // A new intent with the tab extra "mine" switches the tab on the running activity.
        controller.newIntent(new Intent().putExtra("tab", "mine"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MineFragment.class, shown(main));
    }

    @Test
    public void newerForcedVersionShowsDialogWithoutCancelAndInstallsTheDownload() throws Exception {
        login("13800000001");
        server.state.version.verint = "3";
        // verint 3 is newer than the app, and updatestate 1 is expected to hide the cancel button.
        server.state.version.updatestate = "1";
        byte[] apk = "stand-in apk".getBytes();
        server.state.files.put("app.apk", apk);
        // Storage permissions are granted so the download does not stop for a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = main().get();
        TestSupport.await(() -> dialog(VersionDialog.class) != null);
        Dialog version = dialog(VersionDialog.class);
        assertTrue(texts(version.getWindow().getDecorView()).contains("[1.0.2]"));
        assertEquals(View.GONE, version.findViewById(com.velrania.R.id.tvCancel).getVisibility());
        version.findViewById(com.velrania.R.id.tvConfirm).performClick();
        // After the version confirm, a ConfirmDialog must also be confirmed before the install
        // intent starts.
        TestSupport.await(() -> dialog(ConfirmDialog.class) != null);
        dialog(ConfirmDialog.class).findViewById(com.velrania.R.id.tvConfirm).performClick();
        Intent install = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        File file = new File(main.getExternalFilesDir(null), FileConstant.apk_dir + "/" + FileConstant.apk_file);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // The downloaded file must equal the served bytes, and the install intent's data is its
        // FileProvider uri under the ".version.fileProvider" authority.
        assertEquals(FileProvider.getUriForFile(main, main.getPackageName() + ".version.fileProvider", file), install.getData());
    }

    @Test
    public void ticketConfigOneShowsThePriceAndPaymentsStayUnpaidUntilTheTicketIsOwned() {
        State.User me = login("13800000001");
        // vipManage 1 opens the ticket dialog on start; with payApp 0 both pay buttons open the
        // web pay screen, with pay_type 1 for Alipay and 2 for WeChat.
        config("\"vipManage\":\"1\",\"payApp\":\"0\"");
        main();
        Intent ticket = started(i -> action(i, ".ticket.dialog"));
        ActivityController<TicketDialogActivity> controller = Robolectric.buildActivity(TicketDialogActivity.class, ticket).setup();
        TicketDialogActivity dialog = controller.get();
        TextView price = dialog.findViewById(R.id.tvPrice);
        TestSupport.await(() -> "￥9.9".contentEquals(price.getText()));
        assertEquals(View.GONE, dialog.findViewById(R.id.tvFree).getVisibility());
        dialog.findViewById(R.id.tvAlipay).performClick();
        assertEquals("1", started(i -> opens(i, WebViewPayActivity.class)).getStringExtra("pay_type"));
        dialog.findViewById(R.id.tvWechat).performClick();
        assertEquals("2", started(i -> opens(i, WebViewPayActivity.class)).getStringExtra("pay_type"));
        config("\"vipManage\":\"1\",\"payApp\":\"1\"");
        dialog.findViewById(R.id.tvAlipay).performClick();
        // With payApp 1 the Alipay button goes through app payment, which ends in the 支付失败 toast
        // here.
        TestSupport.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        StringBuilder orders = new StringBuilder();
        for (State.Order o : server.state.orders.values()) orders.append(o.way).append(o.type).append(o.userId == me.id).append(o.paid).append(' ');
        // Each order appends its way, its type, whether it belongs to this user and its paid flag,
        // giving three unpaid orders of type 3.
        assertEquals("payAlipay3truefalse payWechat3truefalse payAlipayApp3truefalse ", orders.toString());

        // A pause and resume re-checks the ticket; while every order is unpaid the dialog stays
        // open.
        controller.pause().resume();
        settle();
        assertFalse(dialog.isFinishing());
        // Marking one order paid makes the next resume close the dialog.
        server.state.orders.values().iterator().next().paid = true;
        controller.pause().resume();
        TestSupport.await(dialog::isFinishing);
    }

    @Test
    public void ticketCountdownOpensTheDialogAndTheNextStartShowsTheFreeLabelThatDoesNotPassIt() {
        login("13800000001");
        config("\"vipManage\":\"2\",\"vipTime\":1");
        main();
        assertFalse(started(i -> action(i, ".ticket.dialog")).getBooleanExtra("pay_free", true));
        // With vipManage 2 and vipTime 1, the first start opens the dialog with pay_free false and
        // leaves "21" as the stored ticket value.
        assertEquals("21", YConfigUtil.getTicket());
        main();
        Intent ticket = started(i -> action(i, ".ticket.dialog"));
        assertTrue(ticket.getBooleanExtra("pay_free", false));
        TicketDialogActivity dialog = Robolectric.buildActivity(TicketDialogActivity.class, ticket).setup().get();
        View free = dialog.findViewById(R.id.tvFree);
        // On the next start the intent carries pay_free true and the free label shows, but tapping
        // it does not close the dialog.
        assertEquals(View.VISIBLE, free.getVisibility());
        free.performClick();
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void realNamePromptOpensVerificationAndClosesOnceTheServerSaysVerified() {
        State.User me = login("13900000002");
        // realSwitch 1 makes the start open the real-name prompt for this unverified user.
        config("\"realSwitch\":\"1\"");
        main();
        ActivityController<RealDialogActivity> controller = Robolectric.buildActivity(RealDialogActivity.class,
                started(i -> action(i, ".real.dialog"))).setup();
        RealDialogActivity prompt = controller.get();
        find(prompt.findViewById(android.R.id.content), YButton.class, "去认证").performClick();
        started(i -> opens(i, MineRealFragment.class));
        // Until the server reports isReal "2", each resume leaves the prompt open; afterwards the
        // next resume closes it.
        controller.pause().resume();
        settle();
        assertFalse(prompt.isFinishing());
        me.isReal = "2";
        controller.pause().resume();
        TestSupport.await(prompt::isFinishing);
    }

    @Test
    public void realNamePromptOnlyForUnverifiedWomenWithTheSwitchOnOutsideBeta() {
        login("13900000002");
        // MainVM is built directly so requestUser runs without a screen.
        MainVM vm = new MainVM(RuntimeEnvironment.getApplication(), CommonRepository.getInstance());
        Runnable[] cases = {
                () -> config("\"realSwitch\":\"0\""),
                () -> YSPUtils.getInstance().saveUserSex("1"),
                () -> TestSupport.channel("beta"),
                () -> server.state.userByPhone("13900000002").isReal = "2",
        };
        // Each pass restores all four prompting values (switch "1", sex "2", channel android,
        // isReal "0") and then breaks exactly one, e.g. sex "1" alone; no activity may start in
        // any case.
        for (Runnable refused : cases) {
            config("\"realSwitch\":\"1\"");
            YSPUtils.getInstance().saveUserSex("2");
            TestSupport.channel("android");
            server.state.userByPhone("13900000002").isReal = "0";
            refused.run();
            vm.requestUser();
            settle();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void realNameRefusesEmptyFieldsReportsTheFaceFailureAndSavesOnAPass() {
        State.User me = login("13900000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity activity = container(MineRealFragment.class, new Bundle());
        View root = activity.findViewById(android.R.id.content);
        // The form checks the name before the id number.
        View next = find(root, YButton.class, "下一步");
        next.performClick();
        assertEquals(activity.getString(R.string.mine_real_name_hint), ShadowToast.getTextOfLatestToast());
        List<EditText> fields = new ArrayList<>();
        for (String hint : new String[]{activity.getString(R.string.mine_real_name_hint), activity.getString(R.string.mine_real_code_hint)})
            fields.add(hinted(root, hint));
        fields.get(0).setText("林晓");
        next.performClick();
        assertEquals(activity.getString(R.string.mine_real_code_hint), ShadowToast.getTextOfLatestToast());
        fields.get(1).setText("35030219900101123X");
        next.performClick();
        // Without a test result set, the face check fails with the "-2:no camera" toast and isReal
        // stays "0".
        TestSupport.await(() -> "-2:no camera".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", me.isReal);

        Map<String, Object> pass = new HashMap<>();
        pass.put("resultJson", "{\"risk_level\":0,\"result\":{\"score\":90},\"dec_image\":\"face\"}");
        // A result with risk_level 0 and score 90 is set as the face outcome; the finally block
        // clears it so later tests see the default failure.
        FaceServiceManager.setTestResult(0, pass);
        try {
            next.performClick();
            TestSupport.await(activity::isFinishing);
        } finally {
            FaceServiceManager.setTestResult(null, null);
        }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // On a pass the server stores isReal "2" together with the entered name and id number.
        assertEquals("2林晓35030219900101123X", me.isReal + me.realName + me.idNum);
    }

    static EditText hinted(View v, String hint) {
        // Searches depth-first in child order; the first EditText whose hint matches is returned.
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = hinted(((ViewGroup) v).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
