/*
 * A ListDialog with the ticket title and two rows, the text of two PayEnum values; the price line
 * goes into the inherited message field.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;
import com.velrania.enums.PayEnum;
import com.velrania.http.data.entity.ticket.TicketPriceEntity;

/**
 * 购买门票：显示价格和支付方式（微信、支付宝）
 */
public class TicketDialog extends ListDialog {
    public TicketDialog(Context context, TicketPriceEntity entity) {
        super(context, context.getString(R.string.dialog_ticket_title), new String[]{PayEnum.wechat.getText(), PayEnum.alipay.getText()});
        // A null entity leaves message as ListDialog set it.
        if (entity != null) message = context.getString(R.string.dialog_ticket_price, entity.getPrice());
    }
}
