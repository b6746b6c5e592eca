/*
 * Binds a text-only tab row to a ViewPager. initData builds one tab per title and installs an
 * adapter over the given fragment list. It then keeps the tab and page selection in step in both
 * directions. A swipe updates only the tab highlight, through the superclass. A tap routed through
 * setCurrentTab also moves the pager.
 */
package com.velrania.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部文字 Tab 条，和 ViewPager 联动：一个标题一页；点 Tab 翻到对应页
 */
public class SlidingTabLayout extends CommonTabLayout {
    private ViewPager pager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(Fragment host, ViewPager pager, String[] titles, List<Fragment> pages) {
        this.pager = pager;
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TabEntity(title, 0, 0));
        }
        setTabData(tabs);
        pager.setAdapter(new FragmentPagerAdapter(host.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Calls super directly, so a swipe does not re-enter the override below and call
                // setCurrentItem again.
                SlidingTabLayout.super.setCurrentTab(position);
            }
        });
        // Highlights the pager's current page at once, since no page-change event fires for the
        // starting page.
        super.setCurrentTab(pager.getCurrentItem());
    }

    /**
     * 没有对应页面的下标只忽略
     */
    @Override
    public void setCurrentTab(int position) {
        // Taps before initData, or past the page count, are dropped; e.g. with 3 pages, position 3
        // is ignored.
        if (pager != null && pager.getAdapter() != null && position < pager.getAdapter().getCount()) {
            super.setCurrentTab(position);
            pager.setCurrentItem(position);
        }
    }
}
