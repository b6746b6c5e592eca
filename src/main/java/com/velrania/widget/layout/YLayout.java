package com.velrania.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面根布局：竖向 LinearLayout（XML 未写 orientation 时也为竖向）
 */
public class YLayout extends LinearLayout {

    public YLayout(Context context) {
        this(context, null);
    }

    public YLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }
}
