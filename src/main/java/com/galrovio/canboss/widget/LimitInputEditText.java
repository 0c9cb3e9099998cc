/*
 * Decimal EditText whose EditInputFilter checks each edit before it lands. Inserts are limited to
 * pieces of a fixed digit-and-dot string, with no "0" after a lone "0", no leading or second dot,
 * at most mDotAfterCount decimals and no value above mMaxValue. Deletions go through unless the
 * remaining text would exceed the maximum. Every change that gets through is handed to the Action1
 * set with setTextChageLisntener.
 */
package com.galrovio.canboss.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.galrovio.canboss.utils.functions.Action1;

/**
 * <p>
 * <p>只能输入设置的最大值并且小数点后>x位</p>
 * <p>
 * <br>
 */
public class LimitInputEditText extends AppCompatEditText {

    /**
     * While true, the next insertion skips the character-set check; the filter clears it on the
     * first insertion it sees, and setFirst can turn it back on.
     */
    boolean first = true;
    //输入框最大值
    private float mMaxValue = 99999.99f;

    //小数点后边设置的位数
    private int mDotAfterCount = 1;
    /**
     * Reference set for inserted text: after the first insertion, the source must appear in this
     * string as a contiguous piece, so "7" or "." passes and "a" is refused.
     */
    private String content = "0.123456789";
    private Action1<String> mAction1;

    public LimitInputEditText(Context context) {
        super(context);
        initData();
    }

    public LimitInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public LimitInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }


    public void initData() {
        setFilters(new InputFilter[]{new EditInputFilter()});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAction1 != null) mAction1.call(s.toString());
            }
        });
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    /**
     * 设置输入框最大值
     *
     * @param maxValue
     */
    public void setMaxValue(float maxValue) {
        this.mMaxValue = maxValue;
    }

    /**
     * 设置小数点后面n位
     *
     * @param dotAfterCount
     */
    public void setDotAfterCount(int dotAfterCount) {
        this.mDotAfterCount = dotAfterCount;
    }


    public void setTextChageLisntener(Action1<String> action1) {
        mAction1 = action1;
    }


    /**
     * 输入框过滤器
     */
    class EditInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String destText = dest.toString();

            // dstart == dend means nothing is being replaced, so text is being inserted; otherwise
            // a range is deleted or replaced.
            if (dstart == dend) {//输入
                if (!first && !content.contains(source)) return "";
                // Cleared before the remaining checks, so it is used up even when a check below
                // then refuses the edit.
                first = false;
                //0开头不能输入0
                if ("0".equals(destText) && "0".equals(source)) {
                    return "";
                }

                //输入框为空不能输入.
                if (destText.equals("") && ".".equals(source)) {
                    return "";
                }
                //重复输入.
                if (destText.contains(".") && ".".equals(source)) {
                    return "";
                }

                // Builds the text as it would be after the insertion, so the decimal and maximum
                // checks see the full candidate.
                String newSource = new StringBuilder(destText).insert(dstart, source).toString();
                if (newSource.contains(".")) {
                    String[] split = TextUtils.split(newSource, "\\.");
                    if (split.length > 1) {
                        String digitDecimal = split[1];
                        // E.g. with mDotAfterCount 1, "3.4" passes, while "3.45" has two decimals
                        // and is refused.
                        if (!TextUtils.isEmpty(digitDecimal) && digitDecimal.length() > mDotAfterCount) {
                            return "";
                        }
                    }
                }
                //超过最大值
                if (!TextUtils.isEmpty(newSource)) {
                    // A trailing dot still parses; e.g. "5." reads as 5.0.
                    if (Float.parseFloat(newSource) > mMaxValue) {
                        return "";
                    }
                }
            } else {//delete
                String newText = new StringBuilder(destText).replace(dstart, dend, "").toString();
                if (!TextUtils.isEmpty(newText) && !".".equals(newText)) {
                    if (Float.parseFloat(newText) > mMaxValue) {
                        // Replaces the removed range with a dot instead of deleting it; e.g. with
                        // max 100, deleting the dot from "12.5" would give "125", so the dot is
                        // put back.
                        return ".";
                    }
                }
            }
            return null;
        }
    }
}
