/*
 * Checks how YConfigUtil reads switches from the JSON config that YSPUtils keeps under
 * FileConstant.app_config_file, and how YChannelUtil reports the platform. Each test starts from
 * reset preferences. saveConfig replaces the whole config, and TestSupport.channel sets the
 * channel that later reads in the same test use.
 */
package com.velrania.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velrania.TestSupport;
import com.velrania.constant.FileConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YConfigUtilTest {

    @Before
    public void resetPreferences() {
        TestSupport.resetPreferences();
    }

    private static void saveConfig(String json) {
        YSPUtils.getInstance().put(FileConstant.app_config_file, json);
    }

    @Test
    public void ticketFollowsVipManageWhiteIpAndFreeFlag() {
        assertEquals("", YConfigUtil.getTicket());
        saveConfig("{\"switchs\":{\"vipManage\":\"1\"}}");
        assertEquals("1", YConfigUtil.getTicket());
        // A white-listed IP empties the ticket even while vipManage is "1".
        YSPUtils.getInstance().saveWhiteIp(true);
        assertEquals("", YConfigUtil.getTicket());
        YSPUtils.getInstance().saveWhiteIp(false);
        saveConfig("{\"switchs\":{\"vipManage\":\"2\"}}");
        assertEquals("2", YConfigUtil.getTicket());
        // With vipManage "2", a ticket-free flag saved for user 7 appends "1", giving "21".
        // vipManage "0" gives "" whatever the flag.
        YSPUtils.getInstance().saveUserId("7");
        YSPUtils.getInstance().saveTicketFree();
        assertEquals("21", YConfigUtil.getTicket());
        saveConfig("{\"switchs\":{\"vipManage\":\"0\"}}");
        assertEquals("", YConfigUtil.getTicket());
    }

    @Test
    public void channelBlocksOverrideSharedSwitches() {
        saveConfig("{\"switchs\":{\"vipManage\":\"1\",\"realSwitch\":\"0\",\"tabName\":\"首页\",\"payApp\":\"0\"},"
                + "\"xiaomi\":{\"vipManage\":\"2\",\"realSwitch\":\"1\",\"tabName\":\"消息\",\"payApp\":\"1\"},"
                + "\"huawei\":{\"vipManage\":\"0\"},\"vivo\":{\"vipManage\":\"1\"},\"oppo\":{\"vipManage\":\"2\"}}");
        // With no channel set, the values come from switchs.
        assertEquals("1", YConfigUtil.getTicket());
        assertFalse(YConfigUtil.isRealSwitch());
        // From here on, each read uses the named channel's block instead of switchs. xiaomi
        // supplies its own vipManage, realSwitch, payApp and tab name.
        TestSupport.channel("xiaomi");
        assertEquals("2", YConfigUtil.getTicket());
        assertTrue(YConfigUtil.isRealSwitch());
        assertTrue(YConfigUtil.getPayApp());
        assertEquals("消息", YConfigUtil.getMainTabName());
        TestSupport.channel("huawei");
        assertEquals("", YConfigUtil.getTicket());
        TestSupport.channel("vivo");
        assertEquals("1", YConfigUtil.getTicket());
        TestSupport.channel("oppo");
        assertEquals("2", YConfigUtil.getTicket());
        // a channel without its block falls back to "" and false
        saveConfig("{\"switchs\":{\"vipManage\":\"1\",\"realSwitch\":\"1\"}}");
        // The channel is still oppo, so the vipManage and realSwitch in switchs are not used.
        assertEquals("", YConfigUtil.getTicket());
        assertFalse(YConfigUtil.isRealSwitch());
    }

    @Test
    public void defaultsWithoutConfig() {
        // With no config saved, each getter falls back to its default.
        assertEquals(180, YConfigUtil.getTicketTime());
        assertEquals("首页", YConfigUtil.getMainTabName());
        assertTrue(YConfigUtil.isAlipaySwitch());
        assertTrue(YConfigUtil.isWechatSwitch());
        // vipTime is read as a number, while the pay switches are "0"/"1" strings. wechatPaySwitch
        // "1" keeps WeChat on.
        saveConfig("{\"switchs\":{\"vipTime\":30,\"alipaySwitch\":\"0\",\"wechatPaySwitch\":\"1\"}}");
        assertEquals(30, YConfigUtil.getTicketTime());
        assertFalse(YConfigUtil.isAlipaySwitch());
        assertTrue(YConfigUtil.isWechatSwitch());
    }

    @Test
    public void platformHeaderFollowsChannel() {
        // With no channel set the platform is "android". The beta channel is flagged by beta() and
        // also reports "android".
        assertEquals("android", YChannelUtil.getInstance().getPlatform());
        String[] channels = {"xiaomi", "huawei", "vivo", "oppo"};
        for (String channel : channels) {
            TestSupport.channel(channel);
            assertEquals(channel, YChannelUtil.getInstance().getPlatform());
        }
        TestSupport.channel("beta");
        assertTrue(YChannelUtil.getInstance().beta());
        assertEquals("android", YChannelUtil.getInstance().getPlatform());
    }
}
