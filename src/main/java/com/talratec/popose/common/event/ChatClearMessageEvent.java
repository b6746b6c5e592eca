package com.talratec.popose.common.event;

/**
 * 聊天记录已清空
 */
public class ChatClearMessageEvent {
}
