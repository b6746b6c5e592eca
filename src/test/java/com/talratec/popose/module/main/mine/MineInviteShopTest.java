/*
 * Checks the shop screen, the invite screen and the invite view model against the test server,
 * driving the real UI with Robolectric. The shop test pages the item grid through
 * SmartRefreshLayout's private load-more listener. It buys an item first without enough diamonds
 * and then with enough, and checks that the owned-items screen still lists the purchase after
 * recreation. The invite tests read the view model's LiveData events after each request and sign a
 * new user up with the invite code to see the inviter rewarded. They then walk the screen's tabs
 * and its copy and QR-code save flows.
 */
package com.talratec.popose.module.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.talratec.popose.AppTest;
import com.talratec.popose.R;
import com.talratec.popose.module.main.mine.vm.MineInviteVM;
import com.velrania.TestSupport;
import com.velrania.base.ContainerActivity;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.mine.InviteIncomeEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import server.State;

/**
 * Invite (view model and screen, J39) and shop (J43) against the server stand-in.
 */
public class MineInviteShopTest extends AppTest {
    /**
     * The repository singleton, handed to the view model and also used for the direct send-code
     * call.
     */
    private final CommonRepository model = CommonRepository.getInstance();

    @Test
    public void shopPagesBuysAfterConfirmSendsThePoorToRechargeAndListsOwnedItems() throws Exception {
        State.User me = login("13800000003");
        Activity a = container(MineShopFragment.class, null);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        RecyclerView grid = refresh.findViewById(R.id.recyclerView);
        TestSupport.await(() -> grid.getChildCount() == 3);
        // Rather than simulating a pull-up, the listener is read by reflection and called
        // directly.
        Field loadMore = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener"); // the pull-up gesture's listener
        loadMore.setAccessible(true);
        ((OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);
        // The footer's no-more-data flag marks the end of paging; the item count staying at 3
        // shows the extra page added nothing.
        Field noMore = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        noMore.setAccessible(true);
        TestSupport.await(() -> {
            // The checked exception from getBoolean is rethrown as an assertion failure so the
            // lambda fits BooleanSupplier.
            try { return noMore.getBoolean(refresh); } catch (IllegalAccessException e) { throw new AssertionError(e); }
        });
        assertEquals(3, grid.getAdapter().getItemCount());

        // Selecting the second item fills the bottom bar with 50 and 30. The price is 50, since
        // buying later at 60 diamonds leaves 60 - 50 = 10, so 30 is the user's balance.
        grid.getChildAt(1).performClick();
        View bottom = a.findViewById(R.id.llBottom);
        assertTrue(texts(bottom), texts(bottom).contains("[50]") && texts(bottom).contains("30"));
        find(bottom, TextView.class, "购买").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("爱心头像框"));
        // With 30 diamonds against a price of 50, confirming opens a second dialog instead of
        // buying, and that dialog's confirm leads to recharge.
        confirm.findViewById(R.id.tvConfirm).performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // The recharge screen is started by an action ending in ".mine.recharge", not by a class
        // name.
        assertTrue(shadowOf(a).getNextStartedActivity().getAction().endsWith(".mine.recharge"));
        assertTrue(me.shop.isEmpty());

        // Raising the balance on the user record lets the same selected item be bought on the
        // second try.
        me.diamonds = 60;
        find(bottom, TextView.class, "购买").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // The purchase is recorded under the item id "2" in the user's shop map.
        TestSupport.await(() -> me.shop.containsKey("2"));
        assertEquals(10, me.diamonds);

        a.findViewById(R.id.title_bar_right).performClick(); // 我的装扮
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MineShopMyFragment.class.getName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        // Builds the owned-items container from the very intent the button started.
        ActivityController<ContainerActivity> my = Robolectric.buildActivity(ContainerActivity.class, next).setup();
        TestSupport.await(() -> texts(my.get().findViewById(android.R.id.content)).contains("[爱心头像框]"));
        // recreated by the system, each page keeps its owned-items tab
        my.recreate();
        TestSupport.await(() -> texts(my.get().findViewById(android.R.id.content)).contains("[爱心头像框]"));
        // Only the bought frame is listed, not the other frame.
        assertFalse(texts(my.get().findViewById(android.R.id.content)).contains("[星光头像框]"));
    }

