/*
 * Drives the Mine tab and its sub-screens under Robolectric against the test server inherited from
 * AppTest. Each test checks which screen a tap starts and what the server's orders and balances or
 * the stored preferences end up holding. Most tests log in with a seeded phone number, then host a
 * fragment or build the screen as an activity, and wait with TestSupport.await for network answers
 * before they click. In the purchase tests, pay handles the pay dialog and is followed by a wait
 * on the server's order count. After that comes assertWebPay, which reads the started web-pay
 * intent, or a wait for the pay-failure toast.
 */
package com.talratec.popose.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talratec.popose.AppTest;
import com.talratec.popose.R;
import com.talratec.popose.module.base.web.WebViewPayActivity;
import com.talratec.popose.module.base.login.LoginCodeActivity;
import com.talratec.popose.module.base.web.WebViewActivity;
import com.talratec.popose.module.main.mine.MineAccountFragment;
import com.talratec.popose.module.main.mine.MineDynamicFragment;
import com.talratec.popose.module.main.mine.MineFollowFragment;
import com.talratec.popose.module.main.mine.MineFragment;
import com.talratec.popose.module.main.mine.MineLookFragment;
import com.talratec.popose.module.main.mine.MineRealFragment;
import com.talratec.popose.module.main.mine.MineTaskFragment;
import com.talratec.popose.module.main.mine.MineWalletFragment;
import com.talratec.popose.module.main.user.UserDetailFragment;
import com.talratec.popose.module.main.mine.MineAgreementFragment;
import com.talratec.popose.module.main.mine.MineInViteFragment;
import com.talratec.popose.module.main.mine.MinePriceFragment;
import com.talratec.popose.module.main.mine.MineSetFragment;
import com.talratec.popose.module.main.mine.MineRechargeFragment;
import com.talratec.popose.module.main.mine.MineShopFragment;
import com.talratec.popose.module.main.mine.MineVipFragment;
import com.talratec.popose.module.main.mine.vm.MineVipVM;
import com.velrania.TestSupport;
import com.velrania.base.ContainerActivity;
import com.velrania.widget.row.YRowItem;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YUserUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

/**
 * Issue 12: the Mine tab's purchases, invite, settings, shop and entries.
 */
public class MineJobsTest extends AppTest {

    /** Taps pay, picks a pay row (or none) in the pay dialog and confirms. */
    private static void pay(View button, int row) {
        // The click is expected to show the pay dialog, and getLatestDialog returns whatever
        // dialog was shown last, so the helper relies on this click opening a new one.
        button.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // A row of 0 skips choosing a pay way, which is how the vip test reaches the pay-type tip
        // instead of an order.
        if (row != 0) d.findViewById(row).performClick();
        d.findViewById(R.id.tvConfirm).performClick();
    }

    /**
     * Logs in as the given phone and hosts a fresh MineFragment, returning the host activity so
     * callers can read its views and the intents it starts.
     */
    private FragmentActivity mine(String phone) {
        login(phone);
        return host(new MineFragment());
    }

    @Test
    public void eachMineEntryOpensItsScreen() {
        // This account's profile shows the name awaited next, and its id "1004" is checked after
        // the profile tap.
        FragmentActivity a = mine("13800000004");
        View root = a.findViewById(android.R.id.content);
        // The name only shows once the user answer has been bound, and
        // profileTapOpensNothingWhileTheUserIsNotLoaded shows that a tap before then starts
        // nothing.
        TestSupport.await(() -> texts(root).contains("[陈杰]"));
        ((View) find(root, TextView.class, "陈杰").getParent().getParent()).performClick();
        // The profile area is the name's grandparent view; its tap must open UserDetailFragment
        // with the user's id in the container bundle.
        assertEquals("1004", assertOpens(a, UserDetailFragment.class).getBundleExtra(ContainerActivity.BUNDLE).getString("user_id"));
        find(root, TextView.class, "关注").performClick();
        // Follows and fans both open MineFollowFragment, and the bundle's "tab" value tells them
        // apart, here "follow".
        assertEquals("follow", assertOpens(a, MineFollowFragment.class).getBundleExtra(ContainerActivity.BUNDLE).getString("tab"));
        find(root, TextView.class, "粉丝").performClick();
        Intent fans = assertOpens(a, MineFollowFragment.class);
        // For fans the test starts the recorded intent itself and checks that the opened screen
        // shows the fans tab label.
        assertTrue(texts(start(ContainerActivity.class, fans).findViewById(android.R.id.content)).contains("[粉丝]"));
        find(root, TextView.class, "访客").performClick();
        assertOpens(a, MineLookFragment.class);
        // Pairs of row label and expected screen; each YRowItem is clicked in turn, and
        // assertOpens must find the matching fragment in the next started intent.
        Object[][] rows = {{"会员中心", MineVipFragment.class}, {"我的钱包", MineWalletFragment.class}, {"我的动态", MineDynamicFragment.class},
                {"任务中心", MineTaskFragment.class}, {"实名认证", MineRealFragment.class}, {"邀请好友", MineInViteFragment.class},
                {"装扮商城", MineShopFragment.class}, {"关于我们", MineAgreementFragment.class}, {"设置", MineSetFragment.class}};
        for (Object[] row : rows) {
            find(root, YRowItem.class, (String) row[0]).performClick();
            assertOpens(a, (Class<?>) row[1]);
        }
    }

