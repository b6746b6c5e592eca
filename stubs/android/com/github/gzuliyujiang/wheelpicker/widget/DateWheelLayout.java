// Stand-in for AndroidPicker's date wheels (com.github.gzuliyujiang.wheelpicker.widget): keeps the
// range and the selected date that DatePicker shows and answers.
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout {
    private DateEntity selected = DateEntity.target(java.util.Calendar.getInstance());

    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        if (selected != null) this.selected = selected;
    }

    public void setResetWhenLinkage(boolean reset) {
    }

    public DateEntity getSelected() {
        return selected;
    }
}
