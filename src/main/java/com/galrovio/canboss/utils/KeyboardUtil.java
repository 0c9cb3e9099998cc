/*
 * Hides the system soft keyboard for the window that holds a given EditText.
 */
package com.galrovio.canboss.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 系统软键盘
 */
public class KeyboardUtil {

    /**
     * 关闭系统软键盘（自定义数字键盘打开前调用）
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the field is null or the input service is unavailable.
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
