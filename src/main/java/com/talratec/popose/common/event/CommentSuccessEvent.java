package com.talratec.popose.common.event;

/**
 * 评论成功
 */
public class CommentSuccessEvent {
}
