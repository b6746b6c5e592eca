// Stand-in for SimpleRatingBar (com.willy.ratingbar), which no registry serves: only the view type
// that the layouts hold; no member of it is called.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
