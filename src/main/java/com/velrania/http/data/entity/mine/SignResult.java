/*
 * Sign-in calendar data: a day count, a todaySign value and a list of SignDay entries, each
 * holding a day number, a reward and a sign value.
 */
package com.velrania.http.data.entity.mine;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 签到日历
 */
@Getter
@Setter
public class SignResult {
    private int days;
    private String todaySign;
    private List<SignDay> list;

    @Getter
    @Setter
    public static class SignDay {
        private int day;
        private String reward;
        private String sign;
    }
}
