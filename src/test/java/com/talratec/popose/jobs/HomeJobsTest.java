/*
 * Robolectric tests drive the home screen of MainActivity against the test server state that
 * AppTest sets up. Each test logs in, opens the main screen and waits on the shown list's data. It
 * then taps rows, shortcuts and dialogs and checks toasts, started intents and what the server
 * recorded. The static helpers walk the view tree: list finds a shown RecyclerView, nicks reads
 * its adapter data, laid forces a layout so row can look up a row by position, and shown finds a
 * visible view by type and text. pull runs a refresh or load-more gesture and advances the main
 * looper until the layout is at rest again.
 */
package com.talratec.popose.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talratec.popose.AppTest;
import com.talratec.popose.R;
import com.talratec.popose.common.utils.YVoiceUtil;
import com.talratec.popose.module.chat.page.ChatFragment;
import com.talratec.popose.module.main.MainActivity;
import com.talratec.popose.module.main.expression.ExpressionFragment;
import com.talratec.popose.module.main.home.HomeCallMatchFragment;
import com.talratec.popose.module.main.home.HomeRankFragment;
import com.talratec.popose.module.main.home.HomeSearchFragment;
import com.talratec.popose.module.main.report.ReportFragment;
import com.talratec.popose.module.main.user.UserDetailFragment;
import com.velrania.TestSupport;
import com.velrania.base.ContainerActivity;
import com.velrania.http.data.entity.home.HomeResult;
import com.velrania.utils.YSPUtils;
import com.velrania.widget.dialog.AccostDialog;
import com.velrania.widget.dialog.ConfirmDialog;
import com.velrania.widget.row.YRowItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.State;

/**
 * Issue 10: the home lists and their shortcuts, the daily accost, quick phrases and reports.
 */
public class HomeJobsTest extends AppTest {

    /** A pull gesture on the refresh layout; the clock runs on (for its animations) until it is back at rest and the condition holds. */
    static void pull(SmartRefreshLayout layout, Runnable gesture, BooleanSupplier until) {
        // moved is a one-element array so the await lambda can update it; it records whether the
        // layout ever left RefreshState.None, so the idle state seen before the gesture takes hold
        // does not end the wait early.
        boolean[] moved = {false};
        gesture.run();
        TestSupport.await(() -> {
            // Each poll advances the paused main looper by 100 ms, which lets the layout's
            // animations and posted callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            moved[0] |= layout.getState() != RefreshState.None;
            // The wait ends only after a change away from None and a return to None while the
            // caller's condition holds; with an until that returns true, it simply waits out one
            // whole gesture.
            return moved[0] && layout.getState() == RefreshState.None && until.getAsBoolean();
        });
    }

