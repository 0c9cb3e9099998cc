/*
 * Rounds, strips and formats decimals, and multiplies and adds through BigDecimal built from each
 * value's decimal text, so results follow the number as it prints rather than its binary value.
 */
package com.galrovio.canboss.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 精确的小数运算与显示
 */
public class DoubleOperation {

    /**
     * 两位小数（四舍五入），例：3.456 -> "3.46"，3 -> "3.00"
     */
    public static String getDecimals(double value) {
        // String.valueOf avoids the binary expansion: 2.675 stays 2.675 and rounds to "2.68",
        // where new BigDecimal(2.675) would give "2.67".
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 两位小数并去掉末尾的0，例：3.50 -> "3.5"，3.00 -> "3"
     */
    public static String getDecimalsRemoveEndZero(double value) {
        return removeEndZero(getDecimals(value));
    }

    /**
     * 去掉无效的小数位，例：2.0 -> "2"，2.50 -> "2.5"
     */
    public static String removeInvalidDecimal(double value) {
        return removeEndZero(String.valueOf(value));
    }

    /**
     * 去掉字符串数字末尾的0和小数点，例："2.500" -> "2.5"，"3.0" -> "3"
     */
    public static String removeEndZero(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        try {
            BigDecimal decimal = new BigDecimal(number.trim()).stripTrailingZeros();
            // toPlainString keeps "100.0" as "100" instead of "1E+2" after stripping.
            return decimal.signum() == 0 ? "0" : decimal.toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * 乘法
     */
    public static double mul(double v1, double v2) {
        // 0.1 times 3 gives 0.3 here, not 0.30000000000000004.
        return new BigDecimal(String.valueOf(v1)).multiply(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static double mul(double v1, BigDecimal v2) {
        return new BigDecimal(String.valueOf(v1)).multiply(v2 == null ? BigDecimal.ZERO : v2).doubleValue();
    }

    /**
     * 加法，参数为数字字符串
     */
    public static double add(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2)).doubleValue();
    }

    /**
     * 千分位两位小数，例：1234.5 -> "1,234.50"
     */
    public static String formatFloatNumber(double value) {
        // DecimalFormat rounds half-even, so 0.125 gives "0.12"; the separators follow the default
        // locale.
        return new DecimalFormat(",##0.00").format(value);
    }

    private static BigDecimal toDecimal(String value) {
        // Empty input or the text "null" counts as 0; other non-numeric text throws
        // NumberFormatException.
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }
}
