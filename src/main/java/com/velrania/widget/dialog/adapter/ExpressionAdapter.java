/*
 * Binds a list of ExpressionEntity items into rows of item_dialog_expression. For each row,
 * BaseQuickAdapter calls convert, which writes the entity's content text into the tvName view.
 */
package com.velrania.widget.dialog.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrania.R;
import com.velrania.http.data.entity.expression.ExpressionEntity;

public class ExpressionAdapter extends BaseQuickAdapter<ExpressionEntity, BaseViewHolder> {


    public ExpressionAdapter() {
        super(R.layout.item_dialog_expression);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpressionEntity bean) {
        TextView textView = baseViewHolder.getView(R.id.tvName);
        textView.setText(bean.getContent());
    }
}
