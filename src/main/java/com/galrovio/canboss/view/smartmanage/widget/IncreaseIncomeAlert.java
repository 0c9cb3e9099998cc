/*
 * Shows an overlay summarizing added income: total amount, date, gross rate and income, each built
 * in the constructor from strings. The constructor uses the four TextView fields right after
 * super(context) without null checks, so the base OverLayer constructor must already have run
 * getView, where they are assigned.
 */
package com.galrovio.canboss.view.smartmanage.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.widget.OverLayer;

import java.text.DecimalFormat;

/**
 * 增加收入情况提示
 */

public class IncreaseIncomeAlert extends OverLayer {

    /**
     * These view fields must have no initializers, because Java runs field initializers after
     * super() returns and would overwrite what getView assigned.
     */
    private TextView mTxtIncomeTotalRmb;
    private TextView mTxtGrossRate;
    private TextView mTxtIncome;
    private TextView mTxtDate;

    public IncreaseIncomeAlert(Context context, String date, String incomeTotalRmb,
                               String grossRate, String income, DecimalFormat decimalFormat) {
        super(context);
        container.setOnClickListener(v -> {

        });

        // Empty or null text gives "--". Otherwise the text is parsed and any negative value is
        // shown as 0, so "-12.5" prints as decimalFormat's form of 0. Non-numeric text makes
        // parseDouble throw NumberFormatException.
        mTxtIncomeTotalRmb.setText(TextUtils.isEmpty(incomeTotalRmb) ? "--" :
            decimalFormat.format(Double.parseDouble(incomeTotalRmb) < 0 ? 0 : Double.parseDouble(incomeTotalRmb)));

        mTxtDate.setText(TextUtils.isEmpty(date) ? "--" : date);

        mTxtGrossRate.setText(TextUtils.isEmpty(grossRate) ? "--" :
            new StringBuilder().append(DoubleOperation.getDecimalsRemoveEndZero((Double.parseDouble(grossRate) < 0 ? 0 : Double.parseDouble(grossRate)))).append("%").toString());

        //income 可能为负，所以判断一下
        mTxtIncome.setText(TextUtils.isEmpty(income) ? "--" :String.format("%s元", decimalFormat.format(Double.parseDouble(income) < 0 ? 0 : Double.parseDouble(income))));
    }

    @Override
    public View getView(Context context, ViewGroup parent){
        View root = LayoutInflater.from(context).inflate(R.layout.view_smart_increase_income_alert,parent,false);
        root.findViewById(R.id.img_close).setOnClickListener(v -> dismiss());

        mTxtIncomeTotalRmb = root.findViewById(R.id.txt_rmb);
        mTxtDate = root.findViewById(R.id.txt_date);
        mTxtGrossRate = root.findViewById(R.id.txt_gross_rate);
        mTxtIncome = root.findViewById(R.id.txt_income);

        return root;
    }

}
