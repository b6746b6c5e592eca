/*
 * RecyclerView adapter for marquee rows. Each row inflates item_test through its generated binding
 * and shows one item's text and image. The adapter holds the caller's own list rather than a copy,
 * and load() only forwards a request for the next item to the OnItemLoaded callback given at
 * construction.
 */
package com.talratec.popose.module.test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talratec.popose.databinding.ItemTestBinding;
import com.talratec.popose.module.test.OnItemLoaded;
import com.talratec.popose.module.test.entity.MarqueeItem;
import com.velrania.utils.YImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯列表适配器（item_test）
 */
public class MarqueeRecyclerViewAdapter extends RecyclerView.Adapter<MarqueeRecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final OnItemLoaded onItemLoaded;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is called.
     */
    private List<MarqueeItem> items = new ArrayList<>();

    public MarqueeRecyclerViewAdapter(Context context, OnItemLoaded onItemLoaded) {
        this.context = context;
        this.onItemLoaded = onItemLoaded;
    }

    /**
     * Keeps the caller's list itself: the screen rotates that list and reports the move.
     */
    public void setItems(List<MarqueeItem> items) {
        this.items = items;
        // Full refresh, because the whole list may differ. Later changes the caller makes to the
        // same list are not drawn until the adapter is notified again.
        notifyDataSetChanged();
    }

    /**
     * 需要下一条时通知页面
     */
    public void load() {
        // The callback may be null, in which case load does nothing.
        if (onItemLoaded != null) {
            onItemLoaded.onItemLoaded();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false, so the RecyclerView adds the row itself.
        return new ViewHolder(ItemTestBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, which reads the same list.
        MarqueeItem item = items.get(position);
        holder.binding.tvText.setText(item.getText());
        YImageUtil.show(holder.binding.ivPic, item.getImageUrl());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTestBinding binding;

        ViewHolder(ItemTestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
