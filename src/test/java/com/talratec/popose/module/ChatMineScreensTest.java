/*
 * Drives the chat, chat-settings, text-editor, mine-tab and task-centre screens under Robolectric
 * after logging a user in, then checks both what the screens show and what the server's state
 * records. Each test builds its screen through the AppTest helpers and clicks rows, dialogs and
 * title-bar buttons. It then calls TestSupport.await, which pumps the main looper until the
 * asynchronous responses have landed. Navigation is checked by popping the next started intent and
 * reading the fragment class name in its ContainerActivity extra. Dialogs are answered through
 * ShadowDialog's latest dialog, so each confirm has to come right after the click that opened that
 * dialog.
 */
package com.talratec.popose.module;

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
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talratec.popose.AppTest;
import com.talratec.popose.R;
import com.talratec.popose.module.chat.page.ChatFragment;
import com.talratec.popose.module.chat.page.ChatSetFragment;
import com.talratec.popose.module.main.MainActivity;
import com.talratec.popose.module.main.mine.MineFragment;
import com.talratec.popose.module.main.mine.MineRealFragment;
import com.talratec.popose.module.main.mine.MineRechargeFragment;
import com.talratec.popose.module.main.mine.MineTaskFragment;
import com.talratec.popose.module.main.report.ReportFragment;
import com.talratec.popose.module.main.user.UserDetailFragment;
import com.talratec.popose.module.main.user.UserEditContentFragment;
import com.talratec.popose.module.main.user.UserEditFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.velrania.TestSupport;
import com.velrania.base.ContainerActivity;
import com.velrania.utils.YSPUtils;
import com.velrania.widget.row.YRowItem;
import com.velrania.widget.title.YTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;


import server.State;

/**
 * Chat settings, text editing, the mine tab and the task centre on the server stand-in (J33 to J36 among them).
 */
public class ChatMineScreensTest extends AppTest {

