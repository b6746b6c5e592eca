package com.talratec.popose.common.event;

/**
 * 用户资料已修改
 */
public class UserEditEvent {
}
