package com.velrania.utils;

import android.widget.TextView;

public class YEditTextUtil {

    /**
     * Shows "length/max" through format (e.g. "%1$d/%2$d") in the counter.
     */
    public static void setContentMaxLength(String content, int max, TextView counter, String format) {
        int length = content == null ? 0 : content.length();
        counter.setText(String.format(format, Math.min(length, max), max));
    }
}
