package com.talratec.popose.common.event;

/**
 * 动态已删除
 */
public class DynamicDeleteEvent {
}
