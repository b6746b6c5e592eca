// Stand-in for Baidu face SDK's recognition callback (com.baidu.idl.face.api.manager; the SDK's
// spelling).
package com.baidu.idl.face.api.manager;

import java.util.Map;

public interface FaceServiceCallbck {
    void onCallback(int resultCode, Map<String, Object> resultMap);
}
