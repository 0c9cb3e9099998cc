/*
 * Orders PurchaseSelectCheckerBean entries by the first character of their pinyin, compared in
 * upper case. Entries whose first character is not a letter go to the end and count as equal to
 * each other.
 */
package com.galrovio.canboss.model.bean;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinYinComparator implements Comparator<PurchaseSelectCheckerBean> {

    public int compare(PurchaseSelectCheckerBean o1, PurchaseSelectCheckerBean o2) {
        // Precondition: getCheckerPinYin must return a non-empty string, since substring(0, 1)
        // throws on an empty one.
        String str1 = o1.getCheckerPinYin().substring(0, 1).toUpperCase();
        String str2 = o2.getCheckerPinYin().substring(0, 1).toUpperCase();

        if (!isLetter(str1)) {
            str1 = "#";
        }
        if (!isLetter(str2)) {
            str2 = "#";
        }
        if (str1.equals("#") && str2.equals("#")) {
            return 0;
        } else if (str2.equals("#")) {
            return -1;
        } else if (str1.equals("#")) {
            return 1;
        } else {
            // Both are single upper-case letters here, so compareTo gives alphabetical order; b
            // and B compare as 0.
            return str1.compareTo(str2);
        }

    }

    /**
     * 判断是否为字母
     */
    public static boolean isLetter(String s) {
        Pattern pattern = Pattern.compile("[a-zA-Z]+");
        Matcher matcher = pattern.matcher(s);
        return matcher.matches();
    }

}
