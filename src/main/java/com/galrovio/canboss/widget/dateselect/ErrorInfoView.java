/*
 * Inflates an icon, a tip and a retry label into a centred vertical layout and switches them
 * between two looks through setStyle. The retry click reads the tip back from the view, so the
 * callback gets whatever setStyle last showed.
 */
package com.galrovio.canboss.widget.dateselect;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;

/**
 * <p>
 * <p>无数据 / 网络错误的提示页</p>
 * <p>
 * Style 0 is the error page with a "重新加载" button, style 1 the empty page without it. The retry
 * callback receives the tip text being shown.
 */
public class ErrorInfoView extends LinearLayout {

    private static final int STYLE_ERROR = 0;
    private static final int STYLE_EMPTY = 1;

    private ImageView mImgIcon;
    private TextView mTxtTip;
    private TextView mTxtLoadAgain;
    private Action1<String> mLoadAgain;

    public ErrorInfoView(Context context) {
        super(context);
        initView(context);
    }

    public ErrorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ErrorInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.view_error_info, this, true);
        mImgIcon = findViewById(R.id.img_error_info_icon);
        mTxtTip = findViewById(R.id.txt_error_info_tip);
        mTxtLoadAgain = findViewById(R.id.txt_error_info_load_again);
        // Without a callback the click does nothing.
        mTxtLoadAgain.setOnClickListener(v -> {
            if (mLoadAgain != null) {
                mLoadAgain.call(mTxtTip.getText().toString());
            }
        });
        // Starts with the empty look, its default tip and no retry label.
        setStyle(STYLE_EMPTY);
    }

    /**
     * 0: network error with retry, 1: no data.
     */
    public void setStyle(int style) {
        setStyle(style, null);
    }

    /**
     * Same as {@link #setStyle(int)} with the tip replaced by message when it is not empty.
     */
    public void setStyle(int style, String message) {
        // Only STYLE_ERROR shows the retry label; any other value, not just 1, gives the empty
        // look and hides the label.
        if (style == STYLE_ERROR) {
            mImgIcon.setImageResource(R.mipmap.icon_error_info_network);
            // A null or empty message falls back to the default text, so setStyle(0, "") shows the
            // same tip as setStyle(0).
            mTxtTip.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.error_info_network) : message);
            mTxtLoadAgain.setVisibility(View.VISIBLE);
        } else {
            mImgIcon.setImageResource(R.mipmap.icon_error_info_no_data);
            mTxtTip.setText(TextUtils.isEmpty(message) ? getResources().getString(R.string.error_info_no_data) : message);
            // GONE rather than INVISIBLE, so the hidden label takes no space and the icon and tip
            // stay centred.
            mTxtLoadAgain.setVisibility(View.GONE);
        }
    }

    public void setLoadAgain(Action1<String> loadAgain) {
        // A new callback takes effect on the next click. Null turns retry off, but the label stays
        // visible in the error look.
        this.mLoadAgain = loadAgain;
    }
}
