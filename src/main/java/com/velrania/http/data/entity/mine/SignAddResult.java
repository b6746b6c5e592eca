package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 签到结果
 */
@Getter
@Setter
public class SignAddResult {
    private String reward;
    private int days;
}
