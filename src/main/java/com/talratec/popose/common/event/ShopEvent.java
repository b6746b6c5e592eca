/*
 * Event carrying the shop type and id of the newly worn item.
 */
package com.talratec.popose.common.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 装扮已更换
 */
@Getter
@AllArgsConstructor
public class ShopEvent {
    private final String type;
    private final String id;
}
