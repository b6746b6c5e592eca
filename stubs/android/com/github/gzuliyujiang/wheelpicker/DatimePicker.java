// Stand-in for AndroidPicker's DatimePicker (com.github.gzuliyujiang.wheelpicker): shows the
// current date and time; OK answers it.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;

import java.util.Calendar;

public class DatimePicker extends PickerDialog {
    /**
     * Fixed when the picker is built and never movable, unlike the library's wheels, so OK answers
     * that moment.
     */
    private final Calendar now = Calendar.getInstance();
    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity);
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View content() {
        TextView text = new TextView(getContext());
        text.setText(String.format("%tF %<tT", now));
        return text;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onDatimePicked(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
        }
    }
}
