/*
 * One membership plan: an id, a name and a price, all strings, with Lombok accessors.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

/**
 * 会员套餐
 */
@Getter
@Setter
public class VipEntity {
    private String id;
    private String name;
    private String price;
}
