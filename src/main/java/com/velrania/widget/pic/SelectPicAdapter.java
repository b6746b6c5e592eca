/*
 * A grid adapter for picked media that appends a footer tile, inflated from the same row layout,
 * to act as the add button. A data observer recomputes the tile's visibility after any change,
 * insertion or removal. Each row's delete button removes that row and then reports its former
 * index to OnSelectPicListener.
 */
package com.velrania.widget.pic;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrania.R;
import com.velrania.utils.YFileUtil;
import com.velrania.utils.YImageUtil;

/**
 * 已选图片网格，末尾一个加号格（最多 9 张图或 1 个视频，满了加号隐藏）；删除按钮移除该项后回调
 */
public class SelectPicAdapter extends BaseQuickAdapter<SelectPicBean, BaseViewHolder> {
    private static final int MAX = 9;
    private final View addTile;
    private OnSelectPicListener listener;

    public SelectPicAdapter(Context context, SelectPicEnum mode) {
        super(R.layout.item_select_pic);
        // The add tile is inflated once for each adapter and reused as the footer; only its add
        // label is visible.
        addTile = View.inflate(context, R.layout.item_select_pic, null);
        addTile.findViewById(R.id.tvAdd).setVisibility(View.VISIBLE);
        addTile.findViewById(R.id.tvDelete).setVisibility(View.GONE);
        addTile.setOnClickListener(v -> {
            if (listener != null) listener.onAddPicListener();
        });
        // Flow mode places the footer inside the grid, as the next cell after the last item.
        setFooterViewAsFlow(true);
        addFooterView(addTile);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setAddUI();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                setAddUI();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                setAddUI();
            }
        });
    }

    public void setOnSelectListener(OnSelectPicListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectPicBean bean) {
        YImageUtil.show(holder.getView(R.id.ivPic), bean.getMinPic());
        holder.getView(R.id.tvDelete).setOnClickListener(v -> {
            // The position is read at click time, so it stays correct after earlier rows are
            // removed; a -1 or stale position is ignored.
            int position = holder.getAdapterPosition();
            if (position < 0 || position >= getData().size()) return;
            removeAt(position);
            // The listener gets the index the removed item had; removeAt has already triggered the
            // observer that updates the add tile.
            if (listener != null) listener.onDeletePicListener(position);
        });
    }

    private void setAddUI() {
        // The list is full at 9 or more items, or as soon as YFileUtil.isVideo accepts any pic; 3
        // photos keep the tile visible, and 1 video hides it.
        boolean full = getData().size() >= MAX;
        for (SelectPicBean bean : getData()) {
            if (YFileUtil.isVideo(bean.getPic())) full = true;
        }
        addTile.setVisibility(full ? View.GONE : View.VISIBLE);
    }

    public interface OnSelectPicListener {
        void onAddPicListener();

        void onDeletePicListener(int position);
    }
}
