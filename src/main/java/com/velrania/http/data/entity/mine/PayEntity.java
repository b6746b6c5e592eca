/*
 * Payload of payAlipay and payWechat; payUrl is its only field.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 下单结果
 */
@Getter
@Setter
public class PayEntity {
    private String payUrl;
}
