/*
 * Fixed face-recognition settings: every field is final and set in its declaration, and Lombok
 * adds only getters, so no value can be reassigned. ConsoleConfigManager builds one instance and
 * hands it out to every caller.
 */
package com.talratec.popose.common.face;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

/**
 * 人脸识别的质量、活体阈值和公安比对的通过分数
 */
@Getter
public class ConsoleConfig {
    private final String planId = "1";
    private final String onlineImageQuality = "NORMAL";
    private final String onlineLivenessQuality = "NORMAL";
    private final double blur = 0.5;
    private final double illumination = 40;
    private final double maxIllumination = 220;
    private final double leftEyeOcclu = 0.6;
    private final double rightEyeOcclu = 0.6;
    private final double noseOcclu = 0.7;
    private final double mouthOcclu = 0.7;
    private final double leftCheekOcclu = 0.8;
    private final double rightCheekOcclu = 0.8;
    private final double chinOcclu = 0.6;
    private final int pitch = 20;
    private final int yaw = 18;
    private final int roll = 20;
    //0-颜色活体、1-动作活体、2-静默活体、3-仅颜色活体
    private final int faceLiveType = 2;
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    private final List<String> actions = Arrays.asList("eye", "mouth");
    private final double liveScore = 0.8;
    private final int faceActionNum = 1;
    private final double riskScore = 80;
}
