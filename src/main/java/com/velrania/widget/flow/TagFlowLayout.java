/*
 * A ViewGroup that builds one TextView tag per string and lays the tags out left to right,
 * starting a new row when the next tag would cross the content width. onMeasure and onLayout share
 * arrange: onMeasure calls it only to get the content height, and onLayout calls it to position
 * the children. The selection is a set of child indices: setData copies the starting set, a click
 * toggles a single selection, refresh recolors every tag, and the listener receives a copy of the
 * set.
 */
package com.velrania.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrania.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 流式标签：一行放不下就换行；单选，再点已选的标签取消选择，选中的下标（从 0 起）交给 OnSelectListener
 */
public class TagFlowLayout extends ViewGroup {
    /**
     * 8 dp in pixels, used as the space between tags and between rows, and doubled as the
     * horizontal padding of each tag.
     */
    private final int gap;
    /**
     * After any click this set holds at most one index, although setData may seed it with several.
     */
    private Set<Integer> selected = new HashSet<>();
    private OnSelectListener listener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setData(List<String> list, Set<Integer> selectSet) {
        removeAllViews();
        // The set is copied, so later changes made by the caller do not alter the selection held
        // here.
        selected = selectSet == null ? new HashSet<>() : new HashSet<>(selectSet);
        // Child i is always the tag for list.get(i), which refresh and onTagClick rely on; list
        // must not be null.
        for (int i = 0; i < list.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(list.get(i));
            tag.setTextSize(14);
            tag.setPadding(gap * 2, gap, gap * 2, gap);
            int position = i;
            tag.setOnClickListener(v -> onTagClick(position));
            addView(tag);
        }
        refresh();
    }

    private void onTagClick(int position) {
        // A click on the selected tag empties the set, and a click on any other tag replaces the
        // selection: {2} becomes {4} after a tap on 4, and {} after a second tap on 4.
        boolean was = selected.contains(position);
        selected.clear();
        if (!was) selected.add(position);
        refresh();
        // The listener gets a copy, so it cannot change the internal set.
        if (listener != null) listener.onSelected(new HashSet<>(selected));
    }

    private void refresh() {
        // Every child is cast to TextView, so only the tags added by setData should be children.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tag = (TextView) getChildAt(i);
            boolean on = selected.contains(i);
            tag.setBackgroundColor(getResources().getColor(on ? R.color.pinkColor : R.color.lightGrayColor));
            tag.setTextColor(getResources().getColor(on ? R.color.white : R.color.black));
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // An UNSPECIFIED width means there is no limit, so arrange never wraps and all tags stay
        // on one row.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int height = arrange(width - getPaddingLeft() - getPaddingRight(), false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? 0 : width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final bounds minus padding, the same width basis as onMeasure, so the rows
        // break at the same tags.
        arrange(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * 逐行排列子 View，返回内容高度
     */
    private int arrange(int width, boolean layout) {
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A new row starts only when the current row already holds a tag, so a tag wider than
            // the row still sits alone on its own line. At width 300 with a gap of 8, tags of
            // width 100 and 120 leave x at 236; a 90-wide tag would end at 326, so it moves to the
            // next row at y = row height + 8.
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (layout) child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            // The gap is added after every tag, so it counts in the fit test for the next tag but
            // is never checked after the last tag in a row.
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
        // The content height is the top of the last row plus that row's height; with no visible
        // children it is 0.
        return y + lineHeight;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> itemSet);
    }
}
