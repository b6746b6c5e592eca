/*
 * Ticket price option made of an id and a price, both strings.
 */
package com.velrania.http.data.entity.ticket;

import lombok.Getter;
import lombok.Setter;

/**
 * 门票价格
 */
@Getter
@Setter
public class TicketPriceEntity {
    private String id;
    private String price;
}
