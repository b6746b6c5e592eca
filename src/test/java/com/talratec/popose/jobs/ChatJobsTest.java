/*
 * Robolectric tests of the one-to-one chat screen against the test server's state and the
 * in-process IM and calling classes. Each test logs in, signs in to IM and opens ChatFragment
 * through the same jump a list uses. It then taps views or picks dialog items and asserts on shown
 * message texts, toasts, the latest dialog and the balances in server.state. Blocks, intimacy and
 * phrases are seeded in server.state before a chat is opened. Every step passes through await, so
 * the app's answers arrive before the assertions run.
 */
package com.talratec.popose.jobs;

import static com.velrania.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.AppTest;
import com.talratec.popose.R;
import com.talratec.popose.common.constants.AppConstant;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.sensitive.YSensitiveUtil;
import com.talratec.popose.module.chat.page.ChatFragment;
import com.talratec.popose.module.chat.page.vm.ChatVM;
import com.talratec.popose.module.main.MainVM;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.velrania.base.ContainerActivity;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.constant.FileConstant;
import com.velrania.utils.YDbUtils;
import com.velrania.utils.YSPUtils;
import com.velrania.widget.dialog.CallDialog;
import com.velrania.widget.dialog.DiamondRechargeDialog;
import com.velrania.widget.dialog.ExpressionDialog;
import com.velrania.widget.dialog.GiftDialog;
import com.velrania.widget.dialog.IntimacyGiftDialog;
import com.velrania.widget.dialog.SVGADialog;
import com.velrania.widget.dialog.VideoAudioPriceDialog;
import com.velrania.widget.dialog.VipRechargeDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import server.State;

/**
 * One-to-one chat (issue 11): opening a chat, texts and their fee, quick phrases, gifts, calls,
 * received custom messages, on the server and IM stand-ins.
 */
