/*
 * Reports which page the user opened by sending its ActionEnum name to the action endpoint.
 */
package com.talratec.popose.common.utils;

import com.talratec.popose.common.enums.ActionEnum;
import com.velrania.base.BaseViewModel;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.CommonRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * 词条上报：页面打开时上报
 */
public class YActionEventUtil {
    private static YActionEventUtil instance;

    public static synchronized YActionEventUtil getInstance() {
        if (instance == null) {
            instance = new YActionEventUtil();
        }
        return instance;
    }

    public void upload(BaseViewModel viewModel, CommonRepository model, ActionEnum actionEnum) {
        // A fresh map per call carries just the action key.
        Map<String, String> map = new HashMap<>();
        map.put("action", actionEnum.getName());
        // Both callbacks are empty, so success and failure alike are ignored and nothing reaches
        // the caller.
        HttpUtils.getInstance().data(model.actionUpload(map), viewModel, response -> {
        }, (code, msg) -> {
        });
    }
}
