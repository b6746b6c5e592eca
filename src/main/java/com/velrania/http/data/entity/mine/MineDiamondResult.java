/*
 * Payload of diamond; the list field is null unless set, so check it before iterating.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 钻石充值套餐列表
 */
@Getter
@Setter
public class MineDiamondResult {
    private List<MineDiamondEntity> list;
}
