package com.talratec.popose.common.event;

/**
 * 重新加载聊天消息
 */
public class ChatMessageEvent {
}
