package com.galrovio.canboss.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;

import java.math.BigDecimal;

/**
 * <p>
 * <p>申购数量输入：减号 / 数字 / 加号</p>
 * <p>
 * The buttons step the amount by one and never below 0. Every change of the text is passed to the
 * text change listener. Once an edit text click listener is set, the field no longer opens the
 * system keyboard and a tap on it calls that listener instead, so the caller can show its own
 * keyboard.
 */
public class PurchaseAddAndSubtractView extends LinearLayout {

    private TextView mTxtMinus;
    private TextView mTxtPlus;
    private LimitEditText mEdtNumber;
    private onTextChangeListener mOnTextChangeListener;
    private Action1<Boolean> mEditTextClickListener;

    public interface onTextChangeListener {
        void textChange(String text);
    }

    public PurchaseAddAndSubtractView(Context context) {
        super(context);
        initView(context);
    }

    public PurchaseAddAndSubtractView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PurchaseAddAndSubtractView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_purchase_add_and_subtract, this, true);
        mTxtMinus = findViewById(R.id.txt_purchase_add_subtract_minus);
        mTxtPlus = findViewById(R.id.txt_purchase_add_subtract_plus);
        mEdtNumber = findViewById(R.id.edt_purchase_add_subtract_number);
        mEdtNumber.setAction(text -> {
            if (mOnTextChangeListener != null) {
                mOnTextChangeListener.textChange(text);
            }
        });
        mEdtNumber.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mEditTextClickListener != null) {
                mEditTextClickListener.call(true);
            }
            // The field still handles the touch, so it takes focus and places the cursor.
            return false;
        });
        mTxtMinus.setOnClickListener(v -> step(-1));
        mTxtPlus.setOnClickListener(v -> step(1));
    }

    private void step(int delta) {
        String text = mEdtNumber.getText().toString();
        BigDecimal value = TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text);
        BigDecimal next = value.add(BigDecimal.valueOf(delta));
        if (next.signum() < 0) {
            next = BigDecimal.ZERO;
        }
        mEdtNumber.setText(next.stripTrailingZeros().toPlainString());
        mEdtNumber.setSelection(mEdtNumber.getText().length());
    }

    public LimitEditText getEditText() {
        return mEdtNumber;
    }

    /**
     * The tag goes on the number field, where the callers' focus navigation reads it.
     */
    public void setEditTextTag(int tag) {
        mEdtNumber.setTag(tag);
    }

    public void setEditTextClickListener(Action1<Boolean> listener) {
        this.mEditTextClickListener = listener;
        mEdtNumber.setShowSoftInputOnFocus(listener == null);
    }

    /**
     * Whether the amount may have decimals.
     */
    public void setShowDot(boolean showDot) {
        mEdtNumber.setInputDot(showDot);
    }

    /**
     * Whether the buttons and the field take input.
     */
    public void setCanClick(boolean canClick) {
        mTxtMinus.setClickable(canClick);
        mTxtPlus.setClickable(canClick);
        mEdtNumber.setFocusable(canClick);
        mEdtNumber.setFocusableInTouchMode(canClick);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTxtMinus.setEnabled(enabled);
        mTxtPlus.setEnabled(enabled);
        mEdtNumber.setEnabled(enabled);
    }

    public void setText(String text) {
        mEdtNumber.setText(text);
    }

    public void setOnTextChangeListener(onTextChangeListener listener) {
        this.mOnTextChangeListener = listener;
    }

    public void removeOnTextChangeListener() {
        this.mOnTextChangeListener = null;
    }
}
