package com.talratec.popose.common.event;

/**
 * 会员状态已变化
 */
public class VipEvent {
}
