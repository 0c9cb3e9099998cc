/*
 * Gives a lazily created shared instance whose one method puts two filters on an EditText: one
 * removes whitespace and CJK characters from each edit, the other caps the total length.
 */
package com.galrovio.canboss.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入过滤：密码框不允许空格和中文，并限制长度
 */
public class InputFilterUtil {

    private static InputFilterUtil sInstance;

    private InputFilterUtil() {
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot each create an
     * instance.
     */
    public static synchronized InputFilterUtil getInstance() {
        if (sInstance == null) {
            sInstance = new InputFilterUtil();
        }
        return sInstance;
    }

    /**
     * 过滤空白字符和中文（含中文标点），最多 maxLength 个字符
     */
    public void filterSpaceAndChinese(EditText editText, int maxLength) {
        InputFilter noSpaceOrChinese = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c) || isChinese(c)) {
                    changed = true;
                } else {
                    kept.append(c);
                }
            }
            // Returning null keeps the inserted text as typed; returning the kept characters
            // replaces it, so pasting "a b中c" inserts "abc".
            return changed ? kept.toString() : null;
        };
        // setFilters replaces any filters already on the field, so earlier filters, including an
        // earlier length cap, are dropped.
        editText.setFilters(new InputFilter[]{noSpaceOrChinese, new InputFilter.LengthFilter(maxLength)});
    }

    private static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        // These blocks also cover fullwidth forms and general punctuation, so fullwidth letters
        // and dashes are removed as well.
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }
}
