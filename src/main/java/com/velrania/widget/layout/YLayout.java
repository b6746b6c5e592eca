/*
 * A LinearLayout subclass that adds no behavior; the one-argument constructor passes null
 * attributes to the two-argument one.
 */
package com.velrania.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面根布局：竖向 LinearLayout（方向由 XML 给出）
 */
public class YLayout extends LinearLayout {

    public YLayout(Context context) {
        this(context, null);
    }

    public YLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
