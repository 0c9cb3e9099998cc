/*
 * Inflates a two-label layout into this horizontal bar and keeps the labels' selected flags in
 * step: select marks one label and clears the other, and each click listener calls it and then the
 * action.
 */
package com.galrovio.canboss.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;

/**
 * <p>
 * <p>统计表 / 明细表 切换按钮</p>
 * <p>
 * Two side-by-side buttons of which one is selected, the left one at first. A tap on the button
 * that is not selected selects it and reports "leftBtn" or "rightBtn" to the action.
 */
public class SelectBtnView extends LinearLayout {

    private TextView mTxtLeft;
    private TextView mTxtRight;
    private Action1<String> mAction;

    public SelectBtnView(Context context) {
        super(context);
        initView(context);
    }

    public SelectBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_select_btn, this, true);
        mTxtLeft = findViewById(R.id.txt_select_btn_left);
        mTxtRight = findViewById(R.id.txt_select_btn_right);
        // The left label is selected before any listener exists, so building the view reports
        // nothing.
        select(true);
        mTxtLeft.setOnClickListener(v -> {
            // A tap on the label that is already selected is ignored, so the action fires only on
            // a real change. With no action set, the selection still switches.
            if (!mTxtLeft.isSelected()) {
                select(true);
                if (mAction != null) {
                    mAction.call("leftBtn");
                }
            }
        });
        mTxtRight.setOnClickListener(v -> {
            if (!mTxtRight.isSelected()) {
                select(false);
                if (mAction != null) {
                    mAction.call("rightBtn");
                }
            }
        });
    }

    /**
     * Both flags come from one boolean, so exactly one label is selected at any time.
     */
    private void select(boolean left) {
        mTxtLeft.setSelected(left);
        mTxtRight.setSelected(!left);
    }

    /**
     * May be null; taps then only switch the selection.
     */
    public void setAction(Action1<String> action) {
        this.mAction = action;
    }
}
