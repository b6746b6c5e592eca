// Stand-in for TUIChat's chat description (com.tencent.qcloud.tuikit.tuichat.bean), part of
// Tencent's chat UI kit, which no registry serves.
package com.tencent.qcloud.tuikit.tuichat.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChatInfo {
    private int type;
    private String id;
    private String chatName;
    private String faceUrl;
    private boolean topChat;
}
