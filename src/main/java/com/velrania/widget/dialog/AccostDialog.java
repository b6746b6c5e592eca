/*
 * Shows candidate users in a RecyclerView with every row checked at the start. Tapping a row
 * toggles it, redraws that row and refreshes the total on the confirm button. Checked rows are
 * tracked by position, so the positions only stay valid while the adapter shows list in its
 * original order. On confirm, the ids of checked rows are joined in list order and passed to the
 * listener together with the summed accost price.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YImageUtil;
import com.velrania.utils.YRecyclerViewUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 搭讪：随机用户列表（默认全选，点一行切换勾选），确认给出逗号连接的用户 id 和搭讪费合计；
 * 确认后不关闭，由调用方判断余额后关闭
 */
public class AccostDialog extends BaseDialog {
    private final List<UserResult> list;
    /**
     * Holds row positions, not user ids. The constructor fills it with 0 to size-1, so a list of 3
     * users starts as {0, 1, 2}.
     */
    private final Set<Integer> checked = new HashSet<>();
    private TextView tvConfirm;
    private OnConfirmListener listener;

    public AccostDialog(Context context, List<UserResult> list) {
        super(context);
        // A null list becomes empty. Nothing is then checked, and confirm only shows the
        // none-selected toast.
        this.list = list == null ? new ArrayList<>() : list;
        for (int i = 0; i < this.list.size(); i++) checked.add(i);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_accost;
    }

    @Override
    public void initView() {
        tvConfirm = findViewById(R.id.tvConfirm);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        BaseQuickAdapter<UserResult, BaseViewHolder> adapter = new BaseQuickAdapter<UserResult, BaseViewHolder>(R.layout.item_dialog_accost) {
            @Override
            protected void convert(BaseViewHolder holder, UserResult user) {
                YImageUtil.show(holder.getView(R.id.ivAvatar), user.getPic());
                holder.setText(R.id.tvName, user.getNick());
                holder.setText(R.id.tvPrice, getContext().getString(R.string.dialog_accost_price, user.getAccostPrice()));
                // Checked rows get the pink check background and others the light grey one. Rows
                // are redrawn through notifyItemChanged when toggled.
                holder.setBackgroundResource(R.id.vCheck, checked.contains(holder.getAdapterPosition()) ? R.color.pinkColor : R.color.lightGrayColor);
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // remove returns false when the position was not checked, and the position is then
            // added, so one tap flips the state either way.
            if (!checked.remove(position)) checked.add(position);
            baseQuickAdapter.notifyItemChanged(position);
            setTotalUI();
        });
        YRecyclerViewUtil.initNoLine(mContext, recyclerView, adapter);
        adapter.setList(list);
    }

    @Override
    public void initData() {
        setTotalUI();
    }

    @Override
    public void initListener() {
        tvConfirm.setOnClickListener(v -> {
            if (checked.isEmpty()) {
                YToastUtil.showShort(R.string.dialog_accost_none);
                return;
            }
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                // Walking list instead of the set keeps the ids in list order. For example, rows 0
                // and 2 checked give "id0,id2".
                if (!checked.contains(i)) continue;
                if (ids.length() > 0) ids.append(",");
                ids.append(list.get(i).getId());
            }
            if (listener != null) listener.onConfirmClick(ids.toString(), total());
        });
    }

    private double total() {
        double total = 0;
        for (int i : checked) {
            try {
                // A price that fails to parse, including a null price, is skipped and adds 0 to
                // the total.
                total += Double.parseDouble(list.get(i).getAccostPrice());
            } catch (Exception ignored) {
            }
        }
        return total;
    }

    private void setTotalUI() {
        // The total is shown without trailing zeros. Prices "10" and "5.5" give 15.5, shown as
        // "15.5", and a sum of 20.0 is shown as "20".
        tvConfirm.setText(getContext().getString(R.string.dialog_accost_btn, YStringUtil.removeZero(String.valueOf(total()))));
    }

    public interface OnConfirmListener {
        void onConfirmClick(String accostId, double accostPrice);
    }
}
