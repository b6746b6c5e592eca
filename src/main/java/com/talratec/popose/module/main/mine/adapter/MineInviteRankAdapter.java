/*
 * Invite reward ranking rows: each row shows a rank number taken from its position, followed by
 * the avatar, nickname and amount.
 */
package com.talratec.popose.module.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talratec.popose.R;
import com.talratec.popose.module.main.mine.vm.MineInviteVM;
import com.velrania.http.data.entity.mine.InviteRankEntity;
import com.velrania.utils.YImageUtil;

/**
 * 邀请奖励榜
 */
public class MineInviteRankAdapter extends BaseQuickAdapter<InviteRankEntity, BaseViewHolder> {

    public MineInviteRankAdapter(MineInviteVM viewModel) {
        super(R.layout.item_mine_invite_rank);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteRankEntity item) {
        // The rank is the layout position plus one, so the first row shows "1"; it assumes the
        // list arrives already sorted.
        holder.setText(R.id.tvRank, String.valueOf(holder.getLayoutPosition() + 1));
        YImageUtil.show(holder.getView(R.id.ivAvatar), item.getPic());
        holder.setText(R.id.tvNick, item.getNick());
        // Unlike the income list, the amount is shown without a prefix.
        holder.setText(R.id.tvMoney, item.getMoney());
    }
}
