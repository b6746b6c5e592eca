package com.talratec.popose.common.event;

/**
 * 回复成功
 */
public class ReplySuccessEvent {
}
