/*
 * Lists membership plans with name and price, and highlights the row at a stored index. A tap
 * passes the item and its position to the view model. The highlight moves only when setPosition is
 * called.
 */
package com.talratec.popose.module.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talratec.popose.R;
import com.talratec.popose.module.main.mine.vm.MineVipVM;
import com.velrania.http.data.entity.mine.VipEntity;

/**
 * 会员套餐
 */
public class MineVipAdapter extends BaseQuickAdapter<VipEntity, BaseViewHolder> {
    /**
     * Highlighted row index. It is 0 by default, so the first plan starts highlighted.
     */
    private int position = 0;

    public MineVipAdapter(MineVipVM viewModel) {
        super(R.layout.item_mine_vip);
        // The lambda's position parameter shadows the field: it is the tapped row, not the stored
        // highlight.
        setOnItemClickListener((adapter, view, position) -> viewModel.onItemClick(getItem(position), position));
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, VipEntity item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvPrice, getContext().getString(R.string.currency) + item.getPrice());
        // The highlight follows the row index, not the entity, so it stays at the same index when
        // the data is replaced.
        holder.itemView.setBackgroundResource(holder.getLayoutPosition() == position ? R.color.yellowColor : R.color.lightGrayColor);
    }
}
