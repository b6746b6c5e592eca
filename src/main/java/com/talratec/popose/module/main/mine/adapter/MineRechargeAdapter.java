/*
 * Shows diamond recharge packages and keeps the selection on the entities themselves. A tap sets
 * the checked flag on the tapped entity and clears it on every other one, then redraws all rows.
 * convert paints the checked row yellow and the others light gray, so a caller finds the chosen
 * package by reading getData() for the checked flag.
 */
package com.talratec.popose.module.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talratec.popose.R;
import com.talratec.popose.module.main.mine.vm.MineRechargeVM;
import com.velrania.http.data.entity.mine.MineDiamondEntity;

/**
 * 钻石充值套餐，单选（选中项 checked 为 true）
 */
public class MineRechargeAdapter extends BaseQuickAdapter<MineDiamondEntity, BaseViewHolder> {

    public MineRechargeAdapter(MineRechargeVM viewModel) {
        super(R.layout.item_mine_recharge);
        setOnItemClickListener((adapter, view, position) -> {
            // Walks the whole list instead of clearing only the previous choice, so no index is
            // stored and any other checked flags the data arrived with are cleared too.
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setChecked(i == position);
            }
            // Full refresh, because the old and the new checked rows both change background.
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, MineDiamondEntity item) {
        holder.setText(R.id.tvDiamond, item.getDiamond() + getContext().getString(R.string.mine_diamond_unit));
        holder.setText(R.id.tvMoney, getContext().getString(R.string.currency) + item.getMoney());
        holder.itemView.setBackgroundResource(item.isChecked() ? R.color.yellowColor : R.color.lightGrayColor);
    }
}
