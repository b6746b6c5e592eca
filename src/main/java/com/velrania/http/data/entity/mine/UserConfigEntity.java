package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 用户配置（setup接口）
 */
@Getter
@Setter
public class UserConfigEntity {
    //客服地址
    private String kefuUrl;
}
