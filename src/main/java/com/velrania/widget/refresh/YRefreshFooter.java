/*
 * A footer for the refresh layout that is only a centered TextView with 12 dp of vertical padding;
 * setNoMoreData switches its text between the loading message and the no-more-data message.
 */
package com.velrania.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * SmartRefreshLayout 的加载脚：加载中，最后一页后显示"没有更多了"
 */
public class YRefreshFooter extends SimpleComponent implements RefreshFooter {
    private final TextView text;

    public YRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        addView(text, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Sets the initial loading text, so the footer is not blank before the first call to
        // setNoMoreData.
        setNoMoreData(false);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        text.setText(noMoreData ? "没有更多了" : "加载中…");
        return true;
    }
}
