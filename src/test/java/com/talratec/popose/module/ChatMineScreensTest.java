package com.talratec.popose.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.popose.AppTest;
import com.talratec.popose.R;
import com.talratec.popose.module.chat.page.ChatFragment;
import com.talratec.popose.module.chat.page.ChatSetFragment;
import com.talratec.popose.module.main.mine.MineFragment;
import com.talratec.popose.module.main.mine.MineTaskFragment;
import com.talratec.popose.module.main.report.ReportFragment;
import com.talratec.popose.module.main.user.UserDetailFragment;
import com.talratec.popose.module.main.user.UserEditContentFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.velrania.TestSupport;
import com.velrania.base.ContainerActivity;
import com.velrania.widget.row.YRowItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import server.State;

/**
 * Chat settings, text editing, the mine tab and the task centre on the server stand-in.
 */
public class ChatMineScreensTest extends AppTest {

    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.velrania.R.id.tvConfirm).performClick();
    }

    @Test
    public void chatSetShowsTheProfileFollowsUnfollowsClearsTheChatReportsAndBlocks() {
        State.User me = login("13800000001");
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, "1001", "sig", null);
        V2TIMManager.getInstance().deliverText("2001", "在吗");
        Activity chat = start(ChatFragment.class, new Intent(RuntimeEnvironment.getApplication(), ChatFragment.class).putExtra("chat_user_id", "2001"));
        assertEquals("[在吗]", texts(chat.findViewById(R.id.chat_messages)));
        Bundle args = new Bundle();
        args.putString("chat_user_id", "2001");
        args.putString("chat_user_name", "小雨");
        Activity activity = container(ChatSetFragment.class, args);
        View root = activity.findViewById(android.R.id.content);
        YRowItem follow = activity.findViewById(R.id.tvFollow);
        TestSupport.await(() -> texts(follow).contains("未关注"));
        assertTrue(texts(root).contains("[小雨]"));

        follow.performClick();
        TestSupport.await(() -> texts(follow).contains("已关注"));
        assertTrue(server.state.follows.contains(me.id + ">2001"));
        follow.performClick();
        TestSupport.await(() -> texts(follow).contains("未关注"));
        assertTrue(server.state.follows.isEmpty());

        find(root, YRowItem.class, "查看资料").performClick();
        assertEquals(UserDetailFragment.class.getCanonicalName(), shadowOf(activity).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
        find(root, YRowItem.class, "举报").performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportFragment.class.getCanonicalName(), report.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("2001", report.getBundleExtra(ContainerActivity.BUNDLE).getString("user_id"));

        find(root, YRowItem.class, "清空聊天记录").performClick();
        confirmLatestDialog();
        TestSupport.await(() -> texts(chat.findViewById(R.id.chat_messages)).isEmpty());

        find(root, YRowItem.class, "拉黑").performClick();
        confirmLatestDialog();
        TestSupport.await(() -> server.state.blacks.contains(me.id + ">2001"));
    }

    @Test
    public void chatOpensOnTheChatViewAndItsTitleLeadsToTheSettings() {
        login("13800000001");
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, "1001", "sig", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatFragment.class)
                .putExtra("chat_user_id", "2001").putExtra("chat_user_name", "小雨");
        Activity activity = Robolectric.buildActivity(ChatFragment.class, intent).setup().get();
        ChatView chatView = activity.findViewById(R.id.chatView);
        assertTrue(texts(chatView.getYTitleBar()).contains("[小雨]"));
        chatView.getYTitleBar().findViewById(com.velrania.R.id.title_bar_right).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatSetFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("2001", next.getBundleExtra(ContainerActivity.BUNDLE).getString("chat_user_id"));
    }

    @Test
    public void editContentShowsTheTextAndSavesTheNick() {
        State.User me = login("13800000001");
        Bundle args = new Bundle();
        args.putString("user_id", "" + me.id);
        args.putString("content", "张伟");
        args.putString("edit_type", "name");
        Activity activity = container(UserEditContentFragment.class, args);
        View root = activity.findViewById(android.R.id.content);
        assertTrue(texts(root).contains("[修改昵称]"));
        EditText input = find(root, EditText.class, "张伟");
        input.setText("新名字");
        activity.findViewById(com.velrania.R.id.title_bar_right).performClick();
        TestSupport.await(() -> "新名字".equals(me.nick));
        TestSupport.await(activity::isFinishing);
    }

    @Test
    public void mineShowsTheUserAndVipThenSignsIn() {
        State.User me = login("13800000004");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        View root = activity.findViewById(android.R.id.content);
        TestSupport.await(() -> texts(root).contains("[陈杰]") && texts(root).contains("会员到期时间"));
        assertTrue(texts(root).contains("[" + me.id + "]"));

        int signed = me.signDays.size();
        find(root, YRowItem.class, "每日签到").performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.velrania.R.id.tvSign).performClick();
        TestSupport.await(() -> me.signDays.size() == signed + 1);
    }

    @Test
    public void mineAsksForAnAvatarWhenTheUserHasNone() {
        login("13800000003");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void taskCentreListsNewAndDailyTasksAndSignsInFromTheSignTask() {
        State.User me = login("13800000001");
        Activity activity = Robolectric.buildActivity(MineTaskFragment.class).setup().get();
        RecyclerView news = activity.findViewById(R.id.recyclerNew);
        RecyclerView days = activity.findViewById(R.id.recyclerDay);
        TestSupport.await(() -> news.getAdapter().getItemCount() == 3 && days.getAdapter().getItemCount() == 4);
        TestSupport.await(() -> texts(days).contains("[每日签到][+2钻石][去完成]"));

        find(days, LinearLayout.class, "每日签到").getChildAt(2).performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.velrania.R.id.tvSign).performClick();
        TestSupport.await(() -> texts(days).contains("[每日签到][+2钻石][已完成]"));
        assertEquals(1, me.signDays.size());
    }
}
