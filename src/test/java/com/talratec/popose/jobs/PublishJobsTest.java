/*
 * Tests posting a dynamic, releasing a trip, the Popo tab's companion list and detail, and the
 * marquee test screen. Pictures and videos are fed in by pick: it writes small files to the cache
 * dir, queues them with PictureSelector.setPendingResult and taps the grid's add tile. The release
 * tests then submit and wait until the server's dynamics or trips list holds the saved entry and
 * the screen is finishing.
 */
package com.talratec.popose.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talratec.popose.AppTest;
import com.talratec.popose.R;
import com.talratec.popose.module.chat.page.ChatFragment;
import com.talratec.popose.module.main.dynamic.DynamicReleaseFragment;
import com.talratec.popose.module.main.game.GameCommentFragment;
import com.talratec.popose.module.main.game.GameDetailFragment;
import com.talratec.popose.module.main.popo.PopoFragment;
import com.talratec.popose.module.main.trip.TripReleaseFragment;
import com.talratec.popose.module.test.TestFragment;
import com.velrania.TestSupport;
import com.velrania.base.ContainerActivity;
import com.velrania.widget.pic.SelectPicAdapter;
import com.velrania.widget.tab.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Issue 12: publishing a post and a trip, the Popo tab's companions and the marquee test screen.
 */
public class PublishJobsTest extends AppTest {

    /** Picks the given files in the gallery stand-in through the grid's add tile. */
    private static void pick(Activity a, RecyclerView grid, String mime, String... names) throws Exception {
        // Each file's content is its own name, so it exists and is non-empty; the real path and
        // the compress path both point at it.
        List<LocalMedia> media = new ArrayList<>();
        for (String name : names) {
            File file = new File(a.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            LocalMedia m = new LocalMedia();
            m.setMimeType(mime);
            m.setRealPath(file.getPath());
            m.setCompressPath(file.getPath());
            media.add(m);
        }
        // The result is queued before the tap, so the picker opened by the tile returns exactly
        // these items.
        PictureSelector.setPendingResult(media);
        // The camera and storage permissions are granted up front so that the tap does not stop at
        // a permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The last dialog from before the tap is remembered, so only a newly shown hint is
        // confirmed; if the tap shows no dialog, nothing is clicked.
        Dialog before = ShadowDialog.getLatestDialog();
        addTile(grid).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        if (hint != before && hint != null && hint.isShowing()) hint.findViewById(R.id.tvConfirm).performClick();
    }

    private static View addTile(RecyclerView grid) {
        // The add tile is the first child of the adapter's footer layout; pick taps it, and the
        // tests read its visibility.
        return ((SelectPicAdapter) grid.getAdapter()).getFooterLayout().getChildAt(0);
    }

    @Test
    public void postTakesNinePicturesOrOneVideoStopsSensitiveWordsAndSavesAfterTheUpload() throws Exception {
        login("13800000001");
        Activity a = container(DynamicReleaseFragment.class, null);
        View root = a.findViewById(android.R.id.content);
        EditText text = a.findViewById(R.id.etContent);
        // 250 characters are typed, but the field keeps 200, and the counter shows 200/200.
        text.setText(new String(new char[250]).replace('\0', '好'));
        assertEquals(200, text.length());
        assertEquals("200/200", ((TextView) a.findViewById(R.id.tvNum)).getText().toString());

        // This text holds a sensitive word. The wait accepts either a dialog or the sensitive-word
        // toast, and either way no dynamic may reach the server.
        text.setText("加微信聊聊");
        find(root, TextView.class, "[发布]").performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null || "内容含有敏感词".equals(toast()));
        assertTrue(server.state.dynamics.isEmpty());

        RecyclerView grid = a.findViewById(R.id.recyclerView);
        pick(a, grid, "video/mp4", "clip.mp4");
        // One video hides the add tile; tapping it anyway gives the one-video toast.
        assertEquals(View.GONE, addTile(grid).getVisibility());
        addTile(grid).performClick();
        assertEquals("只能上传一个视频", toast());
        ((SelectPicAdapter) grid.getAdapter()).removeAt(0);
        // After the video is removed, nine pictures fill the grid and hide the tile again, so nine
        // is the picture limit.
        pick(a, grid, "image/jpeg", "1.jpg", "2.jpg", "3.jpg", "4.jpg", "5.jpg", "6.jpg", "7.jpg", "8.jpg", "9.jpg");
        assertEquals(View.GONE, addTile(grid).getVisibility());

        text.setText("今天天气不错");
        find(root, TextView.class, "[发布]").performClick();
        // Publishing uploads the pictures first, then saves; the wait needs both the saved entry
        // and the screen finishing.
        TestSupport.await(() -> server.state.dynamics.size() == 1 && a.isFinishing());
        List<?> pics = (List<?>) server.state.dynamics.get(0).get("pics");
        assertEquals(9, pics.size());
        assertEquals("今天天气不错", server.state.dynamics.get(0).get("content"));
    }

