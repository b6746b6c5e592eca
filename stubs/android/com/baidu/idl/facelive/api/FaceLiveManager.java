// Stand-in for Baidu face SDK's liveness settings holder (com.baidu.idl.facelive.api): with no
// camera no check runs, so the settings are accepted and not used.
package com.baidu.idl.facelive.api;

import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

public class FaceLiveManager {
    private static final FaceLiveManager instance = new FaceLiveManager();

    public static FaceLiveManager getInstance() {
        return instance;
    }

    public void setFaceConfig(FaceLiveConfig config) {
    }
}
