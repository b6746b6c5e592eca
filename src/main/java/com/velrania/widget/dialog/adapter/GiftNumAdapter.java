/*
 * Binds each GiftNumResult.Data to a row of the expression item layout and shows only its num.
 */
package com.velrania.widget.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrania.R;
import com.velrania.widget.dialog.entity.GiftNumResult;

/**
 * 赠送数量列表（与表情列表同一行布局）
 */
public class GiftNumAdapter extends BaseQuickAdapter<GiftNumResult.Data, BaseViewHolder> {

    public GiftNumAdapter() {
        super(R.layout.item_dialog_expression);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GiftNumResult.Data bean) {
        // String concatenation turns the int into text, so num 99 shows "99"; the id is never
        // displayed.
        baseViewHolder.setText(R.id.tvName, bean.getNum() + "");
    }
}
