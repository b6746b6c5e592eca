// Stand-in for Tencent IM's user profile (com.tencent.imsdk.v2): nickname and avatar.
package com.tencent.imsdk.v2;

import lombok.Setter;

@Setter
public class V2TIMUserFullInfo {
    private String nickName;
    private String faceUrl;
}
