/*
 * Drives dialogs built by YDialogUtil inside a Robolectric FragmentActivity. It clicks their views
 * and reads the results through ShadowDialog, ShadowToast and each dialog's listener. Each test
 * gets reset preferences and a new activity, so VIP state and earlier dialogs do not carry over.
 * latest() returns whichever dialog was shown last, which lets a test reach the dialog a click
 * opened rather than the one it clicked.
 */
package com.velrania.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velrania.R;
import com.velrania.TestSupport;
import com.velrania.enums.NoDiamondEnum;
import com.velrania.enums.PayEnum;
import com.velrania.http.data.entity.mine.VersionEntity;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YUserUtil;
import com.velrania.widget.dialog.AccostDialog;
import com.velrania.widget.dialog.DiamondRechargeDialog;
import com.velrania.widget.dialog.GiftDialog;
import com.velrania.widget.dialog.PayDialog;
import com.velrania.widget.dialog.VersionDialog;
import com.velrania.widget.dialog.VipRechargeDialog;
import com.velrania.widget.dialog.entity.GiftListResult;
import com.velrania.widget.dialog.entity.GiftNumResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 弹窗里的规则：钻石不足走哪个充值、送礼和支付的拒绝条件、版本更新弹不弹、搭讪的合计
 */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        TestSupport.resetPreferences();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void noDiamondChoosesRecharge() {
        // The recharge dialog depends on the reason and the VIP state. text opens the VIP
        // recharge, with the diamond row shown when the flag is true. gift opens the diamond
        // recharge. call opens the VIP recharge for a user who is not a VIP.
        YDialogUtil.getInstance().showNoDiamond(activity, NoDiamondEnum.text, true);
        assertTrue(latest() instanceof VipRechargeDialog);
        assertEquals(View.VISIBLE, latest().findViewById(R.id.tvZuanshi).getVisibility());
        YDialogUtil.getInstance().showNoDiamond(activity, NoDiamondEnum.gift, false);
        assertTrue(latest() instanceof DiamondRechargeDialog);
        YDialogUtil.getInstance().showNoDiamond(activity, NoDiamondEnum.call, false);
        assertTrue(latest() instanceof VipRechargeDialog);
        // Once saveVip("1") marks the user as VIP, a call shortage opens the diamond recharge
        // instead.
        YUserUtil.saveVip("1");
        YDialogUtil.getInstance().showNoDiamond(activity, NoDiamondEnum.call, false);
        assertTrue(latest() instanceof DiamondRechargeDialog);
    }

    /**
     * Builds one gift priced 30 and one quantity option of 1. diamonds is the balance as a string,
     * and choose decides whether the gift starts out selected.
     */
    private GiftDialog showGift(String diamonds, boolean choose) {
        GiftListResult gifts = new GiftListResult();
        GiftListResult.GiftBean bean = new GiftListResult.GiftBean();
        bean.setGoldmoney(30);
        bean.setSelected(choose);
        gifts.setGiftList(new ArrayList<>(Arrays.asList(bean)));
        gifts.setGuizuList(new ArrayList<>());
        gifts.setDiamonds(diamonds);
        GiftNumResult nums = new GiftNumResult();
        GiftNumResult.Data one = new GiftNumResult.Data();
        one.setNum(1);
        nums.setList(new ArrayList<>(Arrays.asList(one)));
        return YDialogUtil.getInstance().showGift(activity, gifts, nums);
    }

    @Test
    public void giftSendRefusesWithoutGiftOrDiamonds() {
        // With no gift selected, sending only shows a toast and the dialog stays open, even with a
        // balance of 100.
        GiftDialog dialog = showGift("100", false);
        click(dialog, R.id.tv_sendFigt);
        assertEquals(activity.getString(R.string.dialog_gift_no_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A balance of 10 is below the price of 30, so the gift dialog closes and the diamond
        // recharge opens.
        dialog = showGift("10", true);
        click(dialog, R.id.tv_sendFigt);
        assertEquals(activity.getString(R.string.tip_no_diamond), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(latest() instanceof DiamondRechargeDialog);

        List<Object> sent = new ArrayList<>();
        // A balance of 30 equals the price of 30 × 1, which is enough. The listener receives the
        // gift and the quantity, and records 30.
        dialog = showGift("30", true);
        dialog.setOnGiftListener(new GiftDialog.OnGiftListener() {
            @Override
            public void onRechargeClick() {
            }

            @Override
            public void onSendClick(GiftListResult.GiftBean giftBean, GiftNumResult.Data numEntity) {
                sent.add(giftBean.getGoldmoney() * numEntity.getNum());
            }
        });
        click(dialog, R.id.tv_sendFigt);
        assertEquals("[30]", sent.toString());
    }

    @Test
    public void payRefusesWithoutPayType() {
        List<PayEnum> paid = new ArrayList<>();
        // Confirming with no pay type chosen only shows a toast. After wechat is picked, confirm
        // hands PayEnum wechat to the listener and closes the dialog.
        PayDialog dialog = YDialogUtil.getInstance().showPay(activity, "6");
        dialog.setOnPayListener(paid::add);
        click(dialog, R.id.tvConfirm);
        assertEquals(activity.getString(R.string.tip_pay_type), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        click(dialog, R.id.viewWechat);
        click(dialog, R.id.tvConfirm);
        assertEquals("[wechat]", paid.toString());
        assertFalse(dialog.isShowing());
    }

    private VersionDialog showVersion(String verint, String updatestate) {
        VersionEntity entity = new VersionEntity();
        entity.setVerint(verint);
        entity.setUpdatestate(updatestate);
        return YDialogUtil.getInstance().showVersion(activity, entity, 2);
    }

    @Test
    public void versionShownOnlyWhenNewerAndForcedHasNoCancel() {
        // The third argument, 2, is compared with verint. Only "3" shows the dialog; "2" and the
        // non-numeric "x" do not. updatestate "1" hides the cancel button.
        assertFalse(showVersion("2", "0").isShowing());
        assertFalse(showVersion("x", "0").isShowing());
        VersionDialog dialog = showVersion("3", "0");
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvCancel).getVisibility());
        VersionDialog forced = showVersion("3", "1");
        assertEquals(View.GONE, forced.findViewById(R.id.tvCancel).getVisibility());
        // storage refused: confirm stays clickable for another try
        click(forced, R.id.tvConfirm);
        // The first confirm opens a further dialog, found through latest(). Its confirm starts the
        // permission request that the next line answers as denied through the fragment tagged
        // RxPermissions.
        click(latest(), R.id.tvConfirm);
        activity.getSupportFragmentManager().findFragmentByTag("RxPermissions")
                .onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(forced.findViewById(R.id.tvConfirm).isClickable());
    }

    @Test
    public void accostGivesIdsAndTotalAndStaysOpen() {
        List<UserResult> users = new ArrayList<>();
        // Two users priced 10 and 20.5. Confirm delivers the ids joined as "7,9" and the sum 30.5,
        // and the dialog stays open.
        for (String[] u : new String[][]{{"7", "10"}, {"9", "20.5"}}) {
            UserResult user = new UserResult();
            user.setId(u[0]);
            user.setAccostPrice(u[1]);
            users.add(user);
        }
        List<String> got = new ArrayList<>();
        AccostDialog dialog = YDialogUtil.getInstance().showRandomUser(activity, users);
        dialog.setOnConfirmListener((ids, price) -> got.add(ids + "=" + price));
        click(dialog, R.id.tvConfirm);
        assertEquals("[7,9=30.5]", got.toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void confirmFiresListenerSetAfterShow() {
        List<String> calls = new ArrayList<>();
        // The listener is attached to the returned dialog after it is already showing. Confirm
        // still calls it once and dismisses the dialog.
        YDialogUtil.getInstance().showConfirm(activity, "?").setOnConfirmListener(() -> calls.add("ok"));
        Dialog dialog = latest();
        click(dialog, R.id.tvConfirm);
        assertEquals("[ok]", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
