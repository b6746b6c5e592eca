/*
 * Turns the comparison JSON into a LivenessVsIdcardResult.
 */
package com.talratec.popose.common.face;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析公安比对结果：{"risk_level":0,"result":{"score":90},"dec_image":"..."}
 */
public class PoliceCheckResultParser {

    /**
     * Returns null when there is nothing to parse.
     */
    public LivenessVsIdcardResult parse(String json) throws JSONException {
        // Null, empty or whitespace-only input returns null instead of throwing.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        // Malformed text throws JSONException to the caller.
        JSONObject obj = new JSONObject(json);
        LivenessVsIdcardResult result = new LivenessVsIdcardResult();
        result.setRiskLevel(obj.optInt("risk_level"));
        JSONObject score = obj.optJSONObject("result");
        // A missing result object or score reads as 0, as does a missing risk_level, so
        // {"risk_level":1} gives riskLevel 1 and score 0.
        result.setScore(score == null ? 0 : score.optDouble("score", 0));
        result.setJsonRes(json);
        return result;
    }
}
