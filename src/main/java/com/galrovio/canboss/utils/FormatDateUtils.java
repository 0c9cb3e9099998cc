/*
 * Reformats a date string that begins with yyyy-MM-dd into the yyyy年MM月dd日 display form.
 */
package com.galrovio.canboss.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 盘点日期显示
 */
public class FormatDateUtils {

    /**
     * "yyyy-MM-dd..." -> "yyyy年MM月dd日"；无法解析时原样返回
     */
    public static String FormatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // Only the first ten characters are parsed, so a trailing time such as " 08:30:00" is
            // dropped before parsing.
            String day = date.trim().length() > 10 ? date.trim().substring(0, 10) : date.trim();
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day));
        } catch (ParseException e) {
            return date;
        }
    }
}
