/*
 * A ListDialog with no title, placed at the bottom of the window with a width scale of 1 and with
 * its cancel row made visible.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.velrania.R;

/**
 * 底部菜单：选项加取消
 */
public class SheetDialog extends ListDialog {

    public SheetDialog(Context context, String[] items) {
        super(context, null, items);
    }

    @Override
    public void initView() {
        // Runs the ListDialog setup first, so tvCancel must already exist in the inflated layout.
        super.initView();
        setWidthScale(1);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.tvCancel).setVisibility(View.VISIBLE);
    }
}
