/*
 * Converts Chinese text to pinyin initials with pinyin4j, and checks whether a string holds any
 * character in the basic CJK range.
 */
package com.galrovio.canboss.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.regex.Pattern;

/**
 * 汉字转拼音
 */
public class PinyinUtil {

    /**
     * Covers U+4E00 to U+9FA5; find() in isContainChinese succeeds on the first match anywhere in
     * the text.
     */
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * 汉字取拼音首字母，其他字符不变
     */
    public static String toFirstSpell(String chinese) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder spell = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // For a character with several readings only the first one counts. Characters with no
            // pinyin are kept as they are, so "中a1" gives "za1".
            spell.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c);
        }
        return spell.toString();
    }

    public static boolean isContainChinese(String text) {
        return CHINESE.matcher(text).find();
    }
}
