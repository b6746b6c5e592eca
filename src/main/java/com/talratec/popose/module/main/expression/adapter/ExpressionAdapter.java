/*
 * Binds each ExpressionEntity's content text into the tvName view of the item_dialog_expression
 * row; the fragment supplies the data and handles long presses.
 */
package com.talratec.popose.module.main.expression.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talratec.popose.R;
import com.velrania.http.data.entity.expression.ExpressionEntity;

public class ExpressionAdapter extends BaseQuickAdapter<ExpressionEntity, BaseViewHolder> {
    public ExpressionAdapter() {
        super(R.layout.item_dialog_expression);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpressionEntity item) {
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        tvName.setText(item.getContent());
    }
}
