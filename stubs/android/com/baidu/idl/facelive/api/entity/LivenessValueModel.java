// Stand-in for Baidu face SDK's liveness thresholds (com.baidu.idl.facelive.api.entity).
package com.baidu.idl.facelive.api.entity;

import java.util.ArrayList;
import java.util.List;

public class LivenessValueModel {
    public List<Object> actionList = new ArrayList<>();
    public double livenessScore;
    public int actionRandomNumber;
}