    @Test
    public void tripNeedsItsPickersAndAPictureThenSavesAfterTheUpload() throws Exception {
        login("13800000001");
        Activity a = container(TripReleaseFragment.class, null);
        View root = a.findViewById(android.R.id.content);
        TextView submit = find(root, TextView.class, "[发布]");
        submit.performClick();
        // Submitting with no picker values set shows the info tip.
        assertEquals(a.getString(R.string.trip_release_info_tip), toast());
        String[] rows = {"名称", "出发时间", "到达时间", "出行方式"};
        for (String row : rows) {
            ((ViewGroup) find(root, TextView.class, row).getParent()).getChildAt(1).performClick();
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, "").performClick();
        }
        // Idling the main looper applies the picked values to the rows before their texts are
        // read; the rows must then hold 周边游, 今天, 当天 and 自驾.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root), texts(root).contains("[周边游]") && texts(root).contains("[今天]") && texts(root).contains("[当天]") && texts(root).contains("[自驾]"));
        submit.performClick();
        // With the pickers filled but no picture, submit shows the select-picture tip.
        assertEquals(a.getString(R.string.tip_select_pic), toast());

        pick(a, a.findViewById(R.id.recyclerView), "image/jpeg", "trip.jpg");
        submit.performClick();
        TestSupport.await(() -> server.state.trips.size() == 1 && a.isFinishing());
        Map<String, Object> trip = server.state.trips.get(0);
        // The saved trip joins the four picked values and a single picture, so it must read
        // 周边游|今天|当天|自驾|1.
        assertEquals("周边游|今天|当天|自驾|1", trip.get("name") + "|" + trip.get("setOutTime") + "|" + trip.get("reachTime") + "|"
                + trip.get("travel") + "|" + ((List<?>) trip.get("pics")).size());
    }

    @Test
    public void popoListsCompanionsWhoseDetailShowsItsFieldsCommentsAndChat() {
        login("13800000001");
        FragmentActivity a = host(new PopoFragment());
        SlidingTabLayout tabs = a.findViewById(R.id.tabLayout);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // There is one tab child per pager page, and the current page's tab text uses
        // pinkDarkColor.
        assertEquals(pager.getAdapter().getCount(), tabs.getChildCount());
        TextView current = (TextView) ((ViewGroup) tabs.getChildAt(pager.getCurrentItem())).getChildAt(0);
        assertEquals(a.getResources().getColor(R.color.pinkDarkColor), current.getCurrentTextColor());
        View root = a.findViewById(android.R.id.content);
        TestSupport.await(() -> texts(root).contains("[小雨][王者荣耀]"));
        // The list holding 小雨 and 王者荣耀 is the companion list; tapping its first row records a
        // container intent for GameDetailFragment.
        find(root, RecyclerView.class, "[小雨][王者荣耀]").getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetailFragment.class.getName(), detail.getStringExtra(ContainerActivity.FRAGMENT));

        Bundle args = detail.getBundleExtra(ContainerActivity.BUNDLE);
        // The started intent is only recorded, so the detail screen is built separately from the
        // intent's bundle.
        Activity d = container(GameDetailFragment.class, args);
        View page = d.findViewById(android.R.id.content);
        // The comment count 2 marks that the detail has loaded, after which each listed field must
        // be on the page.
        TestSupport.await(() -> texts(page).contains("[共2条评论]"));
        for (String field : new String[]{"[小雨]", "[王者荣耀]", "[国服瑶，带你上分]", "[4.9]", "[微信区]", "[温柔]", "[御姐音]"}) {
            assertTrue(field, texts(page).contains(field));
        }
        find(page, TextView.class, "查看全部评论").performClick();
        assertEquals(GameCommentFragment.class.getName(), shadowOf(d).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
        find(page, TextView.class, "私聊").performClick();
        // The private-chat tap starts ChatFragment directly as the component and passes the
        // companion's user id 2001.
        Intent chat = shadowOf(d).getNextStartedActivity();
        assertEquals(ChatFragment.class.getName(), chat.getComponent().getClassName());
        assertEquals("2001", chat.getStringExtra("chat_user_id"));
    }

    @Test
    public void marqueeListsScrollSideways() {
        Activity a = container(TestFragment.class, null);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The marquee lists lay out sideways.
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        // After 500 ms of main-looper time the list has moved off offset 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(list.computeHorizontalScrollOffset() > 0);
        // once the screen is gone the lists stop
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        // After the fragment is removed, the offset is read and another 500 ms must leave it
        // unchanged.
        fm.beginTransaction().remove(fm.getFragments().get(0)).commitNow();
        int offset = list.computeHorizontalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(offset, list.computeHorizontalScrollOffset());
    }
}
