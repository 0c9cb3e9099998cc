/*
 * Shows a screen with a fixed title and two EditText fields, start and end, for the gross margin
 * reference value, and focuses the start field. No value is read or stored here.
 */
package com.galrovio.canboss.view.more.view;

import android.os.Bundle;
import android.widget.EditText;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

/**
 * MoreGrossMarginValueSetActivity
 * <p/>
 * Function:毛利参考附类
 */

public class MoreGrossMarginValueSetActivity extends BaseTitleActivity {

    EditText mGrossValueStart, mGrossValueEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_gross_margin_value_set);
        setTitle("毛利率参考值");
        initData();
    }

    private void initData() {
        mGrossValueStart = $(R.id.edt_gross_value_start);
        mGrossValueEnd = $(R.id.edt_gross_value_end);
        // Focus goes to the start field, so typing begins there when the screen opens.
        mGrossValueStart.requestFocus();
    }
}
