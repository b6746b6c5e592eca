/*
 * Text view that reads the tbtText and tbtIcon attributes, draws the icon above the centred text
 * and sets a 4 dp gap between them.
 */
package com.velrania.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrania.R;

/**
 * 上图下文：tbtIcon 在上，tbtText 在下
 */
public class YTopBottomText extends AppCompatTextView {

    public YTopBottomText(Context context) {
        this(context, null);
    }

    public YTopBottomText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YTopBottomText);
        setText(a.getString(R.styleable.YTopBottomText_tbtText));
        // A missing tbtIcon gives resource id 0, which leaves the top drawable empty.
        setCompoundDrawablesWithIntrinsicBounds(0, a.getResourceId(R.styleable.YTopBottomText_tbtIcon, 0), 0, 0);
        a.recycle();
        setGravity(Gravity.CENTER);
        // 4 dp converted to pixels; e.g. density 3 gives 12 px.
        setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
    }
}
