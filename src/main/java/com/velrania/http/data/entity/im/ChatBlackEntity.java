/*
 * All four values are Strings, so callers compare text rather than booleans or numbers.
 */
package com.velrania.http.data.entity.im;

import lombok.Getter;
import lombok.Setter;

/**
 * 聊天关系：是否被拉黑、是否免费、亲密度及通话所需亲密度
 */
@Getter
@Setter
public class ChatBlackEntity {
    private String isBlack;
    private String free;
    private String intimacy;
    private String intimacyvoice;
}