    /**
     * Each request posts its result to a field of vm.uc, so every request is followed by an await
     * on that field's value.
     */
    @Test
    public void inviteShowsCodeRatesInviteesIncomeAndRank() {
        login("13800000001");
        MineInviteVM vm = new MineInviteVM(RuntimeEnvironment.getApplication(), model);
        vm.requestInviteInfo();
        TestSupport.await(() -> vm.uc.onInviteInfoEvent.getValue() != null);
        assertEquals("A1001", vm.uc.onInviteInfoEvent.getValue().getYaoqingma());
        assertEquals("10", vm.uc.onInviteInfoEvent.getValue().getSubordinatereward());
        // The gift share arrives as the fraction 0.1, which the screen test shows as 10%.
        assertEquals(0.1, vm.uc.onInviteInfoEvent.getValue().getGiftInvite(), 1e-9);

        vm.onRankCommand.execute();
        // The rank command selects tab index 2.
        assertEquals(Integer.valueOf(2), vm.uc.onTabEvent.getValue());

        // Sharing starts a chooser around an ACTION_SEND intent whose text carries the invite
        // code.
        vm.wechatShare(0, "title", "content");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("A1001"));

        // a new user signs up with the code: the inviter gets the reward and a third invitee
        State.User inviter = server.state.userByPhone("13800000001");
        // Read before the sign-up so the reward is checked as a difference, before plus the 10
        // diamonds given per registration.
        long before = inviter.diamonds;
        AtomicBoolean sent = new AtomicBoolean();
        // A code is sent first so lastCode has one to return for the sign-up; sent flips once the
        // response is handled.
        HttpUtils.getInstance().data(model.sendCode(map("loginname", "13700000009", "packageName", "ReTu")), vm, r -> sent.set(true));
        TestSupport.await(sent::get);
        login(map("loginname", "13700000009", "code", server.state.lastCode("13700000009"), "loginType", "2",
                "invitationcode", "A1001", "mobileSpec", "test"));
        assertEquals(before + 10, inviter.diamonds);

        // Logs the inviter in again so the invite lists below are read as the inviter.
        login("13800000001");
        vm.requestInvitePeople();
        TestSupport.await(() -> vm.uc.onPersonEvent.getValue() != null);
        // The sign-up above made the third invitee.
        assertEquals(3, vm.uc.onPersonEvent.getValue().size());
        vm.requestInviteIncome();
        TestSupport.await(() -> vm.uc.onIncomeEvent.getValue() != null);
        List<InviteIncomeEntity> income = vm.uc.onIncomeEvent.getValue();
        assertEquals(3, income.size());
        // The new invitee's 10-diamond reward is the first income entry.
        assertEquals("用户0009", income.get(0).getNick());
        assertEquals("10", income.get(0).getMoney());
        vm.requestInviteRank();
        TestSupport.await(() -> vm.uc.onRankEvent.getValue() != null);
        assertEquals("张伟", vm.uc.onRankEvent.getValue().get(0).getNick());
        assertEquals("30", vm.uc.onRankEvent.getValue().get(0).getMoney());
    }

    /**
     * Walks the invite screen for a user with no income or invitees yet. It checks the code and
     * the three reward rates, the invitee and rank tabs, copying the code, and saving the QR code,
     * which takes two confirms before the image is written.
     */
    @Test
    public void inviteShowsCodeRatesAndListsCopiesSharesAndSavesTheQrCode() {
        login("13800000002");
        Activity a = container(MineInViteFragment.class, null);
        View root = a.findViewById(android.R.id.content);
        TestSupport.await(() -> texts(root).contains("[A1002]") && texts(a.findViewById(R.id.viewIncome)).contains("暂无数据"));
        assertTrue(texts(root).contains("[每邀请一位好友注册，奖励10钻石][好友送礼，你可获得10%分成][好友充值，你可获得20%分成]"));
        a.findViewById(R.id.tvInvitePeople).performClick();
        TestSupport.await(() -> texts(a.findViewById(R.id.viewPerson)).contains("暂无数据"));
        // Switching to the invitee tab hides the income list.
        assertEquals(View.GONE, a.findViewById(R.id.viewIncome).getVisibility());
        a.findViewById(R.id.tvRewardRank).performClick();
        TestSupport.await(() -> texts(a.findViewById(R.id.recyclerRank)).contains("张伟"));

        a.findViewById(R.id.tvCopy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the invite code on the clipboard as the first item's plain text.
        assertEquals("A1002", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Storage permissions are granted so the save is not stopped at a system prompt.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.tvInvite).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "二维码").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick(); // 保存图片
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick(); // 存储权限说明
        TestSupport.await(() -> a.getString(R.string.success).equals(ShadowToast.getTextOfLatestToast()));
        // Saving the QR image inserts exactly one row through the content resolver.
        assertEquals(1, shadowOf(a.getContentResolver()).getInsertStatements().size());
    }
}
