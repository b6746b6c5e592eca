/*
 * A FrameLayout that switches between its own children and a lazily added empty-state TextView by
 * setting child visibilities. YRefreshView also uses the static emptyView factory to get an empty
 * view for its adapters.
 */
package com.velrania.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velrania.R;

/**
 * 内容/空状态切换：XML 中的子 View 是内容，showEmpty 时换成“暂无数据”
 */
public class YStateLayout extends FrameLayout {
    private View emptyView;

    public YStateLayout(Context context) {
        this(context, null);
    }

    public YStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(false);
    }

    public void showEmpty() {
        // The empty view is created once and added as the last child, filling the layout; later
        // calls reuse it.
        if (emptyView == null) {
            emptyView = emptyView(getContext());
            addView(emptyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        show(true);
    }

    private void show(boolean empty) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is visible when being the empty view matches the requested state; before
            // showEmpty runs, emptyView is null, so showContent makes every child visible.
            child.setVisibility((child == emptyView) == empty ? VISIBLE : GONE);
        }
    }

    /**
     * 空状态提示（无 id、无 tag，不会被数据绑定当成布局自己的 View）
     */
    public static TextView emptyView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // This padding is in raw pixels, not dp.
        view.setPadding(0, 60, 0, 60);
        view.setText(R.string.widget_empty);
        view.setTextColor(context.getResources().getColor(R.color.grayColor));
        return view;
    }
}
