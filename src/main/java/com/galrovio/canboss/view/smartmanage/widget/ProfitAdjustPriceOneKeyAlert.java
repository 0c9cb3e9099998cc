/*
 * Asks the user to confirm applying adjusted dish prices and runs the caller's Action0 on OK. It
 * shows the estimated monthly gross rate with the number highlighted, plus the date the new prices
 * take effect. The views come from getView, which the base constructor must have called before the
 * constructor body sets their text.
 */
package com.galrovio.canboss.view.smartmanage.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action0;
import com.galrovio.canboss.widget.OverLayer;

/**
 * 一键修改菜价对话框
 */

public class ProfitAdjustPriceOneKeyAlert extends OverLayer {
    private Action0 mAction;
    private TextView mTvGrossRate;
    private TextView mTvExecuteDate;

    public ProfitAdjustPriceOneKeyAlert(Context context, String grossRate, String executeDate, Action0 action0) {
        super(context);

        this.mAction = action0;

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // With an empty or null rate, the layout's own text stays in place.
        if (!TextUtils.isEmpty(grossRate)) {
            String tip = String.format("根据菜品调价，本月毛利率预估为%s", grossRate + "%");
            // The highlight starts grossRate.length()+1 characters before the end, where the rate
            // plus "%" begins, and endTipColor is the index of "%". With grossRate "32.5" the tip
            // is 20 characters long, giving a start of 15 and an end of 19.
            int startTipColor = tip.length() - (grossRate.length() + 1);
            int endTipColor = tip.length() - 1;
            mTvGrossRate.setText(StringUtils.changeTextViewColorAndSize(tip, startTipColor, endTipColor, Color.BLACK,
                DensityUtils.sp2px(context, 15)));
        }

        // String.format prints a null executeDate as "null".
        mTvExecuteDate.setText(String.format("您调整过的菜品价格将于%s应用到餐厅目前使用的菜单。\n您确定要执行新的菜品价格吗？", executeDate));
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_profit_adjust_price_one_key_alert, parent, false);
        mTvGrossRate = root.findViewById(R.id.tv_gross_rate);
        mTvExecuteDate = root.findViewById(R.id.tv_execute_date);

        root.findViewById(R.id.btn_common_error_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        root.findViewById(R.id.btn_common_error_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK runs the action first and dismisses only after it returns, while cancel only
                // dismisses.
                if (mAction != null) {
                    mAction.call();
                }
                dismiss();
            }
        });

        return root;
    }
}
