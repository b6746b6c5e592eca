/*
 * Decides whether paid chat is open to the user from VIP status and the stored app config.
 */
package com.talratec.popose.common.utils;

import com.alibaba.fastjson.JSON;
import com.velrania.constant.FileConstant;
import com.velrania.http.data.entity.config.AppConfig;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YUserUtil;

/**
 * 聊天付费：会员可以聊天；非会员在配置开启（chatVipSwitch 为 1）时按条付费聊天
 */
public class YVipUtil {

    /**
     * 是否可以发起付费聊天
     */
    public static boolean isChatVip() {
        // VIP is checked first; the config is parsed only for non-VIP users.
        return YUserUtil.isVip() || isChatVipConfig();
    }

    /**
     * 配置是否开启钻石付费聊天，开启时余额不足弹框提供钻石充值
     */
    public static boolean isChatVipConfig() {
        try {
            // Any failure, such as no stored config or no switchs section, lands in the catch and
            // counts as switched off.
            AppConfig config = JSON.parseObject(YSPUtils.getInstance().getString(FileConstant.app_config_file), AppConfig.class);
            return YStringUtil.eq(1, config.getSwitchs().getChatVipSwitch());
        } catch (Exception e) {
            return false;
        }
    }
}
