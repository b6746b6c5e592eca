/*
 * A horizontal settings row built in code: a title that takes the spare width, a content text, an
 * arrow and a Switch. The arrow and the switch appear only when the rowArrow or rowSwitch
 * attribute is true. Switch changes are forwarded to OnSwitchChangeListener, except while
 * setSwitchStatus sets the state from code.
 */
package com.velrania.widget.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.velrania.R;

/**
 * 设置行：左侧标题，右侧内容文字（setContent），末尾箭头或开关（rowTitle/rowArrow/rowSwitch）
 */
public class YRowItem extends LinearLayout {
    private final TextView tvContent;
    private final Switch switchView;
    private OnSwitchChangeListener listener;

    public YRowItem(Context context) {
        this(context, null);
    }

    public YRowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are dp converted to pixels, so 52 dp is 156 pixels at density 3.
        setMinimumHeight((int) (52 * dp));
        setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        setClickable(true);
        // The attribute array is read below and recycled only after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YRowItem);

        TextView tvTitle = text(a.getString(R.styleable.YRowItem_rowTitle), R.color.black);
        // A width of 0 with weight 1 makes the title fill the spare space, which pushes the
        // content, the arrow and the switch to the right edge in the order they are added.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvContent = text(null, R.color.grayColor);
        addView(tvContent);
        TextView tvArrow = text(context.getString(R.string.widget_arrow), R.color.grayColor);
        tvArrow.setPadding((int) (8 * dp), 0, 0, 0);
        tvArrow.setVisibility(a.getBoolean(R.styleable.YRowItem_rowArrow, false) ? VISIBLE : GONE);
        addView(tvArrow);
        switchView = new Switch(context);
        switchView.setVisibility(a.getBoolean(R.styleable.YRowItem_rowSwitch, false) ? VISIBLE : GONE);
        // The lambda reads the listener field at call time, which lets setSwitchStatus stop the
        // forwarding.
        switchView.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) listener.onSwitchChange(isChecked);
        });
        addView(switchView);
        a.recycle();
    }

    private TextView text(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(getResources().getColor(color));
        return view;
    }

    /**
     * A null content leaves the text empty.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * 由代码设置开关状态，不回调监听
     */
    public void setSwitchStatus(boolean isChecked) {
        // setChecked fires the change listener synchronously, so clearing the field during the
        // call stops the lambda from forwarding; the saved listener is restored afterwards.
        OnSwitchChangeListener savedListener = listener;
        listener = null;
        switchView.setChecked(isChecked);
        listener = savedListener;
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSwitchChangeListener {
        void onSwitchChange(boolean isChecked);
    }
}
