/*
 * Event sent when loading of one home list ends; tabEnum says which list it concerns.
 */
package com.talratec.popose.common.event;

import com.talratec.popose.common.enums.HomeTabEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 首页列表加载结束，noMore 为没有更多
 */
@Getter
@AllArgsConstructor
public class HomeTabFinishEvent {
    private final boolean noMore;
    private final HomeTabEnum tabEnum;
}
