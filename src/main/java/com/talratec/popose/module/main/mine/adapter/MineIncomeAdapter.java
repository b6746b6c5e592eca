/*
 * Row binder for both the income list and the invited-users list. Each row shows the avatar,
 * nickname, creation time and amount.
 */
package com.talratec.popose.module.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talratec.popose.R;
import com.talratec.popose.module.main.mine.vm.MineInviteVM;
import com.velrania.http.data.entity.mine.InviteIncomeEntity;
import com.velrania.utils.YImageUtil;

/**
 * 邀请收益、邀请用户 公用适配器
 */
public class MineIncomeAdapter extends BaseQuickAdapter<InviteIncomeEntity, BaseViewHolder> {

    /**
     * Only the item layout is set; the view model argument is not kept.
     */
    public MineIncomeAdapter(MineInviteVM viewModel) {
        super(R.layout.item_mine_invite_income);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteIncomeEntity item) {
        YImageUtil.show(holder.getView(R.id.ivAvatar), item.getPic());
        holder.setText(R.id.tvNick, item.getNick());
        holder.setText(R.id.tvTime, item.getCreatetime());
        // The amount is shown with a "+" prefix, so a money value of 5 appears as "+5".
        holder.setText(R.id.tvMoney, "+" + item.getMoney());
    }
}
