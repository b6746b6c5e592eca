package com.velrania.http.data.entity.mine;

/**
 * 签到结果
 */
public class SignAddResult {
}
