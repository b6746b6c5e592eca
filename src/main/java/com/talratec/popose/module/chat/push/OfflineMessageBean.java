/*
 * Sender id, nickname and avatar url, filled by matching JSON field names.
 */
package com.talratec.popose.module.chat.push;

/**
 * 离线推送点击后带来的会话信息
 */
public class OfflineMessageBean {
    public String sender;
    public String nickname;
    public String faceUrl;
}