    /** The shown view of this type with this text (hidden tabs hold the same views). */
    static <T extends View> T shown(View v, Class<T> type, String text) {
        // A view that is not shown, by its own or an ancestor's visibility, ends the search for
        // its whole subtree.
        if (!v.isShown()) return null;
        // An empty text selects the first shown non-container of the type, e.g. shown(root,
        // EditText.class, "") returns the first visible EditText; otherwise the collected text of
        // the view must contain the given text.
        if (type.isInstance(v) && (text.isEmpty() ? !(v instanceof ViewGroup) : texts(v).contains(text))) return type.cast(v);
        if (v instanceof ViewGroup) {
            // Depth-first in child order, so the first match found is returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = shown(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown list under a view. */
    static RecyclerView list(View root) {
        // A RecyclerView that is not shown is not returned, but because it is a ViewGroup its
        // children are still searched below.
        if (root instanceof RecyclerView && root.isShown()) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The nicks the shown home list holds. */
    @SuppressWarnings("unchecked")
    static String nicks(View root) {
        RecyclerView list = list(root);
        // With no shown list yet the result is empty, so await conditions stay false until the
        // list appears instead of throwing.
        if (list == null) return "";
        StringBuilder sb = new StringBuilder();
        // The adapter is taken to be a BaseQuickAdapter of HomeResult; nicks are joined with
        // single spaces, e.g. two items give "A B " and trim drops the trailing space.
        for (HomeResult r : ((BaseQuickAdapter<HomeResult, ?>) list.getAdapter()).getData()) sb.append(r.getUsernick()).append(' ');
        return sb.toString().trim();
    }

    /** The shown list, laid out afresh so its rows show its data. */
    static RecyclerView laid(View root) {
        RecyclerView list = list(root);
        // Measuring with 0, an unspecified spec, and laying out in a fixed 1080 by 4000 box binds
        // rows for the current data before findViewByPosition is used.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static View row(View root, int position) {
        // Returns null for a position whose row was not laid out within that 4000-pixel height.
        return laid(root).getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void homeListsByCityNearAndOnlineRefreshAndLoadMoreUntilTheLastPage() {
        login("13900000002");
        TestSupport.channel("beta");
        // With a page size of 2 the first page holds two nicks, one load-more adds the third, and
        // the next load-more reaches the end. After that, autoLoadMore returns false and the list
        // text ends with the no-more footer.
        server.state.pageSize = 2;
        MainActivity main = main().get();
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        TestSupport.await(() -> nicks(refresh).equals("张伟 李强"));
        pull(refresh, refresh::autoLoadMore, () -> nicks(refresh).equals("张伟 李强 陈杰"));
        pull(refresh, refresh::autoLoadMore, () -> true);
        assertFalse(refresh.autoLoadMore());
        assertTrue(texts(refresh).endsWith("[没有更多了]"));
        // A refresh drops the loaded pages and shows only the first page again.
        pull(refresh, refresh::autoRefresh, () -> nicks(refresh).equals("张伟 李强"));

        // Each tab button reloads the same list with its own data, so the await checks the new
        // nicks rather than a row count.
        main.findViewById(R.id.rbNear).performClick();
        TestSupport.await(() -> nicks(refresh).equals("张伟 小雨"));
        main.findViewById(R.id.rbOnline).performClick();
        TestSupport.await(() -> nicks(refresh).equals("张伟 王磊"));
    }

    @Test
    public void rowOpensTheProfileSayHelloTheChatAndTheVoicePlaysUntilPause() {
        login("13900000002");
        State.User zhang = server.state.userByPhone("13800000001");
        zhang.voiceSignature = server.baseUrl() + "files/voice.mp3";
        zhang.voiceSignatureSeconds = 5;
        // The seed user's voice signature points at the test server, and ShadowMediaPlayer is
        // given 5000 ms media info for that source so playback can be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(zhang.voiceSignature), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<MainActivity> controller = main();
        View refresh = controller.get().findViewById(R.id.refreshLayout);
        TestSupport.await(() -> nicks(refresh).startsWith("张伟"));
        View row = row(refresh, 0);

        ((ViewGroup) row).getChildAt(0).performClick();
        // The row's first child opens the profile screen, whose bundle carries the row user's id.
        Intent profile = started(i -> opens(i, UserDetailFragment.class));
        assertEquals("1001", profile.getBundleExtra(ContainerActivity.BUNDLE).getString("user_id"));
        row.findViewById(R.id.ivSayHello).performClick();
        Intent chat = started(i -> opens(i, ChatFragment.class));
        // Both chat extras are concatenated so one assert checks id and name together.
        assertEquals("1001张伟", chat.getStringExtra("chat_user_id") + chat.getStringExtra("chat_user_name"));

        TextView voice = row.findViewById(R.id.voiceView);
        assertEquals(View.VISIBLE, voice.getVisibility());
        voice.performClick();
        assertTrue(YVoiceUtil.getInstance().isPlaying(zhang.voiceSignature));
        // While playing, the label shows a stop mark and the 5-second length.
        assertEquals("■ 5''", voice.getText().toString());
        controller.pause();
        // Pausing the activity stops the voice playback.
        assertFalse(YVoiceUtil.getInstance().isPlaying(zhang.voiceSignature));

        // the same row bound again for a user with neither voice nor signature shows neither
        zhang.voiceSignature = "";
        // Both fields are blanked on the server, then a resume and a refresh bind the same row
        // position again, checking that binding hides the views rather than keeping their earlier
        // visibility.
        zhang.qianming = "";
        controller.resume();
        pull((SmartRefreshLayout) refresh, ((SmartRefreshLayout) refresh)::autoRefresh, () -> true);
        View again = row(refresh, 0);
        assertEquals(View.GONE, again.findViewById(R.id.voiceView).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tvSignature).getVisibility());
    }

    @Test
    public void betaAccountTabRefusesEmptyInputAndSwitchesToALoadedAccount() {
        login("13900000002");
        TestSupport.channel("beta");
        MainActivity main = main().get();
        View refresh = main.findViewById(R.id.refreshLayout);
        main.findViewById(R.id.rbAccount).performClick();
        // Idling runs the tab switch's posted work so the account tab's views are shown before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // shown is needed because hidden tabs hold views with the same text.
        View load = shown(refresh, TextView.class, "加载");
        load.performClick();
        // An empty input only raises the search_tip toast.
        assertEquals(main.getString(R.string.search_tip), ShadowToast.getTextOfLatestToast());
        // Two phone numbers separated by a comma load two accounts into the list.
        shown(refresh, EditText.class, "").setText("13900000002,13800000003");
        load.performClick();
        TestSupport.await(() -> nicks(refresh).equals("林晓 王磊"));
        ((ViewGroup) row(refresh, 0)).getChildAt(0).performClick();
        assertEquals("已登录当前账号", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) row(refresh, 1)).getChildAt(0).performClick();
        // Tapping the row of the logged-in account gives the 已登录当前账号 toast, while tapping the
        // other account restarts MainActivity and stores that account's phone.
        started(i -> opens(i, MainActivity.class));
        assertEquals("13800000003", YSPUtils.getInstance().getUserPhone());
    }

    @Test
    public void homeTabsComeBackOnTheirTabsWhenTheScreenIsRecreated() {
        login("13900000002");
        TestSupport.channel("beta");
        ActivityController<MainActivity> controller = main();
        controller.get().findViewById(R.id.rbOther).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate replaces the activity instance, so root is fetched from controller.get() again.
        controller.recreate();
        View root = controller.get().findViewById(android.R.id.content);
        // The await passes once a shown list holds data and the row labelled 开通表情包 is visible.
        TestSupport.await(() -> nicks(root).startsWith("张伟") && shown(root, YRowItem.class, "开通表情包") != null);
    }

    @Test
    public void shortcutsOpenMatchRankAndSearch() {
        login("13800000001");
        MainActivity main = main().get();
        View root = main.findViewById(R.id.refreshLayout);
        // Each pair is a shortcut label and the fragment its screen must open; the clickable view
        // is the first child of the label's parent.
        Object[][] shortcuts = {{"视频速配", HomeCallMatchFragment.class}, {"语音速配", HomeCallMatchFragment.class},
                {"排行榜", HomeRankFragment.class}, {"搜索", HomeSearchFragment.class}};
        StringBuilder types = new StringBuilder();
        for (Object[] s : shortcuts) {
            TextView label = find(root, TextView.class, (String) s[0]);
            ((ViewGroup) label.getParent()).getChildAt(0).performClick();
            Intent screen = started(i -> opens(i, (Class<?>) s[1]));
            // A missing extra appends "null", so "21nullnull" means video gives 2, voice gives 1,
            // and rank and search carry none.
            types.append(screen.getBundleExtra(ContainerActivity.BUNDLE).getString("chat_call_type"));
            // Each screen is also built from its started intent so it goes through setup.
            Robolectric.buildActivity(ContainerActivity.class, screen).setup();
        }
        assertEquals("21nullnull", types.toString());
    }

    @Test
    public void dailyAccostRefusesTooFewDiamondsGreetsEachChosenUserOnceADay() {
        State.User me = login("13800000001");
        // Nine diamonds are refused for the five listed users but accepted once row 0 is tapped,
        // which leaves four greetings. The drop from 9 to 1 pins 8 diamonds spent for those four.
        me.diamonds = 9;
        main();
        TestSupport.await(() -> dialog(AccostDialog.class) != null);
        AccostDialog accost = dialog(AccostDialog.class);
        RecyclerView users = accost.findViewById(com.velrania.R.id.recyclerView);
        assertEquals(5, users.getAdapter().getItemCount());
        // settle lets pending work finish before the first confirm tap.
        settle();
        TextView confirm = accost.findViewById(com.velrania.R.id.tvConfirm);
        confirm.performClick();
        assertEquals(accost.getContext().getString(R.string.tip_no_diamond), ShadowToast.getTextOfLatestToast());
        assertTrue(accost.isShowing());
        row(users, 0).performClick();
        confirm.performClick();
        TestSupport.await(() -> "搭讪成功".equals(ShadowToast.getTextOfLatestToast()) && server.state.accosts.size() == 4);
        assertFalse(accost.isShowing());
        assertEquals(1, me.diamonds);

        main();
        settle();
        // A second start on the same day shows no new accost dialog: the latest AccostDialog is
        // still the first one.
        assertEquals(accost, dialog(AccostDialog.class));
    }

    @Test
    public void betaOtherTabOpensQuickPhrasesWhichSaveSplitOnAtAndDeleteAfterConfirm() {
        login("13800000001");
        TestSupport.channel("beta");
        MainActivity main = main().get();
        main.findViewById(R.id.rbOther).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(main.findViewById(R.id.refreshLayout), YRowItem.class, "开通表情包").performClick();
        // The row opens ExpressionFragment in ContainerActivity, which is built from the started
        // intent.
        Activity phrases = Robolectric.buildActivity(ContainerActivity.class, started(i -> opens(i, ExpressionFragment.class))).setup().get();
        View root = phrases.findViewById(android.R.id.content);
        View save = phrases.findViewById(com.velrania.R.id.title_bar_right);
        save.performClick();
        assertEquals(phrases.getString(R.string.hint_input), ShadowToast.getTextOfLatestToast());
        // The text is split on @ and trimmed, so "你好@ 在吗 " becomes the two phrases [你好][在吗].
        shown(root, EditText.class, "").setText("你好@ 在吗 ");
        save.performClick();
        assertEquals(phrases.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertEquals("[你好][在吗]", texts(laid(root)));
        // A long press on row 0 opens a ConfirmDialog, and confirming it deletes that first
        // phrase.
        row(root, 0).performLongClick();
        dialog(ConfirmDialog.class).findViewById(com.velrania.R.id.tvConfirm).performClick();
        assertEquals(phrases.getString(R.string.success_delete), ShadowToast.getTextOfLatestToast());
        assertEquals("[在吗]", texts(laid(root)));
    }

    @Test
    public void reportRefusesEmptyTextAndNoTypeThenReachesTheServer() {
        State.User me = login("13800000001");
        Bundle args = new Bundle();
        args.putString("user_id", "2001");
        // The report screen is hosted in a container with the reported user's id 2001.
        Activity report = container(ReportFragment.class, args);
        View root = report.findViewById(android.R.id.content);
        View submit = report.findViewById(com.velrania.R.id.title_bar_right);
        submit.performClick();
        // The checks run in order: empty text first, then a missing type.
        assertEquals(report.getString(R.string.hint_input_report), ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.etInput)).setText("发广告");
        submit.performClick();
        assertEquals(report.getString(R.string.hint_type_report), ShadowToast.getTextOfLatestToast());
        find(root, TextView.class, "骚扰辱骂").performClick();
        submit.performClick();
        TestSupport.await(report::isFinishing);
        assertEquals(report.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        Map<String, Object> saved = server.state.reports.get(0);
        // The stored report holds the reporter's id, a leixing of 3 for the chosen label, the
        // bjbid 2001, the text and a feedbacktype of 2.
        assertEquals(me.id + " 3 2001 发广告 2", saved.get("from") + " " + saved.get("leixing") + " " + saved.get("bjbid") + " "
                + saved.get("message") + " " + saved.get("feedbacktype"));
    }
}
