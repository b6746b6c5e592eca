/*
 * Event carrying the post's new permission status as a plain string.
 */
package com.talratec.popose.common.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 动态权限变化
 */
@Getter
@AllArgsConstructor
public class DynamicStatusEvent {
    private final String status;
}
