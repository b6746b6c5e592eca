/*
 * Event carrying the saved text together with the EditEnum saying which field it was.
 */
package com.talratec.popose.common.event;

import com.talratec.popose.common.enums.EditEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 内容编辑成功
 */
@Getter
@AllArgsConstructor
public class EditEvent {
    private final String value;
    private final EditEnum editEnum;
}