    @Test
    public void profileTapOpensNothingWhileTheUserIsNotLoaded() {
        login("13800000004");
        // The login above needed the server, so it is stopped only afterwards, making the
        // MineFragment's user request fail.
        server.stop();
        FragmentActivity a = host(new MineFragment());
        // The network-failure toast marks that the user request has failed, so no user is bound
        // when the tap below happens.
        TestSupport.await(() -> ShadowToast.showedToast("网络连接失败，请稍后重试"));
        ((View) find(a.findViewById(android.R.id.content), RoundedImageView.class, "").getParent()).performClick();
        // With no user loaded, tapping the avatar's parent must leave the started-activity queue
        // empty.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void customerServiceOpensThePageFromTheUserConfig() {
        FragmentActivity a = mine("13800000004");
        find(a.findViewById(android.R.id.content), YRowItem.class, "在线客服").performClick();
        // The customer-service url is the server's base url plus the page path, taken from the
        // user config the server returns.
        assertEquals(server.baseUrl() + "page/kefu", assertOpens(a, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void vipPlansComeFromTheServerAndEachPayWayLeavesAnUnpaidOrder() {
        State.User me = login("13800000001");
        // The controller is kept so that the screen can later be paused and resumed to reload its
        // vip state.
        ActivityController<MineVipFragment> c = Robolectric.buildActivity(MineVipFragment.class).setup();
        Activity a = c.get();
        TextView open = a.findViewById(R.id.tvOpen);
        // The open button's label starts with the first plan's price only after the plans have
        // arrived from the server.
        TestSupport.await(() -> open.getText().toString().startsWith("￥30"));
        TextView status = a.findViewById(R.id.tvVipStatus);
        assertEquals(a.getString(R.string.mine_vip_status_unopen), status.getText().toString());

        open.performClick();
        // Until the agreement checkbox is ticked, tapping open only shows the agreement tip.
        assertEquals(a.getString(R.string.recharge_agreement_check_tip), toast());
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        // Row 0 picks no pay way, so confirming shows the pay-type tip and leaves the dialog open.
        pay(open, 0);
        assertEquals(a.getString(R.string.tip_pay_type), toast());
        // The same still-open dialog is reused to pick Alipay and confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.ViewAlipay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // One server order now exists; type "2" with project "1" is what a vip purchase of the
        // first plan records, and it stays unpaid while Alipay maps to pay_type "1".
        TestSupport.await(() -> server.state.orders.size() == 1);
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals("2", order.type);
        assertEquals("1", order.projectId);
        assertFalse(order.paid);
        assertWebPay(a, "1");

        // A second purchase through WeChat adds a second unpaid order and opens the pay page with
        // pay_type "2".
        pay(open, R.id.viewWechat);
        TestSupport.await(() -> server.state.orders.size() == 2);
        assertWebPay(a, "2");

        // With payApp set to "1" in the config, the Alipay purchase ends in the pay-failure toast.
        // It still adds a third order, none of the three is paid, and the user is not vip.
        config("\"payApp\":\"1\"");
        pay(open, R.id.ViewAlipay);
        TestSupport.await(() -> "支付失败".equals(toast()));
        assertEquals(3, server.state.orders.size());
        for (State.Order o : server.state.orders.values()) assertFalse(o.paid);
        assertFalse(YUserUtil.isVip());

        // Marking the first order paid and pausing then resuming the screen makes it reload. It
        // then shows an expiry date and the renew label, and YUserUtil reports vip.
        order.paid = true;
        c.pause().resume();
        TestSupport.await(() -> status.getText().toString().startsWith("会员到期时间"));
        assertTrue(open.getText().toString().contains(a.getString(R.string.mine_vip_btn_renew)));
        assertTrue(YUserUtil.isVip());

        // an answer without its user: choosing a plan shows the open label
        ViewModelProviders.of(c.get()).get(MineVipVM.class).vipResult.setUser(null);
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        assertTrue(open.getText().toString().contains(a.getString(R.string.mine_vip_btn_open)));
    }

    @Test
    public void rechargeNeedsTheAgreementAndAPackageThenLeavesUnpaidOrders() {
        login("13800000002");
        // The recharge screen is built straight as an activity for account 13800000002.
        Activity a = Robolectric.buildActivity(MineRechargeFragment.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Three packages load into the list, one of them 300 diamonds for ￥30.
        TestSupport.await(() -> list.getChildCount() == 3);
        assertTrue(texts(list).contains("[300钻石][￥30]"));
        TextView payButton = find(a.findViewById(android.R.id.content), TextView.class, "立即充值");
        payButton.performClick();
        assertEquals(a.getString(R.string.recharge_agreement_check_tip), toast());
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        // With the agreement ticked but no package chosen, paying shows the diamond-package tip.
        payButton.performClick();
        assertEquals(a.getString(R.string.mine_recharge_diamond_tip), toast());

        // Choosing the second package makes the WeChat order record type "1" (recharge) with
        // project "2" and opens the pay page with pay_type "2".
        list.getChildAt(1).performClick();
        pay(payButton, R.id.viewWechat);
        assertWebPay(a, "2");
        // Only one order exists at this point, so the iterator's first value is that order.
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals("1", order.type);
        assertEquals("2", order.projectId);
        config("\"payApp\":\"1\"");
        // With payApp "1", the Alipay attempt ends in the failure toast but still leaves a second
        // order.
        pay(payButton, R.id.ViewAlipay);
        TestSupport.await(() -> "支付失败".equals(toast()));
        assertEquals(2, server.state.orders.size());
        // Neither order is paid, so the account's diamond balance stays at 20.
        assertEquals(20, server.state.balance(server.state.userByPhone("13800000002")));
    }

    @Test
    public void settingsShowPriceAndPushForAVivoWomanClearTheCacheAndLogOutAfterConfirm() throws Exception {
        login("13800000001"); // a man on the default channel sees neither row
        Activity man = container(MineSetFragment.class, null);
        assertEquals(View.GONE, man.findViewById(R.id.tvPriceSet).getVisibility());
        assertEquals(View.GONE, man.findViewById(R.id.tvPush).getVisibility());
        // 13900000001 is the second login; on the vivo channel both the price and the push rows
        // must show for this account.
        login("13900000001");
        Context app = RuntimeEnvironment.getApplication();
        // The channel and the cache file are set before the screen is built, so the screen made
        // next reflects both.
        TestSupport.channel("vivo");
        // 2048 bytes in the cache directory is shown as 2.00KB, because 2048 / 1024 = 2.00.
        Files.write(new File(app.getCacheDir(), "img.cache").toPath(), new byte[2048]);
        Activity a = container(MineSetFragment.class, null);
        View root = a.findViewById(android.R.id.content);
        assertTrue(texts(root).contains("[清除缓存][2.00KB]"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvPriceSet).getVisibility());
        a.findViewById(R.id.tvPriceSet).performClick();
        assertOpens(a, MinePriceFragment.class);
        find(root, YRowItem.class, "账号与安全").performClick();
        assertOpens(a, MineAccountFragment.class);
        // The push switch sits inside the tvPush row; turning it on stores pushOpen as true in
        // preferences.
        find(a.findViewById(R.id.tvPush), Switch.class, "").performClick();
        assertTrue(YSPUtils.getInstance().getBoolean("pushOpen", false));
        // Tapping the version row reports that the app is already on the latest version.
        a.findViewById(R.id.tvVersion).performClick();
        assertEquals("已是最新版本", toast());

        // Clearing the cache asks for confirmation first; after confirming, the size label reads
        // 0B.
        a.findViewById(R.id.tvCache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(texts(root).contains("[清除缓存][0B]"));

        find(root, TextView.class, "退出登录").performClick();
        // Cancelling the logout dialog keeps the stored login; only the confirm path below clears
        // it, starts LoginCodeActivity and finishes the settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(YSPUtils.getInstance().getLogin());
        find(root, TextView.class, "退出登录").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertFalse(YSPUtils.getInstance().getLogin());
        assertEquals(LoginCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        // The about screen is opened without logging in, and it shows the version label V1.0.2.
        Activity a = container(MineAgreementFragment.class, null);
        View root = a.findViewById(android.R.id.content);
        assertTrue(texts(root).contains("[V1.0.2]"));
        find(root, YRowItem.class, "用户协议").performClick();
        // Each agreement row opens WebViewActivity, and the two urls differ only by their tid
        // parameter, 40 and 38.
        assertTrue(assertOpens(a, WebViewActivity.class).getStringExtra("url").endsWith("tid=40"));
        find(root, YRowItem.class, "隐私政策").performClick();
        assertTrue(assertOpens(a, WebViewActivity.class).getStringExtra("url").endsWith("tid=38"));
    }

    private static void assertWebPay(Activity a, String payType) {
        // The pay page starts only after the order request answers, so the helper waits with peek,
        // which leaves the intent queued. The get that follows then consumes it, so the next
        // purchase's check sees only its own intent.
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewPayActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(payType, web.getStringExtra("pay_type"));
    }
}
