package com.talratec.popose.module.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.talratec.popose.common.enums.ShopTabEnum;
import com.talratec.popose.module.main.mine.vm.MineInviteVM;
import com.talratec.popose.module.main.mine.vm.MineShopTabVM;
import com.velrania.TestSupport;
import com.velrania.base.BaseViewModel;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.http.data.entity.login.LoginResult;
import com.velrania.http.data.entity.mine.InviteIncomeEntity;
import com.velrania.http.data.entity.mine.ShopEntity;
import com.velrania.utils.YMD5Utils;
import com.velrania.utils.YSPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import server.State;
import server.StandInServer;

/**
 * The invite and shop view models against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineInviteShopTest {
    private StandInServer server;
    private Application app;
    private final CommonRepository model = CommonRepository.getInstance();

    @Before
    public void setUp() {
        TestSupport.resetPreferences();
        server = StandInServer.start(0);
        YSPUtils.getInstance().saveBaseUrl(server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    private void login(Map<String, String> form) {
        AtomicReference<LoginResult> result = new AtomicReference<>();
        HttpUtils.getInstance().data(model.login(form), new BaseViewModel(app), (BaseResponse<LoginResult> r) -> result.set(r.getData()));
        TestSupport.await(() -> result.get() != null);
        YSPUtils.getInstance().saveToken(result.get().getToken());
    }

    private void login(String phone) {
        login(map("loginname", phone, "password", YMD5Utils.get("123456"), "loginType", "1", "mobileSpec", "test"));
    }

    @Test
    public void shopListsBuysOnlyWithEnoughDiamondsThenShowsTheItemAsOwned() {
        login("13800000003");
        State.User me = server.state.userByPhone("13800000003");
        MineShopTabVM vm = new MineShopTabVM(app, model);
        vm.tabEnum = ShopTabEnum.avatar;
        AtomicBoolean bottom = new AtomicBoolean(), recharge = new AtomicBoolean();
        vm.uc.onBottomEvent.observeForever(o -> bottom.set(true));
        vm.uc.onRechargeEvent.observeForever(o -> recharge.set(true));

        vm.requestShopList(true);
        TestSupport.await(bottom::get);
        List<ShopEntity> list = vm.uc.onRefreshEvent.getValue();
        assertEquals(3, list.size());
        assertEquals("星光头像框", vm.currentItem.getName());
        assertTrue(vm.isRefresh());

        vm.requestShopList(false);
        TestSupport.await(() -> vm.uc.onRefreshEvent.getValue() != list);
        assertTrue(vm.uc.onRefreshEvent.getValue().isEmpty());
        assertFalse(vm.isRefresh());

        vm.requestShopBuy();
        TestSupport.await(recharge::get);
        assertTrue(me.shop.isEmpty());

        me.diamonds = 100;
        vm.requestShopBuy();
        TestSupport.await(() -> !me.shop.isEmpty());
        assertEquals(80, me.diamonds);

        MineShopTabVM my = new MineShopTabVM(app, model);
        my.tabEnum = ShopTabEnum.avatar_my;
        my.requestShopMy();
        TestSupport.await(() -> my.uc.onRefreshMyEvent.getValue() != null);
        assertEquals("星光头像框", my.uc.onRefreshMyEvent.getValue().get(0).getName());
        assertNotNull(my.uc.onRefreshMyEvent.getValue().get(0).getEndDate());

        my.tabEnum = ShopTabEnum.mounts_my;
        my.requestShopMy();
        TestSupport.await(() -> my.uc.onRefreshMyEvent.getValue().isEmpty());
    }

    @Test
    public void inviteShowsCodeRatesInviteesIncomeAndRank() {
        login("13800000001");
        MineInviteVM vm = new MineInviteVM(app, model);
        vm.requestInviteInfo();
        TestSupport.await(() -> vm.uc.onInviteInfoEvent.getValue() != null);
        assertEquals("A1001", vm.uc.onInviteInfoEvent.getValue().getYaoqingma());
        assertEquals("10", vm.uc.onInviteInfoEvent.getValue().getSubordinatereward());
        assertEquals(0.1, vm.uc.onInviteInfoEvent.getValue().getGiftInvite(), 1e-9);

        vm.onCopyCommand.execute();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A1001", cm.getPrimaryClip().getItemAt(0).getText().toString());

        vm.onRankCommand.execute();
        assertEquals(Integer.valueOf(2), vm.uc.onTabEvent.getValue());

        vm.wechatShare(0, "title", "content");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("A1001"));

        // a new user signs up with the code: the inviter gets the reward and a third invitee
        State.User inviter = server.state.userByPhone("13800000001");
        long before = inviter.diamonds;
        AtomicBoolean sent = new AtomicBoolean();
        HttpUtils.getInstance().data(model.sendCode(map("loginname", "13700000009", "packageName", "ReTu")), vm, r -> sent.set(true));
        TestSupport.await(sent::get);
        login(map("loginname", "13700000009", "code", server.state.lastCode("13700000009"), "loginType", "2",
                "invitationcode", "A1001", "mobileSpec", "test"));
        assertEquals(before + 10, inviter.diamonds);

        login("13800000001");
        vm.requestInvitePeople();
        TestSupport.await(() -> vm.uc.onPersonEvent.getValue() != null);
        assertEquals(3, vm.uc.onPersonEvent.getValue().size());
        vm.requestInviteIncome();
        TestSupport.await(() -> vm.uc.onIncomeEvent.getValue() != null);
        List<InviteIncomeEntity> income = vm.uc.onIncomeEvent.getValue();
        assertEquals(3, income.size());
        assertEquals("用户0009", income.get(0).getNick());
        assertEquals("10", income.get(0).getMoney());
        vm.requestInviteRank();
        TestSupport.await(() -> vm.uc.onRankEvent.getValue() != null);
        assertEquals("张伟", vm.uc.onRankEvent.getValue().get(0).getNick());
        assertEquals("30", vm.uc.onRankEvent.getValue().get(0).getMoney());
    }
}