public class ChatJobsTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantStorage() {
        // Storage is granted to the application, and the stored permission_storage flag is reset;
        // j26 sets that flag to true before its send.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        YSPUtils.getInstance().put("permission_storage", false);
        // Calls recorded by earlier tests are cleared, so isEmpty and get(0) see only this test's
        // calls.
        TUICallingImpl.calls.clear();
    }

    /** Logs in, signs in to IM as the main screen does, and opens the chat with a user as a list does. */
    private ChatFragment chat(String phone, String peer) {
        // Signs in to IM under the logged-in user's id; without this, open is refused, as the
        // first part of j25 shows.
        TUILogin.login(app, 1, "" + login(phone).id, "sig", null);
        ChatFragment a = open(peer);
        // Waits for both the peer's profile and the block state; the secretary chat, opened
        // without this wait, shows that a null blackEntity refuses every input.
        await(() -> vm(a).userEntity != null && vm(a).blackEntity != null);
        return a;
    }

    private ChatFragment open(String peer) {
        State.User p = server.state.userByChatId(peer);
        // A peer the server does not know, such as admin, is jumped to with a null picture.
        YActivityUtil.getInstance().jumpChat(app, peer, "列表昵称", p == null ? null : p.pic);
        // Builds the screen from the intent the jump started, taking it off the application's
        // queue.
        return start(ChatFragment.class, shadowOf(app).getNextStartedActivity());
    }

    private static ChatVM vm(ChatFragment a) {
        return ViewModelProviders.of(a).get(ChatVM.class);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        await(() -> true);
    }

    private static void send(Activity a, String text) {
        ((EditText) a.findViewById(R.id.chat_input)).setText(text);
        tap(a, R.id.chat_send);
    }

    private static String shown(Activity a) {
        return texts(a.findViewById(R.id.chat_messages));
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** Taps (or long-presses) the item of the latest dialog that shows the text. */
    private static void item(String text, boolean longPress) {
        View row = find(dialog().getWindow().getDecorView(), TextView.class, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // In j27 a long press asks to delete a phrase, and a plain tap sends it.
        if (longPress) row.performLongClick(); else row.performClick();
        await(() -> true);
    }

    private void downloadConfig() {
        // Without a stored config, a paid text brings up VipRechargeDialog, as the noConfig case
        // of the fee test shows.
        HttpUtils.getInstance().onDownloadAppConfig();
        await(() -> !YSPUtils.getInstance().getString(FileConstant.app_config_file).isEmpty());
    }

    @Test
    public void j25OpensWithTheServersUserOnlyWhenSignedInToIm() {
        // Logged in to the server but not to IM: the chat must refuse with a toast and finish.
        login("13800000001");
        ChatFragment refused = open("2001");
        assertTrue(refused.isFinishing());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.chat_tips_not_login)));

        ChatFragment a = chat("13800000001", "2001");
        ChatView view = a.findViewById(R.id.chatView);
        State.User peer = server.state.user(2001);
        assertEquals("[小雨]", texts(view.getYTitleBar().findViewById(com.velrania.R.id.title_bar_title)));
        assertTrue(texts(view.getUserInfoView()).contains("[小雨]"));
        // The background tag records the blur request for the peer's picture.
        assertEquals("blur:" + peer.pic, view.getImageBg().getTag(com.velrania.R.id.y_image_url));

        ChatView secretary = open("admin").findViewById(R.id.chatView);
        assertTrue(texts(secretary.getYTitleBar()).contains("[小秘书]"));
        assertEquals(View.GONE, secretary.getUserInfoView().getVisibility());
    }

    @Test
    public void checkRefusesEveryInputInTheSecretarysChatAndWhenThePeerBlockedMe() {
        // Seeds a block of 1001 by 2001, in blocker>blocked form, which is the case where the peer
        // has blocked the sender.
        server.state.blacks.add("2001>1001");
        ChatFragment blocked = chat("13800000001", "2001");
        ChatFragment secretary = open("admin");
        for (ChatFragment a : new ChatFragment[]{blocked, secretary}) {
            // The blocked chat answers with the black-list tip, and the secretary chat with the
            // view model's message for a null blackEntity.
            String tip = a == blocked ? app.getString(R.string.tip_black) : "blackEntity为空";
            for (int id : new int[]{R.id.chat_send, R.id.chat_gift, R.id.chat_phrase, R.id.chat_call}) {
                ShadowToast.reset();
                ((EditText) a.findViewById(R.id.chat_input)).setText("你好");
                tap(a, id);
                assertEquals(tip, ShadowToast.getTextOfLatestToast());
            }
            assertEquals("", shown(a));
        }
        // Refusals show only toasts; no gift, phrase or call dialog was opened.
        assertNull(dialog());
    }

    @Test
    public void j26ATextPassesTheChecksPaysItsFeeAndIsSent() {
        YSPUtils.getInstance().put("permission_storage", true);
        downloadConfig();
        ChatFragment a = chat("13800000001", "2001");
        send(a, "你好，在吗");
        // Confirms the dialog that the send brought up before the text goes out.
        dialog().findViewById(com.velrania.R.id.tvConfirm).performClick();
        await(() -> shown(a).contains("[你好，在吗]"));
        // The peer earns 1 jinbi from this single text.
        assertEquals(1, server.state.user(2001).jinbi);
    }

    @Test
    public void textFeeIsSkippedForVipWomenAndFreePairsAndOthersNeedPayPerMessageAndDiamonds() {
        // Seeds an intimacy of 520 between 1001 and 2002, which the third free pair below relies
        // on.
        server.state.intimacy.put("1001-2002", 520L);
        // Three pairs whose texts must go out with no fee dialog.
        for (String[] free : new String[][]{{"13800000004", "2001"}, {"13900000001", "1001"}, {"13800000001", "2002"}}) {
            ChatFragment a = chat(free[0], free[1]);
            send(a, "免费消息");
            await(() -> shown(a).contains("[免费消息]"));
        }
        // No peer earned anything from the free texts.
        assertEquals(0, server.state.user(2001).jinbi + server.state.user(1001).jinbi + server.state.user(2002).jinbi);

        // With no config downloaded yet, a paid text brings up VipRechargeDialog.
        ChatFragment noConfig = chat("13800000002", "2001");
        send(noConfig, "付费消息");
        assertTrue(dialog() instanceof VipRechargeDialog);
        downloadConfig();
        ChatFragment poor = chat("13800000003", "2001");
        // Cleared so the await below sees a dialog from this send, not the one left over from
        // noConfig.
        ShadowDialog.reset();
        send(poor, "付费消息");
        await(() -> dialog() instanceof VipRechargeDialog);
        // Neither paid text appears, and the peer's balance is unchanged.
        assertEquals("", shown(noConfig) + shown(poor));
        assertEquals(0, server.state.user(2001).jinbi);
    }

    @Test
    public void sensitiveWordsStopTheFirstMessageAfterAStartAndTheThirdBansAndLogsOut() throws Exception {
        Field entity = YSensitiveUtil.class.getDeclaredField("entity");
        entity.setAccessible(true);
        // Sets the static entity field to null before the word file is downloaded below.
        entity.set(null, null);
        // A MainVM is registered on the fresh bus, as the main screen would be, before the logout
        // after the third hit is awaited.
        new MainVM(app, CommonRepository.getInstance()).registerRxBus();
        ChatFragment a = chat("13800000002", "2001");
        YSensitiveUtil.onDownloadSensitiveFile();
        await(() -> new File(AppConstant.sensitive_dir_name, AppConstant.sensitive_file_name).exists());

        for (String text : new String[]{"加微信聊", "打我电话13912345678", "vx: abcdef1"}) {
            // Cleared each round, so the dialog checked is the one this send showed.
            ShadowDialog.reset();
            send(a, text);
            assertTrue(dialogTexts().contains(app.getString(R.string.dialog_sensitive_content)));
        }
        // After the third hit, IM is signed out, the server bans user 1002 and the local sensitive
        // record for 1002 is gone.
        await(() -> !TUILogin.isUserLogined());
        assertTrue(server.state.banned(server.state.user(1002)));
        assertNull(YDbUtils.getInstance().findUserSensitive("1002"));
        assertEquals("", shown(a));
    }

    @Test
    public void j27PhrasesListBySexSendThroughTheFeeAddAndOnlyOwnOnesDelete() {
        downloadConfig();
        ChatFragment a = chat("13800000001", "2001");
        tap(a, R.id.chat_phrase);
        await(() -> dialog() instanceof ExpressionDialog);
        // The list depends on the sender's sex: one phrase must appear and another must not.
        assertTrue(dialogTexts().contains("[你好呀，很高兴认识你]") && !dialogTexts().contains("欢迎来找我聊天"));
        // A long press on a common phrase only shows a tip; a tap sends it through the text fee
        // and pays the peer 1.
        item("在干嘛呢？", true);
        assertEquals(app.getString(R.string.tip_expression_common), ShadowToast.getTextOfLatestToast());
        item("在干嘛呢？", false);
        await(() -> shown(a).contains("[在干嘛呢？]"));
        assertEquals(1, server.state.user(2001).jinbi);

        tap(a, R.id.chat_phrase);
        dialog().findViewById(com.velrania.R.id.btnCustom).performClick();
        Activity edit = start(ContainerActivity.class, shadowOf(app).getNextStartedActivity());
        // An empty search text matches any EditText, so this fills the first EditText on the
        // editor screen.
        find(edit.findViewById(android.R.id.content), EditText.class, "").setText("周末一起看电影吗");
        edit.findViewById(com.velrania.R.id.title_bar_right).performClick();
        // Adding raises the list to 4; a long press and confirm on this own phrase then deletes
        // it, back to 3.
        await(() -> vm(a).expressionList.size() == 4);
        tap(a, R.id.chat_phrase);
        item("周末一起看电影吗", true);
        dialog().findViewById(com.velrania.R.id.tvConfirm).performClick();
        await(() -> vm(a).expressionList.size() == 3);
        assertEquals(app.getString(R.string.success_delete), ShadowToast.getTextOfLatestToast());
        // The server ends with 6 phrases in all after the add and the delete.
        assertEquals(6, server.state.phrases.size());
    }

    @Test
    public void j28AGiftNeedsAChoiceAndTheDiamondsThenDebitsSendsAndShows() {
        ChatFragment a = chat("13800000002", "2001");
        tap(a, R.id.chat_gift);
        await(() -> dialog() instanceof GiftDialog);
        // Sending with no gift chosen gives a tip toast instead.
        dialog().findViewById(com.velrania.R.id.tv_sendFigt).performClick();
        assertEquals(app.getString(R.string.dialog_gift_no_tip), ShadowToast.getTextOfLatestToast());
        // The first gift chosen costs more diamonds than this user has, so a recharge dialog
        // opens.
        item("蛋糕", false);
        dialog().findViewById(com.velrania.R.id.tv_sendFigt).performClick();
        assertEquals(app.getString(R.string.tip_no_diamond), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog() instanceof DiamondRechargeDialog);

        // A second gift succeeds: its message shows with count 1, the peer earns 10 and the
        // animation dialog plays.
        tap(a, R.id.chat_gift);
        item("爱心", false);
        dialog().findViewById(com.velrania.R.id.tv_sendFigt).performClick();
        await(() -> shown(a).contains("[爱心  x1]"));
        assertEquals(10, server.state.user(2001).jinbi);
        assertTrue(dialog() instanceof SVGADialog);
    }

    @Test
    public void j29ThePriceDialogShowsTheCalleesPricesAndAVideoCallStarts() {
        // An intimacy of 100 passes the intimacy check, so the price dialog appears.
        server.state.intimacy.put("1001-2001", 100L);
        ChatFragment a = chat("13800000001", "2001");
        tap(a, R.id.chat_call);
        assertTrue(dialog() instanceof VideoAudioPriceDialog);
        // The callee's per-minute prices: 20 diamonds for audio and 40 for video.
        assertTrue(dialogTexts().contains("[语音通话 20钻石/分钟][视频通话 40钻石/分钟]"));
        item("视频通话", false);
        await(() -> !TUICallingImpl.calls.isEmpty());
        // The recorded call is a video call to 2001 alone.
        assertEquals(TUICalling.Type.VIDEO, TUICallingImpl.calls.get(0).type());
        assertEquals("[2001]", TUICallingImpl.calls.get(0).userIds().toString());
    }

    @Test
    public void callsNeedIntimacyThenDiamondsThenAFreeCalleeAndWomenCallAtOnce() {
        ChatFragment a = chat("13800000001", "2001");
        // With no intimacy, choosing a call opens IntimacyGiftDialog naming 100, and confirming it
        // leads on to the gift dialog.
        tap(a, R.id.chat_call);
        item("语音通话", false);
        await(() -> dialog() instanceof IntimacyGiftDialog);
        assertTrue(dialogTexts().contains("100"));
        dialog().findViewById(com.velrania.R.id.tvConfirm).performClick();
        await(() -> dialog() instanceof GiftDialog);

        // 1003 has the intimacy but not the diamonds, so a recharge dialog and a toast come
        // instead of a call.
        server.state.intimacy.put("1003-2001", 100L);
        tap(chat("13800000003", "2001"), R.id.chat_call);
        await(() -> dialog() instanceof CallDialog);
        item("视频通话", false);
        await(() -> dialog() instanceof VipRechargeDialog);
        assertEquals("您的钻石不足,请充值", ShadowToast.getTextOfLatestToast());

        // A callee who is not free refuses the call with a toast, and no call is recorded.
        server.state.intimacy.put("1001-2003", 100L);
        tap(chat("13800000001", "2003"), R.id.chat_call);
        item("语音通话", false);
        await(() -> "对方忙！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TUICallingImpl.calls.isEmpty());

        // 13900000001 calling 1001 gets the call choice at once, with no intimacy seeded, and an
        // audio call starts.
        tap(chat("13900000001", "1001"), R.id.chat_call);
        assertTrue(dialog() instanceof CallDialog);
        item("语音通话", false);
        await(() -> !TUICallingImpl.calls.isEmpty());
        assertEquals(TUICalling.Type.AUDIO, TUICallingImpl.calls.get(0).type());
    }

    @Test
    public void j30AReceivedGiftPlaysAndEachCustomMessageKindShowsItsTextOrCard() {
        ChatFragment a = chat("13800000001", "2001");
        // One payload per custom message kind: a gift with its animation URL, two typed texts,
        // four connection actions and a plain string.
        String[] payloads = {
                "{\"type\":\"@@@@@***\",\"img\":\"\",\"giftsName\":\"玫瑰\",\"giftsNum\":\"3\",\"svgaUrl\":\"http://cdn.example/rose.svga\"}",
                "{\"qbt\":\"1\",\"type\":\"@@@@@**\",\"text\":\"回复得红包\"}",
                "{\"qbt\":\"1\",\"type\":\"tip\",\"text\":\"请文明聊天\"}",
                "{\"action\":100}", "{\"action\":101,\"accept\":1}", "{\"action\":101,\"accept\":0}", "{\"action\":102}",
                "一条自定义文字"};
        // Each payload is delivered as bytes from 2001, the way custom data reaches the chat.
        for (String p : payloads) V2TIMManager.getInstance().deliverCustom("2001", p.getBytes());
        await(() -> true);
        assertTrue(dialog() instanceof SVGADialog);
        // Each kind is shown as its own line: the gift as name and count, and actions 100 to 102
        // as request, accept, reject and disconnect texts.
        for (String t : new String[]{"玫瑰  x3", "回复得红包", "请文明聊天", "请求与您连麦", "接受连麦", "拒绝连麦", "断开连麦", "一条自定义文字"}) {
            assertTrue(t, shown(a).contains("[" + t + "]"));
        }
        // The raw JSON of the qbt payloads never reaches the list.
        assertFalse(shown(a).contains("qbt"));
    }
}
