/*
 * Builds one centred 16sp row per option at run time in initView. The title and message are shown
 * first, and only when they are not blank. Options come either from a string array or from the
 * names of DialogEntity items. A tapped row closes the dialog and passes its index to onItemClick,
 * while cancel only closes it.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrania.R;
import com.velrania.base.BaseDialog;
import com.velrania.utils.YStringUtil;
import com.velrania.widget.dialog.entity.DialogEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表选择：标题（可无）、说明（可无）、一行一个选项；点选项先关闭再交给子类的 onItemClick
 */
public class ListDialog extends BaseDialog {
    private final String title;
    private final List<String> items;
    /**
     * Neither constructor sets this field. A subclass must assign it before initView runs for the
     * message to appear.
     */
    protected String message;

    public ListDialog(Context context, String title, String[] items) {
        super(context);
        this.title = title;
        // Arrays.asList gives a fixed-size list backed by the array, so no option can be added
        // later.
        this.items = Arrays.asList(items);
    }

    public ListDialog(Context context, String title, List<DialogEntity> list) {
        super(context);
        this.title = title;
        this.items = new ArrayList<>();
        for (DialogEntity entity : list) {
            items.add(entity.getName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void initView() {
        show(R.id.tvTitle, title);
        show(R.id.tvContent, message);
        LinearLayout llItems = findViewById(R.id.llItems);
        float dp = getContext().getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            // 48 dp is converted to pixels with the screen density, for example 144 px at density
            // 3.0.
            item.setMinHeight((int) (48 * dp));
            item.setTextSize(16);
            item.setTextColor(getContext().getResources().getColor(R.color.black));
            item.setText(items.get(i));
            // The lambda needs an effectively final copy of i, which gives each row its own index.
            int position = i;
            item.setOnClickListener(v -> {
                dismiss();
                onItemClick(position);
            });
            llItems.addView(item);
        }
    }

    private void show(int id, String text) {
        // Blank text leaves the view untouched, so it keeps the visibility the layout gives it.
        if (YStringUtil.isEmpty(text)) return;
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }

    /**
     * 点选项后的动作，子类改写
     */
    protected void onItemClick(int position) {
    }
}
