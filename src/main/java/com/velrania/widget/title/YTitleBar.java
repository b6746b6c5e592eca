/*
 * Builds a title bar in code: a back icon pinned to the start, a centred single-line title and a
 * text action pinned to the end, each as tall as the bar. The title and action texts come from XML
 * attributes, and clicks go to an optional listener. Measuring forces the height to 48 dp plus the
 * vertical padding. With no listener set, the back icon finishes the Activity found by unwrapping
 * the context.
 */
package com.velrania.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrania.R;

/**
 * 标题栏：左侧返回、居中标题、右侧文字。
 * XML: titleText, rightText.
 */
public class YTitleBar extends RelativeLayout {
    private final TextView tvTitle;
    private final TextView tvRight;
    /**
     * Pixels in one dp, truncated to int; e.g. a density of 2.75 becomes 2, so every size here is
     * a whole multiple of it.
     */
    private final int dp;
    private OnTitleBarListener listener;

    public YTitleBar(Context context) {
        this(context, null);
    }

    public YTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        setPadding(12 * dp, 0, 12 * dp, 0);
        // Read before the children are built and recycled only after the last attribute has been
        // read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YTitleBar);

        ImageView ivLeft = new ImageView(context);
        // Fixed ids let callers look up the children, as the tests do with title_bar_title and
        // title_bar_right.
        ivLeft.setId(R.id.title_bar_left);
        ivLeft.setImageResource(R.drawable.abc_ic_ab_back_material);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER);
        ivLeft.setOnClickListener(v -> onLeft());
        addView(ivLeft, params(RelativeLayout.ALIGN_PARENT_START));

        tvTitle = new TextView(context);
        tvTitle.setId(R.id.title_bar_title);
        tvTitle.setTextSize(17);
        tvTitle.setSingleLine();
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(a.getString(R.styleable.YTitleBar_titleText));
        tvTitle.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick();
        });
        // Centred on the whole bar rather than in the space between the side views.
        addView(tvTitle, params(RelativeLayout.CENTER_HORIZONTAL));

        tvRight = new TextView(context);
        tvRight.setId(R.id.title_bar_right);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setText(a.getString(R.styleable.YTitleBar_rightText));
        tvRight.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick();
        });
        addView(tvRight, params(RelativeLayout.ALIGN_PARENT_END));
        a.recycle();
    }

    /** Children fill the 48 dp below the top padding, centring their content in it. */
    private static LayoutParams params(int rule) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        return lp;
    }

    /** 48 dp of content, below the status-bar padding that YStatusBarUtil may add. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever height the parent offers is replaced; e.g. with dp 3 and a 24 px top padding
        // the height is exactly 168 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(48 * dp + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    /**
     * 没有设置监听时，左侧点击关闭所在的页面
     */
    private void onLeft() {
        if (listener != null) {
            listener.onLeftClick();
            return;
        }
        // Walks down the ContextWrapper layers, since a themed wrapper may sit around the
        // Activity; a chain that holds no Activity ends without doing anything.
        for (Context c = getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                ((Activity) c).finish();
                return;
            }
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightVisible(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public interface OnTitleBarListener {
        void onLeftClick();

        void onRightClick();

        void onTitleClick();
    }
}