    /**
     * Clicks the confirm button of whichever dialog Robolectric saw shown last, so callers must
     * have just opened the dialog they mean to confirm; with no dialog shown at all the lookup
     * fails with a null dialog.
     */
    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.velrania.R.id.tvConfirm).performClick();
    }

    /**
     * Delivers a text into the chat first so that clearing the history has something to remove. It
     * then checks that the follow row toggles both its label and the server's follow set, that two
     * rows open the profile and the report screens, and that clear and block each act only after
     * their confirm dialog.
     */
    @Test
    public void chatSetShowsTheProfileFollowsUnfollowsClearsTheChatReportsAndBlocks() {
        State.User me = login("13800000001");
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, "1001", "sig", null);
        V2TIMManager.getInstance().deliverText("2001", "在吗");
        // The chat screen stays open so that, after the history is cleared from the settings
        // screen, its message list can be checked for emptiness.
        Activity chat = start(ChatFragment.class, new Intent(RuntimeEnvironment.getApplication(), ChatFragment.class).putExtra("chat_user_id", "2001"));
        assertEquals("[在吗]", texts(chat.findViewById(R.id.chat_messages)));
        Bundle args = new Bundle();
        args.putString("chat_user_id", "2001");
        args.putString("chat_user_name", "小雨");
        Activity activity = container(ChatSetFragment.class, args);
        View root = activity.findViewById(android.R.id.content);
        YRowItem follow = activity.findViewById(R.id.tvFollow);
        // The follow row fills in its state asynchronously; waiting for 未关注 (not followed) keeps
        // the first click from racing with that load.
        TestSupport.await(() -> texts(follow).contains("未关注"));
        assertTrue(texts(root).contains("[小雨]"));

        follow.performClick();
        TestSupport.await(() -> texts(follow).contains("已关注"));
        // Follow entries are stored as follower id, '>', target id; a user id of 7 following 2001
        // would be stored as "7>2001".
        assertTrue(server.state.follows.contains(me.id + ">2001"));
        follow.performClick();
        TestSupport.await(() -> texts(follow).contains("未关注"));
        // Unfollowing removes the only entry, so the whole set is empty rather than just lacking
        // this key.
        assertTrue(server.state.follows.isEmpty());

        find(root, YRowItem.class, "查看资料").performClick();
        // getNextStartedActivity removes the intent it returns, so each navigation check consumes
        // exactly the one started by the click before it.
        assertEquals(UserDetailFragment.class.getCanonicalName(), shadowOf(activity).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
        find(root, YRowItem.class, "举报").performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportFragment.class.getCanonicalName(), report.getStringExtra(ContainerActivity.FRAGMENT));
        // The report screen receives the partner's id under "user_id", not under "chat_user_id".
        assertEquals("2001", report.getBundleExtra(ContainerActivity.BUNDLE).getString("user_id"));

        find(root, YRowItem.class, "清空聊天记录").performClick();
        // Without this confirm nothing is cleared and the await below would time out after ten
        // seconds.
        confirmLatestDialog();
        TestSupport.await(() -> texts(chat.findViewById(R.id.chat_messages)).isEmpty());

        find(root, YRowItem.class, "拉黑").performClick();
        confirmLatestDialog();
        TestSupport.await(() -> server.state.blacks.contains(me.id + ">2001"));

        // with no user loaded (the server does not know the id), report opens nothing
        args.putString("chat_user_id", "9999");
        // The bundle is reused, so only the id differs from the first screen; the name is still
        // set.
        Activity unknown = container(ChatSetFragment.class, args);
        // Waiting for the 用户不存在 (user does not exist) toast ensures the failed load has finished
        // before the report row is tried.
        TestSupport.await(() -> ShadowToast.showedToast("用户不存在"));
        find(unknown.findViewById(android.R.id.content), YRowItem.class, "举报").performClick();
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    /**
     * Builds ChatFragment directly as an activity and checks the title bar ChatView builds, the
     * input row's layout at the test's screen width, and that the title's right action opens the
     * settings container for the same partner.
     */
    @Test
    public void chatOpensOnTheChatViewAndItsTitleLeadsToTheSettings() {
        login("13800000001");
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, "1001", "sig", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatFragment.class)
                .putExtra("chat_user_id", "2001").putExtra("chat_user_name", "小雨");
        Activity activity = Robolectric.buildActivity(ChatFragment.class, intent).setup().get();
        ChatView chatView = activity.findViewById(R.id.chatView);
        YTitleBar bar = chatView.getYTitleBar();
        // The title shows the name passed as "chat_user_name", followed by a settings action.
        assertEquals("[小雨][设置]", texts(bar));
        // At 320 dp the field has room beside four whole buttons, and the title keeps its 48 dp below the status-bar padding.
        assertTrue(activity.findViewById(R.id.chat_input).getWidth() > 0);
        assertTrue(activity.findViewById(R.id.chat_call).getRight() <= chatView.getWidth());
        View title = bar.findViewById(com.velrania.R.id.title_bar_title);
        assertEquals(bar.getPaddingTop(), title.getTop());
        assertEquals(bar.getHeight(), title.getBottom());
        bar.findViewById(com.velrania.R.id.title_bar_right).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatSetFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        // The partner's id travels under "chat_user_id", the key ChatSetFragment is given in the
        // first test.
        assertEquals("2001", next.getBundleExtra(ContainerActivity.BUNDLE).getString("chat_user_id"));
    }

    /**
     * Opens the content editor for the given user; type picks the field being edited (this file
     * uses "name", "sign" and "expression") and content pre-fills the editor.
     */
    private Activity edit(State.User me, String type, String content) {
        Bundle args = new Bundle();
        args.putString("user_id", "" + me.id);
        args.putString("content", content);
        args.putString("edit_type", type);
        return container(UserEditContentFragment.class, args);
    }

    /**
     * Types the text into the editor's EditText and presses the title bar's right action, which
     * saves.
     */
    private static void save(Activity activity, String text) {
        find(activity.findViewById(android.R.id.content), EditText.class, "").setText(text);
        activity.findViewById(com.velrania.R.id.title_bar_right).performClick();
    }

    /**
     * An empty save shows the input hint as a toast and leaves the screen open. A non-empty save
     * updates the user and finishes the screen. A nick and a signature land on the user record,
     * while an "expression" is stored as a new phrase owned by the user.
     */
    @Test
    public void editContentRefusesEmptyTextAndSavesNickSignatureAndPhrase() {
        State.User me = login("13800000001");
        Activity activity = edit(me, "name", "张伟");
        View root = activity.findViewById(android.R.id.content);
        assertTrue(texts(root).contains("[修改昵称]") && texts(root).contains("[张伟]"));
        save(activity, "");
        assertEquals(activity.getString(R.string.hint_input), ShadowToast.getTextOfLatestToast());
        // Still open, so the empty text was refused before any request was sent.
        assertFalse(activity.isFinishing());
        save(activity, "新名字");
        TestSupport.await(() -> "新名字".equals(me.nick) && activity.isFinishing());

        // Starting from empty content shows the editor needs no previous value to save.
        Activity sign = edit(me, "sign", "");
        save(sign, "新签名");
        TestSupport.await(() -> "新签名".equals(me.qianming) && sign.isFinishing());
        Activity phrase = edit(me, "expression", "");
        save(phrase, "晚上好");
        TestSupport.await(() -> server.state.phrases.stream().anyMatch(p -> p.owner == me.id && "晚上好".equals(p.content)));
    }

    /**
     * Once the profile has loaded, the sign-in row opens a dialog whose sign button records one
     * day and credits diamonds. Reopening the dialog afterwards shows the button disabled.
     */
    @Test
    public void mineShowsTheUserAndVipThenSignsIn() {
        State.User me = login("13800000004");
        FragmentActivity activity = host(new MineFragment());
        View root = activity.findViewById(android.R.id.content);
        TestSupport.await(() -> texts(root).contains("[陈杰]") && texts(root).contains("会员到期时间"));
        assertTrue(texts(root).contains("[" + me.id + "]"));

        // Taken before signing in so the check counts exactly one new day rather than an absolute
        // total.
        int signed = me.signDays.size();
        find(root, YRowItem.class, "每日签到").performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.velrania.R.id.tvSign).performClick();
        TestSupport.await(() -> me.signDays.size() == signed + 1);
        TestSupport.await(() -> "签到成功，获得 5 钻石".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500 + 5 + 2, me.diamonds); // the day's reward and the sign-in task's

        // Kept so the wait below can tell the newly opened dialog from this one.
        Dialog first = ShadowDialog.getLatestDialog();
        find(root, YRowItem.class, "每日签到").performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != first);
        // Having signed in today, the second dialog's sign button is disabled.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(com.velrania.R.id.tvSign).isEnabled());
    }

    /**
     * This user has no picture, so MineFragment prompts for one. The test queues a picked image
     * for PictureSelector, grants the permissions the picker asks for, and confirms two dialogs.
     * It then waits until the uploaded file's URL is both the user's picture and the cached one.
     */
    @Test
    public void mineAsksForAnAvatarWhenTheUserHasNoneAndUploadsThePickedOne() throws Exception {
        State.User me = login("13800000003");
        FragmentActivity activity = host(new MineFragment());
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A three-byte file is enough; the same bytes are compared with what the server stored.
        File picture = new File(activity.getCacheDir(), "avatar.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        // Queued before the confirms below open the picker, so the picker hands back this media
        // and its compress path.
        PictureSelector.setPendingResult(Collections.singletonList(media));
        // Granted up front so no system permission request stops the flow.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        confirmLatestDialog(); // the avatar prompt
        confirmLatestDialog(); // the camera permission hint
        TestSupport.await(() -> me.pic.startsWith(server.baseUrl() + "files/") && me.pic.equals(YSPUtils.getInstance().getUserPic()));
        // Files are keyed by the last path segment of the URL, so ".../files/abc.png" is looked up
        // as "abc.png".
        assertArrayEquals(new byte[]{1, 2, 3}, server.state.files.get(me.pic.substring(me.pic.lastIndexOf('/') + 1)));
    }

    /**
     * Three new-user tasks and four daily tasks load. The sign-in task's button opens the same
     * sign dialog and flips the label from 去完成 (to do) to 已完成 (done). Each other task's button
     * then opens its target screen or MainActivity on a named tab.
     */
    @Test
    public void taskCentreListsNewAndDailyTasksAndSignsInFromTheSignTask() {
        State.User me = login("13800000001");
        Activity activity = Robolectric.buildActivity(MineTaskFragment.class).setup().get();
        RecyclerView news = activity.findViewById(R.id.recyclerNew);
        RecyclerView days = activity.findViewById(R.id.recyclerDay);
        TestSupport.await(() -> news.getAdapter().getItemCount() == 3 && days.getAdapter().getItemCount() == 4);
        TestSupport.await(() -> texts(days).contains("[每日签到][+2钻石][去完成]"));

        // Child 2 of the row is its action button, after the title and the reward texts.
        find(days, LinearLayout.class, "每日签到").getChildAt(2).performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.velrania.R.id.tvSign).performClick();
        TestSupport.await(() -> texts(days).contains("[每日签到][+2钻石][已完成]"));
        // The count is exactly one here, not just one more than before.
        assertEquals(1, me.signDays.size());

        // Each route holds the list to search, the task's title, and either the screen class it
        // must open or the tab name MainActivity receives as "tab".
        Object[][] routes = {{news, "完善资料", UserEditFragment.class}, {news, "实名认证", MineRealFragment.class},
                {news, "首次充值", MineRechargeFragment.class}, {days, "发起聊天", "message"}, {days, "送出礼物", "home"}, {days, "关注一位用户", "home"}};
        for (Object[] route : routes) {
            find((View) route[0], LinearLayout.class, (String) route[1]).getChildAt(2).performClick();
            // A String target means MainActivity opened on that tab; a Class means that screen
            // itself opened.
            if (route[2] instanceof String) {
                assertEquals(route[2], assertOpens(activity, MainActivity.class).getStringExtra("tab"));
            } else {
                assertOpens(activity, (Class<?>) route[2]);
            }
        }
        // After following the routes, the task centre has finished itself.
        assertTrue(activity.isFinishing());
    }
}
