package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;
import com.velrania.enums.PayEnum;
import com.velrania.http.data.entity.ticket.TicketPriceEntity;

/**
 * 购买门票：显示价格，选择微信或支付宝
 */
public class TicketDialog extends ListDialog {
    private OnTicketListener listener;

    public TicketDialog(Context context, TicketPriceEntity entity) {
        super(context, context.getString(R.string.dialog_ticket_title), new String[]{PayEnum.wechat.getText(), PayEnum.alipay.getText()});
        if (entity != null) message = context.getString(R.string.dialog_ticket_price, entity.getPrice());
    }

    public void setOnTicketListener(OnTicketListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemClick(int position) {
        if (listener != null) listener.onPay(position == 0 ? PayEnum.wechat : PayEnum.alipay);
    }

    public interface OnTicketListener {
        void onPay(PayEnum payEnum);
    }
}
