/*
 * Shows items the user already owns, each with its picture, its name and an end date placed into a
 * string resource. No click handling is set up here.
 */
package com.talratec.popose.module.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talratec.popose.R;
import com.talratec.popose.module.main.mine.vm.MineShopTabVM;
import com.velrania.http.data.entity.mine.ShopMyEntity;
import com.velrania.utils.YImageUtil;

/**
 * 已拥有的头像框、坐骑
 */
public class MineShopMyAdapter extends BaseQuickAdapter<ShopMyEntity, BaseViewHolder> {

    public MineShopMyAdapter(MineShopTabVM viewModel) {
        super(R.layout.item_mine_shop_my);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopMyEntity item) {
        YImageUtil.show(holder.getView(R.id.ivPic), item.getPic());
        holder.setText(R.id.tvName, item.getName());
        // String.format fills the entity's end date into the mine_shop_end_date pattern, so that
        // resource supplies all the wording around the date.
        holder.setText(R.id.tvEndDate, String.format(getContext().getString(R.string.mine_shop_end_date), item.getEndDate()));
    }
}
