package com.talratec.popose.common.event;

/**
 * 兑换钻石成功
 */
public class ExchangeDiamondEvent {
}
