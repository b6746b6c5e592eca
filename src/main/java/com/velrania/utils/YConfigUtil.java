/*
 * Reads feature switches from an AppConfig JSON string stored in YSPUtils under
 * FileConstant.app_config_file. Each getter parses the JSON afresh with fastjson and reads the
 * general switch block. For xiaomi, huawei, vivo or oppo channels it replaces that value with the
 * one from the channel's own block. Any failure is swallowed into a fixed default. Nothing is
 * cached, so a newly stored config takes effect on the next call.
 */
package com.velrania.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velrania.constant.FileConstant;
import com.velrania.http.data.entity.config.AppConfig;

public class YConfigUtil {

    /**
     * 获取门票开关
     */
    public static String getTicket() {
        // Returns "" when no config is stored, when YSPUtils reports a white IP, on any parse or
        // null-block failure, or when vipManage matches neither 1 nor 2.
        String ticketFlag = "";
        String appConfigJson = YSPUtils.getInstance().getString(FileConstant.app_config_file);
        boolean isWhiteIp = YSPUtils.getInstance().isWhiteIp();
        if (!YStringUtil.isNotEmpty(appConfigJson)) {
            return ticketFlag;
        } else {
            if (!isWhiteIp) {
                try {
                    // Logs the raw config JSON at error level on every call that gets this far.
                    Log.e("config", appConfigJson + "");
                    AppConfig entity = JSON.parseObject(appConfigJson, AppConfig.class);
                    // If the switchs block or a channel block is absent, this call or one below
                    // throws NullPointerException, and the outer catch leaves ticketFlag empty.
                    String vipManage = entity.getSwitchs().getVipManage();

                    // The channel block's value replaces the general one outright, even when the
                    // channel's own vipManage is null.
                    if (YChannelUtil.getInstance().xiaomi()) {
                        vipManage = entity.getXiaomi().getVipManage();
                    } else if (YChannelUtil.getInstance().huawei()) {
                        vipManage = entity.getHuawei().getVipManage();
                    } else if (YChannelUtil.getInstance().vivo()) {
                        vipManage = entity.getVivo().getVipManage();
                    } else if (YChannelUtil.getInstance().oppo()) {
                        vipManage = entity.getOppo().getVipManage();
                    }

                    if (YStringUtil.eq(1, vipManage)) {
                        ticketFlag = "1";
                    } else if (YStringUtil.eq(2, vipManage)) {
                        // Mode 2 splits on the stored free-ticket flag: getTicketFree true gives
                        // "21", false gives "2".
                        if (YSPUtils.getInstance().getTicketFree()) {
                            ticketFlag = "21";
                        } else {
                            ticketFlag = "2";
                        }
                    } else {
                        ticketFlag = "";
                    }
                    try {
                        Log.e("门票开关", vipManage + "");
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                }
            }
        }
        // The only values returned are "", "1", "2" and "21", so callers compare the result as
        // text.
        return ticketFlag;
    }

    /**
     * 获取门票时长
     */
    public static int getTicketTime() {
        // Defaults to 180 (3 * 60), and the unit is not fixed here. A stored config replaces it
        // with switchs.vipTime, with no per-channel override, while a parse failure keeps 180.
        int ticketTime = 3 * 60;
        String appConfigJson = YSPUtils.getInstance().getString(FileConstant.app_config_file);
        if (YStringUtil.isNotEmpty(appConfigJson)) {
            try {
                AppConfig entity = JSON.parseObject(appConfigJson, AppConfig.class);
                ticketTime = entity.getSwitchs().getVipTime();
            } catch (Exception e) {
            }
        }
        return ticketTime;
    }

    /**
     * 获取实名认证开关
     */
    public static boolean isRealSwitch() {
        String appConfigJson = YSPUtils.getInstance().getString(FileConstant.app_config_file);
        if (YStringUtil.isNotEmpty(appConfigJson)) {
            try {
                AppConfig entity = JSON.parseObject(appConfigJson, AppConfig.class);
                // Only a realSwitch matching 1 gives true; no config, a failure or any other value
                // gives false.
                String realSwitch = entity.getSwitchs().getRealSwitch();

                if (YChannelUtil.getInstance().xiaomi()) {
                    realSwitch = entity.getXiaomi().getRealSwitch();
                } else if (YChannelUtil.getInstance().huawei()) {
                    realSwitch = entity.getHuawei().getRealSwitch();
                } else if (YChannelUtil.getInstance().vivo()) {
                    realSwitch = entity.getVivo().getRealSwitch();
                } else if (YChannelUtil.getInstance().oppo()) {
                    realSwitch = entity.getOppo().getRealSwitch();
                }

                if (YStringUtil.eq(1, realSwitch)) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * 获取支付宝充值开关
     */
    public static boolean isAlipaySwitch() {
        String appConfigJson = YSPUtils.getInstance().getString(FileConstant.app_config_file);
        if (YStringUtil.isNotEmpty(appConfigJson)) {
            try {
                AppConfig entity = JSON.parseObject(appConfigJson, AppConfig.class);
                // The default is the opposite of the switches above: true when nothing is stored
                // or parsing fails, and false only when alipaySwitch is read and does not match 1.
                // No channel block is consulted here.
                String alipaySwitch = entity.getSwitchs().getAlipaySwitch();

                if (YStringUtil.noEq(1, alipaySwitch)) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 获取微信支付充值开关
     */
    public static boolean isWechatSwitch() {
        String appConfigJson = YSPUtils.getInstance().getString(FileConstant.app_config_file);
        if (YStringUtil.isNotEmpty(appConfigJson)) {
            try {
                AppConfig entity = JSON.parseObject(appConfigJson, AppConfig.class);
                // Same rule as isAlipaySwitch, reading wechatPaySwitch: only a successfully read
                // value other than 1 turns WeChat pay off.
                String wechatPaySwitch = entity.getSwitchs().getWechatPaySwitch();

                if (YStringUtil.noEq(1, wechatPaySwitch)) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }


    /**
     * 获取首页tab名称
     */
    public static String getMainTabName() {
        // The default text survives only when nothing is stored or parsing fails before an
        // assignment. Once a block is read, a null tabName from it is returned as null.
        String mainTabName = "首页";
        String appConfigJson = YSPUtils.getInstance().getString(FileConstant.app_config_file);
        if (!YStringUtil.isNotEmpty(appConfigJson)) {
            return mainTabName;
        } else {
            try {
                AppConfig entity = JSON.parseObject(appConfigJson, AppConfig.class);
                mainTabName = entity.getSwitchs().getTabName();
                if (YChannelUtil.getInstance().xiaomi()) {
                    mainTabName = entity.getXiaomi().getTabName();
                } else if (YChannelUtil.getInstance().huawei()) {
                    mainTabName = entity.getHuawei().getTabName();
                } else if (YChannelUtil.getInstance().vivo()) {
                    mainTabName = entity.getVivo().getTabName();
                } else if (YChannelUtil.getInstance().oppo()) {
                    mainTabName = entity.getOppo().getTabName();
                }
            } catch (Exception e) {
            }
        }
        return mainTabName;
    }

    /**
     * 获取baseUrl
     */
    public static String getBaseUrl() {
        String baseUrl = "";
        String appConfigJson = YSPUtils.getInstance().getString(FileConstant.app_config_file);
        if (!YStringUtil.isNotEmpty(appConfigJson)) {
            return baseUrl;
        } else {
            try {
                AppConfig entity = JSON.parseObject(appConfigJson, AppConfig.class);
                // Empty when nothing is stored. A channel block replaces the general URL, and a
                // failure in the channel branch keeps the general URL already assigned here.
                baseUrl = entity.getSwitch().getBaseUrl();
                if (YChannelUtil.getInstance().xiaomi()) {
                    baseUrl = entity.getXiaomi().getBaseUrl();
                } else if (YChannelUtil.getInstance().huawei()) {
                    baseUrl = entity.getHuawei().getBaseUrl();
                } else if (YChannelUtil.getInstance().vivo()) {
                    baseUrl = entity.getVivo().getBaseUrl();
                } else if (YChannelUtil.getInstance().oppo()) {
                    baseUrl = entity.getOppo().getBaseUrl();
                }

            } catch (Exception e) {
            }
        }
        return baseUrl;
    }

    /**
     * 获取支付应用开关
     */
    public static boolean getPayApp() {
        // False unless the chosen block's payApp matches 1. The channel checks run in the order
        // xiaomi, huawei, vivo, oppo, and the first match wins.
        boolean paySwitch = false;
        String appConfigJson = YSPUtils.getInstance().getString(FileConstant.app_config_file);
        if (YStringUtil.isNotEmpty(appConfigJson)) {
            try {
                AppConfig entity = JSON.parseObject(appConfigJson, AppConfig.class);
                String payApp = entity.getSwitch().getPayApp();

                if (YChannelUtil.getInstance().xiaomi()) {
                    payApp = entity.getXiaomi().getPayApp();
                } else if (YChannelUtil.getInstance().huawei()) {
                    payApp = entity.getHuawei().getPayApp();
                } else if (YChannelUtil.getInstance().vivo()) {
                    payApp = entity.getVivo().getPayApp();
                } else if (YChannelUtil.getInstance().oppo()) {
                    payApp = entity.getOppo().getPayApp();
                }

                if (YStringUtil.eq(1, payApp)) {
                    paySwitch = true;
                }
            } catch (Exception e) {
            }
        }
        return paySwitch;
    }

}
