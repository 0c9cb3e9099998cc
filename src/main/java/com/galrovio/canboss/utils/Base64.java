/*
 * Encodes a string's default-charset bytes with Android's Base64 DEFAULT flag, then returns that
 * text minus its last six characters.
 */
package com.galrovio.canboss.utils;

public class Base64 {

	// 自定义base64转码实现方法
	public static String base64(String str) {

		// 去掉安卓自带base64转码结果末尾的6个字符
		String string = new String(
				android.util.Base64.encode(str.getBytes(),
						android.util.Base64.DEFAULT)).substring(0,
						android.util.Base64.encode(str.getBytes(),
								android.util.Base64.DEFAULT).length - 6);
		return string;
	}
}
