/*
 * LitePal-mapped row; Lombok generates the getters and setters for userId and count.
 */
package com.velrania.db;

import org.litepal.crud.LitePalSupport;

import lombok.Getter;
import lombok.Setter;

/**
 * 聊天发送次数（每个用户一条）
 */
@Getter
@Setter
public class ChatCountDb extends LitePalSupport {
    private String userId;
    private Long count;
}
