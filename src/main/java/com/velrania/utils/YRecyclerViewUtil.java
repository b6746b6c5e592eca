/*
 * Gives a RecyclerView its layout manager and adapter in one call. The choices are a vertical list
 * with or without a divider, or a grid with a given column count.
 */
package com.velrania.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class YRecyclerViewUtil {

    /**
     * 竖向列表，带分割线
     */
    public static void init(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Each call adds one more divider decoration. Calling init twice on the same view
        // therefore draws two dividers per item.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        initNoLine(context, recyclerView, adapter);
    }

    /**
     * 竖向列表，无分割线
     */
    public static void initNoLine(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * spanCount must be at least 1, because GridLayoutManager rejects smaller values with an
     * exception.
     */
    public static void initGrid(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
    }
}
