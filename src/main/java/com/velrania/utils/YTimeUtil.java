package com.velrania.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class YTimeUtil {

    /**
     * 今天，如 2026-12-18
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Today moved by yearOffset years (e.g. -18 for the latest birthday of an adult).
     */
    public static Date getTodayDateByYear(int yearOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, yearOffset);
        return calendar.getTime();
    }
}
