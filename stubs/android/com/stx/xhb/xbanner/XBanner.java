// Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves: only the view type that
// the layouts hold; no member of it is called.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class XBanner extends RelativeLayout {
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
