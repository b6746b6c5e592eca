/*
 * Pages a list of gift pages through a ViewPager and creates a four-column RecyclerView grid for
 * each page on demand. All pages share the same GiftBean objects. A tap goes through select, which
 * sets the selected flag on exactly one bean across every page and then calls
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, that call makes the pager
 * rebuild its pages, so the new grids draw the highlight from the updated flags.
 */
package com.velrania.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrania.R;
import com.velrania.utils.YImageUtil;
import com.velrania.widget.dialog.entity.GiftListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物分页：每页一个 4 列网格；点一个礼物即选中它（所有页只有一个选中）
 */
public class GiftPageAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount returns 0 until setMaps is called; each inner list is one page.
     */
    private List<List<GiftListResult.GiftBean>> maps = new ArrayList<>();

    public GiftPageAdapter(Context context) {
        this.context = context;
    }

    /**
     * 保留调用方的列表本身，调用方清空重填后 notifyDataSetChanged 即可
     */
    public void setMaps(List<List<GiftListResult.GiftBean>> maps) {
        this.maps = maps;
    }

    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as changed, so notifyDataSetChanged destroys and re-creates the
        // visible pages instead of keeping grids with stale highlights.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A fresh grid and adapter are built every time the pager asks for this position; nothing
        // is cached between calls.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        BaseQuickAdapter<GiftListResult.GiftBean, BaseViewHolder> adapter = new BaseQuickAdapter<GiftListResult.GiftBean, BaseViewHolder>(R.layout.item_dialog_gift) {
            @Override
            protected void convert(BaseViewHolder holder, GiftListResult.GiftBean bean) {
                YImageUtil.show(holder.getView(R.id.ivGift), bean.getPicture());
                holder.setText(R.id.tvName, bean.getGiftname());
                holder.setText(R.id.tvPrice, bean.getGoldmoney() + "");
                // The background reflects the selected flag at bind time; it changes on screen
                // only because select triggers a page rebuild.
                holder.itemView.setBackgroundResource(bean.isSelected() ? R.color.textGrayColor : R.color.transparent);
            }
        };
        adapter.setList(maps.get(position));
        // itemPosition indexes this page's list, so getItem returns the tapped bean from the
        // shared lists.
        adapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> select(adapter.getItem(itemPosition)));
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        // The RecyclerView itself serves as the page key, which matches isViewFromObject and
        // destroyItem.
        return recyclerView;
    }

    private void select(GiftListResult.GiftBean selected) {
        for (List<GiftListResult.GiftBean> page : maps) {
            for (GiftListResult.GiftBean bean : page) {
                // The comparison is by reference and clears every other bean, so picking the third
                // gift on page 2 unselects a gift picked earlier on page 1.
                bean.setSelected(bean == selected);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the RecyclerView returned by instantiateItem.
        container.removeView((View) object);
    }
}
