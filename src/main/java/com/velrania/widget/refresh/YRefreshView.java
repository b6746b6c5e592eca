/*
 * A FrameLayout that holds one vertical RecyclerView. Callers attach a BaseQuickAdapter with
 * initAdapter, then pass each page to setAdapterUI and say whether it is a refresh or a next page.
 */
package com.velrania.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velrania.utils.YCollectionUtil;
import com.velrania.widget.layout.YStateLayout;

import java.util.List;

/**
 * 列表容器：自带竖向 RecyclerView；分页由外层（如 SmartRefreshLayout）驱动，这里只负责填数据和空状态
 */
public class YRefreshView extends FrameLayout {
    private final RecyclerView recyclerView;

    public YRefreshView(Context context) {
        this(context, null);
    }

    public YRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void initAdapter(BaseQuickAdapter<?, ?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新时替换数据（为空则显示空状态），加载更多时追加
     */
    public <T> void setAdapterUI(BaseQuickAdapter<T, ?> adapter, List<T> list, boolean isRefresh) {
        if (isRefresh) {
            // The empty view is attached only once, and only when a refresh brings no items; it
            // then stays on the adapter for later refreshes.
            if (YCollectionUtil.isEmpty(list) && !adapter.hasEmptyView()) {
                adapter.setEmptyView(YStateLayout.emptyView(getContext()));
            }
            // setList replaces all the data, so a refresh with 20 items drops the 40 already
            // shown, and an empty list clears it.
            adapter.setList(list);
        } else if (YCollectionUtil.isNotEmpty(list)) {
            adapter.addData(list);
        }
    }
}
