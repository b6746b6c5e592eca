/*
 * Event carrying the chosen label as a single string.
 */
package com.talratec.popose.common.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 标签已选择
 */
@Getter
@AllArgsConstructor
public class LabelEvent {
    private final String value;
}
