/*
 * Checks that the dialogs of YDialogUtil and several custom views load and behave inside a
 * Robolectric FragmentActivity. Dialog tests call a show method, then read the result through
 * ShadowDialog or the returned dialog. View tests build a view with a null AttributeSet, attach
 * listeners or binding commands, and click child views by index. Those indexes follow each view's
 * child order, so reordering a layout's children breaks them.
 */
package com.velrania.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrania.R;
import com.velrania.TestSupport;
import com.velrania.binding.command.BindingCommand;
import com.velrania.binding.viewadapter.RowItemAdapter;
import com.velrania.binding.viewadapter.TitleBarViewAdapter;
import com.velrania.http.data.entity.mine.SignResult;
import com.velrania.http.data.entity.ticket.TicketPriceEntity;
import com.velrania.utils.YDialogUtil;
import com.velrania.widget.dialog.CallDialog;
import com.velrania.widget.dialog.ShareDialog;
import com.velrania.widget.dialog.entity.DialogEntity;
import com.velrania.widget.flow.TagFlowLayout;
import com.velrania.widget.refresh.YRefreshView;
import com.velrania.widget.row.YRowItem;
import com.velrania.widget.tab.CommonTabLayout;
import com.velrania.widget.tab.CustomTabEntity;
import com.velrania.widget.tab.OnTabSelectListener;
import com.velrania.widget.tab.TabEntity;
import com.velrania.widget.textview.CountDownTextView;
import com.velrania.widget.title.YTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 控件的行为，以及布局和每个弹窗都能加载显示
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        TestSupport.resetPreferences();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void layoutsInflate() {
        // the binding layouts inflate in LayoutBindingTest; this one has no binding
        assertNotNull(LayoutInflater.from(activity).inflate(R.layout.item_select_pic, null));
    }

    @Test
    public void dialogsShow() {
        YDialogUtil u = YDialogUtil.getInstance();
        // Each show method gets minimal data: one named list entry, one signed day, empty lists
        // and a blank ticket price.
        DialogEntity entity = new DialogEntity();
        entity.setName("a");
        SignResult sign = new SignResult();
        SignResult.SignDay day = new SignResult.SignDay();
        day.setDay(1);
        day.setSign("1");
        sign.setList(Collections.singletonList(day));
        Dialog[] dialogs = {u.showConfirm(activity, "t", "m", "ok"), u.showLoading(activity), u.showList(activity, new String[]{"a"}),
                u.showList(activity, "t", Collections.singletonList(entity)), u.showSheet(activity, new String[]{"a"}),
                u.showGuard(activity, null, "n", "d"), u.showSVGA(activity, "http://127.0.0.1/a.svga"), u.showAudioVideoPrice(activity, "1", "2", "3"),
                u.showIntimacyGift(activity, "5"), u.showSign(activity, sign), u.showInviteQrcode(activity), u.showAvatarEdit(activity),
                u.showTicket(activity, new TicketPriceEntity()), u.showVipPrivilege(activity, "2"), u.showVipRecharge(activity),
                u.showPrivacy(activity), u.showExpression(activity, new ArrayList<>()), u.showRandomUser(activity, new ArrayList<>())};
        // The simple class name is the assertion message, so a failure names the dialog that did
        // not show.
        for (Dialog dialog : dialogs) {
            assertTrue(dialog.getClass().getSimpleName(), dialog.isShowing());
        }
        // Index 13 is showVipPrivilege with "2", whose title must read 特权二. Reordering the array
        // changes what this line checks.
        assertEquals("特权二", ((TextView) dialogs[13].findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void sheetsCallTheirListeners() {
        List<String> calls = new ArrayList<>();
        // Listeners are set on each returned sheet after it is shown. clickItem then clicks a row
        // of the latest dialog's llItems.
        u().showCall(activity).setOnCallListener(new CallDialog.OnCallListener() {
            @Override
            public void onAudioClick() {
                calls.add("audio");
            }

            @Override
            public void onVideoClick() {
                calls.add("video");
            }
        });
        // Row 1 of the call sheet gives video and row 3 of the share sheet gives qrcode, so the
        // recorded calls are [video, qrcode].
        clickItem(1);
        u().showShare(activity).setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechatClick() {
                calls.add("wechat");
            }

            @Override
            public void onWechatFriendsClick() {
                calls.add("moments");
            }

            @Override
            public void onQQClick() {
                calls.add("qq");
            }

            @Override
            public void onQrcodeClick() {
                calls.add("qrcode");
            }
        });
        clickItem(3);
        assertEquals("[video, qrcode]", calls.toString());
    }

    private static YDialogUtil u() {
        return YDialogUtil.getInstance();
    }

    /**
     * position indexes the children of llItems in the dialog shown last.
     */
    private static void clickItem(int position) {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.llItems)).getChildAt(position).performClick();
    }

    @Test
    public void rowSwitchDeliversBooleanOnlyOnUserChange() {
        // The switch is the row's last child. setSwitchStatus(true) sets it without delivering
        // anything, and the click turns it off, so only false is delivered.
        YRowItem row = new YRowItem(activity, null);
        List<Object> got = new ArrayList<>();
        RowItemAdapter.onSwitchChangeCommand(row, new BindingCommand<Boolean>(got::add));
        row.setSwitchStatus(true);
        ((Switch) row.getChildAt(row.getChildCount() - 1)).performClick();
        assertEquals("[false]", got.toString());
    }

    @Test
    public void tagFlowIsSingleChoice() {
        // Each click reports the set of selected positions. Clicking 1 then 2 moves the single
        // choice, and clicking 2 again clears it, giving [1], [2], [].
        TagFlowLayout flow = new TagFlowLayout(activity, null);
        List<String> got = new ArrayList<>();
        flow.setData(Arrays.asList("a", "b", "c"), null);
        flow.setOnSelectListener(set -> got.add(set.toString()));
        flow.getChildAt(1).performClick();
        flow.getChildAt(2).performClick();
        flow.getChildAt(2).performClick();
        assertEquals("[[1], [2], []]", got.toString());
    }

    @Test
    public void refreshViewReplacesOrAppends() {
        YRefreshView view = new YRefreshView(activity, null);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_expression) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tvName, s);
            }
        };
        // initAdapter comes first. setAdapterUI with true replaces the data and with false appends
        // to it, so a, b then c gives [a, b, c]. A replacing call with an empty list clears the
        // data and shows the empty view.
        view.initAdapter(adapter);
        view.setAdapterUI(adapter, Arrays.asList("a", "b"), true);
        view.setAdapterUI(adapter, Arrays.asList("c"), false);
        assertEquals("[a, b, c]", adapter.getData().toString());
        assertFalse(adapter.hasEmptyView());
        view.setAdapterUI(adapter, new ArrayList<>(), true);
        assertTrue(adapter.getData().isEmpty());
        assertTrue(adapter.hasEmptyView());
    }

    @Test
    public void tabBarSelectsAndShowsBadge() {
        CommonTabLayout tab = new CommonTabLayout(activity, null);
        tab.setTabData(new ArrayList<CustomTabEntity>(Arrays.asList(new TabEntity("a", 0, 0), new TabEntity("b", 0, 0))));
        List<String> got = new ArrayList<>();
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                got.add("select" + position);
            }

            @Override
            public void onTabReselect(int position) {
                got.add("reselect" + position);
            }
        });
        // The first click on tab 1 selects it; the second reports a reselect.
        tab.getChildAt(1).performClick();
        tab.getChildAt(1).performClick();
        assertEquals("[select1, reselect1]", got.toString());
        // A count of 120 shows as "99+". The badge is the second child of the tab's view.
        tab.showMsg(1, 120);
        TextView badge = (TextView) ((ViewGroup) tab.getChildAt(1)).getChildAt(1);
        assertEquals("99+", badge.getText().toString());
        tab.hideMsg(1);
        assertEquals(android.view.View.GONE, badge.getVisibility());
    }

    @Test
    public void titleBarClicksRunCommands() {
        YTitleBar bar = new YTitleBar(activity, null);
        List<String> got = new ArrayList<>();
        // The title command is null, so the title click records nothing. The left click runs its
        // command, and the activity is checked afterwards to be not finishing.
        TitleBarViewAdapter.setTitleClick(bar, new BindingCommand(() -> got.add("left")), null, new BindingCommand(() -> got.add("right")));
        bar.findViewById(R.id.title_bar_left).performClick();
        bar.findViewById(R.id.title_bar_title).performClick();
        bar.findViewById(R.id.title_bar_right).performClick();
        assertEquals("[left, right]", got.toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void countDownDisablesForSixtySeconds() {
        CountDownTextView view = new CountDownTextView(activity, null);
        view.setText("获取验证码");
        // The view is attached as the content view before the countdown starts. Starting disables
        // it and shows 60s. Idling the main looper for 60 seconds enables it again and restores
        // the text set before the start.
        activity.setContentView(view);
        view.startTimeCountDown();
        assertFalse(view.isEnabled());
        assertEquals("60s后重发", view.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(view.isEnabled());
        assertEquals("获取验证码", view.getText().toString());
    }
}
