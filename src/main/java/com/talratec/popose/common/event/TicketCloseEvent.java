package com.talratec.popose.common.event;

/**
 * 门票弹框关闭
 */
public class TicketCloseEvent {
}
