/*
 * Treats a call as a fast double click when it comes under 500 ms after the last accepted call;
 * rejected calls leave the timer unchanged.
 */
package com.galrovio.canboss.utils;

public class CheckDoubleClickUtils {
	// 最后一次点击的时间
	private static long lastClickTime;

	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		if ( time - lastClickTime < 500) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
