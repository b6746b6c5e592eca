// Stand-in for AndroidPicker's DatePicker (com.github.gzuliyujiang.wheelpicker): shows the selected
// date (today unless the range says otherwise); OK answers it.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends PickerDialog {
    private final DateWheelLayout wheelLayout = new DateWheelLayout();
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View content() {
        TextView text = new TextView(getContext());
        // Only text is shown, so the date cannot be changed here; the library's wheels let the
        // user scroll to another.
        text.setText(wheelLayout.getSelected().toString());
        return text;
    }

    @Override
    protected void onOk() {
        DateEntity d = wheelLayout.getSelected();
        if (listener != null) listener.onDatePicked(d.getYear(), d.getMonth(), d.getDay());
    }
}
