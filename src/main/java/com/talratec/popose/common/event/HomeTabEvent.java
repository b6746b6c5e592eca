/*
 * Event asking one home list to reload (refresh true) or fetch its next page (refresh false).
 */
package com.talratec.popose.common.event;

import com.talratec.popose.common.enums.HomeTabEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 首页列表刷新或加载更多
 */
@Getter
@AllArgsConstructor
public class HomeTabEvent {
    private final boolean refresh;
    private final HomeTabEnum tabEnum;
}
