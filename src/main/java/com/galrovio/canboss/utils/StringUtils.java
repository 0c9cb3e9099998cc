/*
 * Turns raw strings and numbers into display text: placeholders for empty values, two-decimal and
 * thousands-grouped amounts, a Chinese date form, and spans that recolour or resize part of a
 * string. The span builders pull their positions into the text's bounds.
 */
package com.galrovio.canboss.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文本相关工具：空值显示、金额/比率格式化、局部变色变大
 */
public class StringUtils {

    /**
     * null 显示为空串，其他原样返回
     */
    public static String isEmpty(String text) {
        // Empty input also maps to "", so the result is never null.
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * null 或空串显示为 "--"
     */
    public static String isEmptyToGG(String text) {
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    /**
     * 只含英文字母（用于拼音搜索）
     */
    public static boolean isAllLetter(String text) {
        // Null or empty gives false, as does any digit, space or non-ASCII letter.
        return !TextUtils.isEmpty(text) && text.matches("[a-zA-Z]+");
    }

    /**
     * 千分位两位小数，例：12345.6 -> "12,345.60"，0.5 -> "0.50"；无法解析时原样返回
     */
    public static String convert(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0.00";
        }
        try {
            // BigDecimal keeps the string's exact decimal value, and DecimalFormat then rounds it
            // HALF_EVEN by default. So "2.345" gives "2.34", while reserveTwoDecimals gives
            // "2.35".
            return new DecimalFormat(",##0.00").format(new BigDecimal(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String convert(double number) {
        return new DecimalFormat(",##0.00").format(number);
    }

    /**
     * 保留两位小数（四舍五入），例：25.6 -> "25.60"
     */
    public static String reserveTwoDecimals(double number) {
        // String.valueOf keeps the double's short decimal form, so 2.675 rounds half-up to "2.68"
        // instead of following the binary value just below it.
        return new BigDecimal(String.valueOf(number)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String reserveTwoDecimals(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0.00";
        }
        try {
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * "yyyy-MM-dd" -> "yyyy年MM月dd日"；无法解析时原样返回
     */
    public static String convertStr(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // into a valid date instead of falling back to the input.
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * [start, end) 这一段文字改变颜色
     */
    public static SpannableStringBuilder changeTextViewColor(String text, int start, int end, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
        builder.setSpan(new ForegroundColorSpan(color), clamp(start, text), clamp(end, text),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * [start, end) 这一段文字改变大小，size 为像素
     */
    public static SpannableStringBuilder changeTextViewCharSize(String text, int size, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new AbsoluteSizeSpan(size), clamp(start, text), clamp(end, text),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * [start, end) 这一段文字同时改变颜色和大小，size 为像素
     */
    public static SpannableStringBuilder changeTextViewColorAndSize(String text, int start, int end, int color, int size) {
        // Reuses the coloured builder and adds the size span over the same clamped range.
        SpannableStringBuilder builder = changeTextViewColor(text, start, end, color);
        builder.setSpan(new AbsoluteSizeSpan(size), clamp(start, text), clamp(end, text),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Pulls an index into 0..length, e.g. -3 -> 0, and 20 on a 5-character text -> 5.
     */
    private static int clamp(int index, String text) {
        return Math.max(0, Math.min(index, text.length()));
    }
}
