/*
 * Lombok adds the accessors, and extending LitePalSupport lets LitePal store these rows locally.
 */
package com.velrania.http.data.entity.expression;

import lombok.Getter;
import lombok.Setter;

import org.litepal.crud.LitePalSupport;

/**
 * 本地/服务器快捷用语
 */
@Getter
@Setter
public class ExpressionEntity extends LitePalSupport {
    private String id;
    private String content;
    private String isCommon;
}
