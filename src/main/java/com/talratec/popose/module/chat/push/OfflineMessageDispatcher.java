/*
 * Turns the ext string of an offline push into an OfflineMessageBean. The fields come from an
 * "entity" object when one is present and from the top level otherwise.
 */
package com.talratec.popose.module.chat.push;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 解析离线推送的 ext：{"entity":{"sender":..,"nickname":..,"faceUrl":..}}，或直接是 entity
 */
public class OfflineMessageDispatcher {

    /**
     * Returns null when ext cannot be parsed or names no sender.
     */
    public static OfflineMessageBean getOfflineMessageBeanFromContainer(String ext) {
        try {
            JSONObject obj = JSON.parseObject(ext);
            JSONObject entity = obj.getJSONObject("entity");
            OfflineMessageBean bean = (entity != null ? entity : obj).toJavaObject(OfflineMessageBean.class);
            // A parsed object without a sender is treated like a parse failure and gives null.
            return bean != null && bean.sender != null ? bean : null;
        } catch (Exception e) {
            return null;
        }
    }
}
