/*
 * Version record with Lombok accessors; verint, vername, content, updatestate and url are all held
 * as strings.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 版本信息
 */
@Getter
@Setter
public class VersionEntity {
    private String verint;
    private String vername;
    private String content;
    private String updatestate;
    private String url;
}
