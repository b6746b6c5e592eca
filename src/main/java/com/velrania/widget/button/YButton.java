/*
 * Text view that marks itself clickable. The one-argument constructor delegates to the
 * two-argument one, so both set this.
 */
package com.velrania.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 主操作按钮：文字、颜色、背景都由布局给出
 */
public class YButton extends AppCompatTextView {

    public YButton(Context context) {
        this(context, null);
    }

    public YButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
