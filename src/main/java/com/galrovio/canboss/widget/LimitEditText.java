/*
 * Numeric EditText that keeps its value between min and max and caps how many digits may follow
 * the decimal point, in two stages. First, InputFilterMinMax, the only filter this view accepts,
 * rejects any single edit whose resulting text is out of range or badly formed. Then a TextWatcher
 * tidies the text after each change: it refills an emptied field with "0", strips a leading zero,
 * cuts extra decimals, moves the cursor to the end and passes the final text to the optional
 * Action1. Because the watcher calls setText, each correction re-enters it once more with the
 * corrected text.
 */
package com.galrovio.canboss.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.galrovio.canboss.utils.functions.Action1;

public class LimitEditText extends EditText implements Comparable<EditText> {

    private double min = 0.00;
    /**
     * Bounds used by the filter; they can be given in either order, as isInRange shows.
     */
    private double max = 99999.99;
    /**
     * Counts the dot as well as the digits after it, so 3 allows two decimals; this is why
     * setReservedDecimal stores decimal + 1.
     */
    private int reservedDecimal = 3;
    private boolean defaultValue = true;//默认当为空时是否显示默认值

    /**
     * Receives the text after each change, including after the watcher's own corrections, so
     * outside data can follow what the field shows.
     */
    private Action1<String> mAction1;


    public LimitEditText(Context context) {
        super(context);
        addListener();
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addListener();
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addListener();
    }

    public void isShowDefaultValue(boolean isShow) {
        defaultValue = isShow;
    }

    /**
     * 监听文本变化，外部可以重新改变值，相当于方式内部改变数据造成前端页面显示变化时内外数据不一致问题
     *
     * @param mAction1
     */
    public void setAction(@NonNull Action1<String> mAction1) {
        this.mAction1 = mAction1;
    }

    public void removeAction() {
        this.mAction1 = null;
    }

    private void addListener() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //小数点后面前x位数字限制
                String str = editable.toString();

                if (TextUtils.isEmpty(str) || "".equals(str)) {
                    if (defaultValue) {
                        // With defaultValue on, setText("0") re-runs this watcher; the nested call
                        // reports "0", and then this call reports it again.
                        setText("0");
                    }
                    if (mAction1 != null)
                        mAction1.call(getText().toString());
                    return;
                }
                //不允许0000开头 面填写小数点的情况
                if (str.startsWith("0") && !str.contains(".") && str.length() > 1) {
                    // E.g. "05" becomes "5"; a text such as "0.5" is left alone because it
                    // contains a dot.
                    setText(str.substring(1, str.length()));
                }
                //大于边界值
                if (Double.parseDouble(str) > max) {
                    // Drops everything from the cursor to the end and keeps the part before the
                    // cursor.
                    setText(editable.delete(getSelectionEnd(), editable.length()));
                }
                if (!TextUtils.isEmpty(str))
                    setSelection(getText().toString().length());
                // These checks still use str, the text read at the start of this call, not the
                // text after any setText above. E.g. with reservedDecimal 3, "1.234" has ".234" of
                // length 4, so it is cut to its first 1 + 3 characters, "1.23".
                if (str.contains(".") && str.substring(str.lastIndexOf("."), str.length()).length() > reservedDecimal) {
                    getSelectionEnd();
                    setText(str.substring(0, (str.lastIndexOf(".") + reservedDecimal)));
                }
                if (mAction1 != null)
                    mAction1.call(getText().toString());
            }
        });
    }

    /**
     * 设置小数点后保留位数
     *
     * @param decimal
     */
    public void setReservedDecimal(int decimal) {
        // E.g. decimal 2 stores 3, the length of the dot plus two digits as the filter and the
        // watcher measure it.
        this.reservedDecimal = decimal + 1;
    }


    /**
     * 设置值
     *
     * @param min
     * @param max
     */
    public void setMinOrMax(double min, double max) {
        this.max = max;
        this.min = min;
    }

    /**
     * 设置最大值最小值
     *
     * @param min
     * @param max
     */
    public void setMinOrMax(String min, String max) {
        this.max = Double.parseDouble(max);
        this.min = Double.parseDouble(min);
    }

    public void setMinOrMax(int min, int max) {
        this.max = Double.parseDouble(max + "");
        this.min = Double.parseDouble(min + "");
    }


    @Override
    public void setFilters(InputFilter[] filters) {
        // Any filters passed in, including those from XML or other callers, are discarded and only
        // the range filter is installed.
        InputFilter[] newFilters = {new InputFilterMinMax()};
        super.setFilters(newFilters);
    }

    private class InputFilterMinMax implements InputFilter {


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {


            String origin = dest.toString();
            String input = source.toString();

            // Rebuilds the candidate text by putting the input in place of dstart..dend, then checks it.
            // Returning "" rejects the edit and null keeps it.
            String result = stringInsert(origin.substring(0, dstart) + origin.substring(dend), input, dstart);
            if (input.isEmpty()) {
                // A deletion goes through, unless it would leave a lone dot: that one is kept back.
                return ".".equals(result) ? dest.subSequence(dstart, dend) : null;
            }


            // Rejects a new character only when the dot lies before the insertion point and the
            // part from the dot onward is too long; e.g. with reservedDecimal 3, typing 4 at the
            // end of "1.23" gives ".234", length 4, so it is refused.
            if (result.contains(".") && result.substring(result.lastIndexOf("."), result.length()).length() > reservedDecimal && result.lastIndexOf(".") < dstart) {
                return "";
            }
            // A leading dot or a leading double zero is refused outright; a single leading zero
            // followed by other digits passes here and is stripped by the watcher.
            if (result.startsWith(".") || result.startsWith("00")) {
                return "";
            }
            try {
                double value = Double.parseDouble(result);
                // Every intermediate text must itself lie in range; e.g. with min 5, typing "1"
                // into an empty field gives 1, which is below 5 and is refused. Text that does not
                // parse, such as "1.2.3", falls through to rejection.
                if (isInRange(min, max, value)) {
                    return null;
                }
            } catch (NumberFormatException e) {
            }
            return "";
        }


        private String stringInsert(String origin, String input, int dstart) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(origin.substring(0, dstart));
            stringBuilder.append(input);
            stringBuilder.append(origin.substring(dstart, origin.length()));
            return stringBuilder.toString();
        }

        /**
         * 最大值和最小值边界情况
         *
         * @param a      边界值1
         * @param b      边界值2
         * @param result 运算结果
         * @return 数字区间
         */
        private boolean isInRange(double a, double b, double result) {
            // Accepts the bounds in either order: with a = 10 and b = 2 it tests 2 <= result <=
            // 10.
            return b > a ? result >= a && result <= b : result >= b && result <= a;
        }
    }

    public void setInputDot(boolean isHaveDot) {
        setInputType(isHaveDot ? (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL) : InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }

    @Override
    public int compareTo(@NonNull EditText o) {
        // Orders fields by their Integer tags, so both views must carry an Integer tag; e.g. tags
        // 3 and 5 give -2, which places this view first.
        return (Integer) this.getTag()-(Integer)o.getTag();
    }

    public void setEditText(String strNum) {
        setText(strNum);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Takes focus on any touch before the normal touch handling runs.
        this.requestFocus();
        return super.dispatchTouchEvent(event);
    }

}
