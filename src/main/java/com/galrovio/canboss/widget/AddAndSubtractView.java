/*
 * A number field between minus and plus buttons that changes the value by one and clamps the
 * result to [mMin, mMax]. LimitEditText gets the same bounds for typed input. mSettingText keeps
 * the change listener quiet while setText writes a value, but steps from the buttons are reported.
 * Visibility of the buttons and whether an emptied field shows a default are configurable.
 */
package com.galrovio.canboss.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;

import java.math.BigDecimal;

/**
 * <p>
 * <p>数量输入：减号 / 数字 / 加号</p>
 * <p>
 * The buttons change the number by one within the bounds from setMaxOrMin (0 to 99999.99 by
 * default). The text change listener hears the user's changes, typed or stepped, and not a number
 * shown by setText. Style type 1 hides both buttons and leaves only the number field.
 */
public class AddAndSubtractView extends LinearLayout {

    private TextView mTxtMinus;
    private TextView mTxtPlus;
    private LimitEditText mEdtNumber;
    /**
     * Defaults that initView passes to the field; setMaxOrMin replaces both bounds at once.
     */
    private double mMin = 0;
    private double mMax = 99999.99;
    private OnTextChangeListener mOnTextChangeListener;
    /**
     * True only for the duration of setText; the field's action checks it so values set in code
     * are not reported.
     */
    private boolean mSettingText;

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public AddAndSubtractView(Context context) {
        super(context);
        initView(context);
    }

    public AddAndSubtractView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddAndSubtractView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_add_and_subtract, this, true);
        mTxtMinus = findViewById(R.id.txt_add_subtract_minus);
        mTxtPlus = findViewById(R.id.txt_add_subtract_plus);
        mEdtNumber = findViewById(R.id.edt_add_subtract_number);
        mEdtNumber.setMinOrMax(mMin, mMax);
        // Also fires for the text written by step, because mSettingText is false then, so a tap on
        // either button reaches the listener.
        mEdtNumber.setAction(text -> {
            if (mOnTextChangeListener != null && !mSettingText) {
                mOnTextChangeListener.onTextChange(text);
            }
        });
        mTxtMinus.setOnClickListener(v -> step(-1));
        mTxtPlus.setOnClickListener(v -> step(1));
    }

    /**
     * An empty field counts as 0. BigDecimal keeps decimals exact: 2.5 plus 1 gives "3.5".
     * Clamping example: at 0 with min 0, minus gives -1, which is raised to 0.0 and shown as "0";
     * at 99999.5, plus gives 100000.5, which becomes 99999.99.
     */
    private void step(int delta) {
        String text = mEdtNumber.getText().toString();
        BigDecimal value = TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text);
        BigDecimal next = value.add(BigDecimal.valueOf(delta));
        if (next.doubleValue() < mMin) {
            next = BigDecimal.valueOf(mMin);
        }
        if (next.doubleValue() > mMax) {
            next = BigDecimal.valueOf(mMax);
        }
        String nextText = next.stripTrailingZeros().toPlainString();
        mEdtNumber.setText(nextText);
        // Puts the cursor after the new text so further typing appends.
        mEdtNumber.setSelection(mEdtNumber.getText().length());
    }

    public void setText(CharSequence text) {
        mSettingText = true;
        mEdtNumber.setText(text);
        mSettingText = false;
    }

    public Editable getText() {
        return mEdtNumber.getText();
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.mOnTextChangeListener = listener;
    }

    /**
     * Order-insensitive: setMaxOrMin(10, 1) still gives min 1 and max 10.
     */
    public void setMaxOrMin(double min, double max) {
        this.mMin = Math.min(min, max);
        this.mMax = Math.max(min, max);
        mEdtNumber.setMinOrMax(mMin, mMax);
    }

    /**
     * With false an emptied field stays empty instead of turning into "0".
     */
    public void setShowDefaultValue(boolean showDefaultValue) {
        mEdtNumber.isShowDefaultValue(showDefaultValue);
    }

    /**
     * 0: minus, number and plus; 1: the number field only.
     */
    public void setStyleType(int styleType) {
        // Every style other than 1 shows both buttons.
        int buttons = styleType == 1 ? View.GONE : View.VISIBLE;
        mTxtMinus.setVisibility(buttons);
        mTxtPlus.setVisibility(buttons);
    }
}
