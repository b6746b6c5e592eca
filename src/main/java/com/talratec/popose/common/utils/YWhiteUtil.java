/*
 * Asks the server whether this user is whitelisted and stores the answer in YSPUtils for later
 * checks.
 */
package com.talratec.popose.common.utils;

import com.velrania.base.BaseViewModel;
import com.velrania.http.BaseResponse;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;
import com.velrania.utils.YSPUtils;
import com.velrania.utils.YStringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 是否是内容用户（IP白名单），白名单用户不弹门票
 */
public class YWhiteUtil {
    private static YWhiteUtil instance;

    public static synchronized YWhiteUtil getInstance() {
        if (instance == null) {
            instance = new YWhiteUtil();
        }
        return instance;
    }

    public void requestWhite(BaseViewModel viewModel, CommonRepository model) {
        HttpUtils.getInstance().data(model.ipWhite(new HashMap<>()), viewModel, (BaseResponse<Map<String, String>> response) -> {
            Map<String, String> data = response.getData();
            // Stored true only when data exists and its white entry equals 1; a missing map or
            // entry stores false.
            YSPUtils.getInstance().saveWhiteIp(data != null && YStringUtil.eq(1, data.get("white")));
        });
    }
}
