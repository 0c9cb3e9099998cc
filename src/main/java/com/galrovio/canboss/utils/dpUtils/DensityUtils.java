/*
 * Converts between dp, sp and pixels using the display metrics' density factors, rounding to the
 * nearest whole pixel.
 */
package com.galrovio.canboss.utils.dpUtils;

import android.content.Context;

/**
 * dp / sp / px 换算
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values, e.g. 9dp at density 1.5 -> 13.5 +
        // 0.5 -> 14.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
