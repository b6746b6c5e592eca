/*
 * Single-field holder whose windowTicket string carries the ticket state.
 */
package com.velrania.http.data.entity.ticket;

import lombok.Getter;
import lombok.Setter;

/**
 * 门票状态：1已购买 2需购买
 */
@Getter
@Setter
public class TicketEntity {
    private String windowTicket;
}
