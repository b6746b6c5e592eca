/*
 * Holds what PoliceCheckResultParser pulls from the comparison JSON, plus that JSON unchanged.
 */
package com.talratec.popose.common.face;

import lombok.Getter;
import lombok.Setter;

/**
 * 活体与身份证（公安）比对结果；jsonRes 是原始结果，含 dec_image
 */
@Getter
@Setter
public class LivenessVsIdcardResult {
    private int riskLevel;
    private double score;
    private String jsonRes;
}
