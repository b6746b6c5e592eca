/*
 * LitePal-mapped row storing the user's input, the matched words and its creation time.
 */
package com.velrania.db;

import org.litepal.crud.LitePalSupport;

import lombok.Getter;
import lombok.Setter;

/**
 * 用户触发敏感词的记录
 */
@Getter
@Setter
public class UserSensitiveDb extends LitePalSupport {
    private String userId;
    private String input;
    private String sensitives;
    private long createTime;
}
