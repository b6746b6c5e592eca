/*
 * Turns a text view into a countdown button. startTimeCountDown saves the current text, disables
 * the view and runs a tick that reposts itself every second, showing the seconds left. When the
 * count runs out, the tick restores the text and re-enables the view; detaching does the same
 * early.
 */
package com.velrania.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrania.R;

/**
 * 发送验证码按钮：startTimeCountDown 后 60 秒倒计时，期间不可点
 */
public class CountDownTextView extends AppCompatTextView {
    private int left;
    private CharSequence normalText;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (--left <= 0) {
                setText(normalText);
                setEnabled(true);
            } else {
                setText(getContext().getString(R.string.widget_count_down, left));
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimeCountDown() {
        // A running countdown makes a second call do nothing.
        if (left > 0) return;
        normalText = getText();
        // Starts at 61 because each tick decrements before showing, so the display runs from 60
        // down to 1 and restores on the next tick.
        left = 61;
        setEnabled(false);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (left > 0) {
            removeCallbacks(tick);
            left = 0;
            setText(normalText);
            setEnabled(true);
        }
    }
}
