// Stand-in for AndroidPicker's date value (com.github.gzuliyujiang.wheelpicker.entity): year,
// month (1-12) and day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lombok.Getter;

@Getter
public class DateEntity {
    /**
     * The fields are final and there are no setters here, unlike AndroidPicker's DateEntity, which
     * has setYear, setMonth and setDay.
     */
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    public static DateEntity target(Calendar c) {
        return target(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public static DateEntity target(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return target(c);
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%d-%02d-%02d", year, month, day);
    }
}
