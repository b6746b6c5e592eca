// Stand-in for Baidu's face liveness SDK (com.baidu.idl.face.api.manager), a device and cloud
// service that cannot be had. The licence is not faked: init refuses, as no licence can be
// verified here. With no camera, recognition answers a failure, unless a test set a result.
package com.baidu.idl.face.api.manager;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class FaceServiceManager {
    private static final FaceServiceManager instance = new FaceServiceManager();
    private static Integer testCode;
    private static Map<String, Object> testResult;

    public static FaceServiceManager getInstance() {
        return instance;
    }

    /** Test hook: the next recognitions answer this code and map instead of "no camera". */
    public static void setTestResult(Integer code, Map<String, Object> result) {
        testCode = code;
        testResult = result;
    }

    public void init(Activity activity, String licenseId, String licenseFile, String keyName, FaceInitCallback callback) {
        callback.onCallback(-1, "licence not verified: no licence service here (" + licenseId + ")");
    }

    public static void release() {
    }

    public void startFaceRecognize(Activity activity, Map<String, Object> params, FaceServiceCallbck callback) {
        if (testCode != null) {
            callback.onCallback(testCode, testResult);
            return;
        }
        Map<String, Object> result = new HashMap<>();
        result.put("resultMsg", "no camera");
        callback.onCallback(-2, result);
    }
}
