package com.galrovio.canboss.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;

/**
 * <p>
 * <p>通用提示弹窗：一段提示文字，取消和确定两个按钮</p>
 * <p>
 * Cancel only closes the alert. Confirm runs the listener set through setOnEmptyListener, then
 * closes it. The views exist from the constructor on, so the setters work before and after show.
 */
public class CommonErrorAlert extends OverLayer {

    private TextView mTxtTips;
    private TextView mBtnCancel;
    private TextView mBtnOk;
    private OnEmptyListener mOnEmptyListener;

    public interface OnEmptyListener {
        void setEmpty();
    }

    public CommonErrorAlert(Context context) {
        super(context);
        // Taps on the alert itself must not reach the dimmed area, which would close it.
        container.setOnClickListener(v -> {
        });
    }

    public CommonErrorAlert(Context context, String tips) {
        this(context);
        mTxtTips.setText(tips);
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_common_error_alert, parent, false);
        mTxtTips = root.findViewById(R.id.txt_common_tips);
        mBtnCancel = root.findViewById(R.id.btn_common_error_cancel);
        mBtnOk = root.findViewById(R.id.btn_common_error_ok);
        mBtnCancel.setOnClickListener(v -> dismiss());
        mBtnOk.setOnClickListener(v -> {
            if (mOnEmptyListener != null) {
                mOnEmptyListener.setEmpty();
            }
            dismiss();
        });
        return root;
    }

    public void setOnEmptyListener(OnEmptyListener listener) {
        this.mOnEmptyListener = listener;
    }

    /**
     * Leaves one "知道了" button that only closes the alert.
     */
    public void setGotIt() {
        mBtnCancel.setVisibility(View.GONE);
        mBtnOk.setText(R.string.common_error_got_it);
    }

    public void hideCancelBtn() {
        mBtnCancel.setVisibility(View.GONE);
    }

    public void setCommonCancelBtnGone(boolean gone) {
        mBtnCancel.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * Text of the confirm button.
     */
    public void setBtnTips(String okTips) {
        mBtnOk.setText(okTips);
    }

    public void setBtnTips(@StringRes int cancelTips, @StringRes int okTips) {
        mBtnCancel.setText(cancelTips);
        mBtnOk.setText(okTips);
    }

    /**
     * Text colour of the confirm button, as "#rrggbb".
     */
    public void setBtnColor(String color) {
        mBtnOk.setTextColor(Color.parseColor(color));
    }

    public void setBtnBackground(@ColorRes int colorRes) {
        mBtnOk.setBackgroundResource(colorRes);
    }

    /**
     * Shows text with the characters from start (inclusive) to end (exclusive) in the given size
     * (px) and colour.
     */
    public void setPartColorAndSizeTex(String text, int start, int end, int textSizePx, int color) {
        SpannableString span = new SpannableString(text);
        int from = Math.max(0, start);
        int to = Math.min(text.length(), end);
        if (from < to) {
            span.setSpan(new ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(textSizePx), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTxtTips.setText(span);
    }
}
