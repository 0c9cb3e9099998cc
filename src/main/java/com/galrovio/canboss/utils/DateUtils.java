/*
 * Formats and compares dates given as text, using Locale.CHINA throughout. Text input goes through
 * the private parse, which tries three patterns from longest to shortest and gives null on
 * failure; the public methods then return the input unchanged, or false.
 */
package com.galrovio.canboss.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so index 0 is Sunday.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 当前时间按 pattern 格式化
     */
    public static String getNowDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 明天，yyyy-MM-dd
     */
    public static String getTomorrowString() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so the last day of a month gives the first
        // day of the next.
        calendar.add(Calendar.DATE, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * "yyyy-MM-dd" -> "MM月dd日 星期X"；无法解析时原样返回
     */
    public static String getDateToDateAndWeek(String date) {
        Date d = parse(date);
        if (d == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // A Monday has DAY_OF_WEEK 2, which gives index 1 and the second entry.
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(d) + " "
                + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 把时间（毫秒数，或 yyyy-MM-dd[ HH:mm[:ss]] 文本）按 pattern 格式化；无法解析时原样返回
     */
    public static String getDateFormat(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date d;
        // Ten or more digits after trimming are read as epoch milliseconds; shorter digit runs go
        // to parse, fail, and come back unchanged.
        if (date.trim().matches("\\d{10,}")) {
            d = new Date(Long.parseLong(date.trim()));
        } else {
            d = parse(date);
        }
        return d == null ? date : new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /**
     * 比较两个 yyyy-MM-dd 日期：first 早于 second 时为 true
     */
    public static boolean compareToDate(String first, String second) {
        Date d1 = parse(first);
        Date d2 = parse(second);
        if (d1 == null || d2 == null) {
            return false;
        }
        // Strictly earlier: equal dates give false, and so does either side failing to parse.
        return d1.before(d2);
    }

    /**
     * 秒数转为耗时文字，例："125" -> "2分5秒"，"40" -> "40秒"；空值为 "--"
     */
    public static String formatData(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "--";
        }
        long total;
        try {
            // Rounds to whole seconds first: "59.6" becomes 60, which gives "1分钟".
            total = Math.round(Double.parseDouble(seconds.trim()));
        } catch (NumberFormatException e) {
            return seconds;
        }
        long minute = total / 60;
        long second = total % 60;
        if (minute == 0) {
            return second + "秒";
        }
        return second == 0 ? minute + "分钟" : minute + "分" + second + "秒";
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient, so a month of 13 is rejected instead of rolling into the next year.
                format.setLenient(false);
                // parse(String) ignores trailing text, so trying the date-only pattern first would
                // drop the time; going longest first keeps it.
                return format.parse(date.trim());
            } catch (ParseException ignored) {
                // try the next, shorter pattern
            }
        }
        return null;
    }
}
