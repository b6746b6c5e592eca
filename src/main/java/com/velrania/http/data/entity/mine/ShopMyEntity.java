/*
 * Element of shopMy; it has no id field, and endDate is a String.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 已购商品
 */
@Getter
@Setter
public class ShopMyEntity {
    private String name;
    private String pic;
    private String endDate;
}
