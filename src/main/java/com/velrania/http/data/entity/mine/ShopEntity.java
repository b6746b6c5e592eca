/*
 * Element of shopList. Unlike ShopMyEntity it has an id, and money and day are Strings.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 商城商品
 */
@Getter
@Setter
public class ShopEntity {
    private String id;
    private String name;
    private String pic;
    private String money;
    private String day;
}
