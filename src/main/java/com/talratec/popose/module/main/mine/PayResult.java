/*
 * Keeps only the resultStatus entry of a raw payment result map; a null map, or a map without that
 * entry, leaves the status null.
 */
package com.talratec.popose.module.main.mine;

import java.util.Map;

/**
 * 支付宝 payV2 的返回结果：resultStatus（9000 为成功）
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
