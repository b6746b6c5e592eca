/*
 * Reports conversion events with the install channel through the same actionUpload endpoint the
 * page reports use.
 */
package com.talratec.popose.common.utils;

import com.talratec.popose.common.enums.BannerEventEnum;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YChannelUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 转化上报（激活、注册），带上渠道
 */
public class YMonitorUtil {
    private static YMonitorUtil instance;

    public static synchronized YMonitorUtil getInstance() {
        if (instance == null) {
            instance = new YMonitorUtil();
        }
        return instance;
    }

    public void submit(BannerEventEnum eventEnum) {
        Map<String, String> map = new HashMap<>();
        map.put("action", eventEnum.getName());
        // Each report carries two keys, action and channel.
        map.put("channel", YChannelUtil.getInstance().getChannel());
        // No view model is passed and both callbacks are empty, so results are not observed.
        HttpUtils.getInstance().data(CommonRepository.getInstance().actionUpload(map), null, response -> {
        }, (code, msg) -> {
        });
    }
}
