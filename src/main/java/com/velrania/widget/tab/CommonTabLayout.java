/*
 * A horizontal row of equal-width tab cells built from CustomTabEntity data, with titles and
 * badges kept in two lists parallel to the tabs. setTabData rebuilds every cell and reselects a
 * tab. setCurrentTab recolors the titles and swaps the icons. A cell click goes through
 * onTabClick, which either reports a reselect or changes the tab and then reports the selection.
 * showMsg and hideMsg toggle the badge of one cell and ignore indices out of range.
 */
package com.velrania.widget.tab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrania.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部 Tab 栏：每格图标在上、标题在下，右上角可显示未读数；setCurrentTab 只改界面，不回调监听
 */
public class CommonTabLayout extends LinearLayout {
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private List<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * -1 means no tab has been chosen yet; setTabData turns it into 0.
     */
    private int current = -1;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabData) {
        // Keeps the caller's list itself, not a copy.
        tabs = tabData;
        removeAllViews();
        titles.clear();
        badges.clear();
        // The density is cut to a whole number, so 2.75 becomes 2 and every size below scales by
        // that value.
        int dp = (int) getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabs.size(); i++) {
            FrameLayout cell = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 6 * dp, 0, 6 * dp);
            title.setText(tabs.get(i).getTabTitle());
            cell.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView badge = new TextView(getContext());
            GradientDrawable round = new GradientDrawable();
            round.setCornerRadius(8 * dp);
            round.setColor(getResources().getColor(R.color.pinkColor));
            badge.setBackground(round);
            badge.setTextSize(10);
            badge.setTextColor(getResources().getColor(R.color.white));
            badge.setPadding(4 * dp, 0, 4 * dp, 0);
            badge.setVisibility(GONE);
            // The badge is anchored at the top center and then shifted 20 dp to the right of
            // center.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.leftMargin = 20 * dp;
            cell.addView(badge, lp);
            int position = i;
            cell.setOnClickListener(v -> onTabClick(position));
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            titles.add(title);
            badges.add(badge);
        }
        // Restores the previous tab, or tab 0 on the first call.
        setCurrentTab(Math.max(current, 0));
    }

    private void onTabClick(int position) {
        // A tap on the current tab only reports onTabReselect and leaves the UI unchanged.
        if (position == current) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        // The UI updates before the listener runs, so the listener sees the new current tab.
        if (listener != null) listener.onTabSelect(position);
    }

    public void setCurrentTab(int position) {
        // Positions out of range are ignored, including every call made before setTabData.
        if (position < 0 || position >= tabs.size()) return;
        current = position;
        // titles holds one entry per tab after setTabData, so it indexes tabs in step.
        for (int i = 0; i < titles.size(); i++) {
            boolean on = i == position;
            CustomTabEntity tab = tabs.get(i);
            titles.get(i).setTextColor(getResources().getColor(on ? R.color.pinkDarkColor : R.color.grayColor));
            titles.get(i).setCompoundDrawablesWithIntrinsicBounds(0, on ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon(), 0, 0);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 显示未读数，超过 99 显示 99+
     */
    public void showMsg(int position, int count) {
        if (position < 0 || position >= badges.size()) return;
        // A count of 150 shows "99+" and 5 shows "5"; a count of 0 still shows the badge.
        badges.get(position).setText(count > 99 ? "99+" : String.valueOf(count));
        badges.get(position).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position < 0 || position >= badges.size()) return;
        badges.get(position).setVisibility(GONE);
    }
}
