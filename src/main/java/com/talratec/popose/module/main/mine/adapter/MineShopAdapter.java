/*
 * Shows shop items for sale with picture, name and price, and highlights one row by index. A tap
 * is only handed to the view model with the item and its position. The highlight moves only when
 * setCurrentPosition is called.
 */
package com.talratec.popose.module.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talratec.popose.R;
import com.talratec.popose.module.main.mine.vm.MineShopTabVM;
import com.velrania.http.data.entity.mine.ShopEntity;
import com.velrania.utils.YImageUtil;

/**
 * 商城：未拥有的头像框、坐骑
 */
public class MineShopAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap.
     */
    private int currentPosition = 0;

    public MineShopAdapter(MineShopTabVM viewModel) {
        super(R.layout.item_mine_shop);
        setOnItemClickListener((adapter, view, position) -> viewModel.onItemClick(getItem(position), position));
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopEntity item) {
        YImageUtil.show(holder.getView(R.id.ivPic), item.getPic());
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvMoney, item.getMoney());
        // Compares the holder's layout position with the stored index rather than a flag on the
        // entity, so after the list changes the highlight stays on whatever row now sits at that
        // index.
        holder.itemView.setBackgroundResource(holder.getLayoutPosition() == currentPosition ? R.color.yellowColor : R.color.lightGrayColor);
    }
}
