/*
 * Shows the revenue reference value screen, which has a start and end field for each of day, week
 * and festival values plus cancel and commit buttons. onCreate inflates the layout, sets the title
 * and then calls initData to bind the views.
 */
package com.galrovio.canboss.view.more.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

public class MoreRevenueValueSettingActivity extends BaseTitleActivity {

    /**
     * Start and end inputs for each period, in pairs, followed by the two action buttons; all are
     * assigned only in initData.
     */
    EditText mDayValueStart;
    EditText mDayValueEnd;
    EditText mWeekValueStart;
    EditText mWeekValueEnd;
    EditText mFestivalValueStart;
    EditText mFestivalValueEnd;
    Button mRevenueCancelSet;
    Button mRevenueCommitSet;

    boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_revenue_value_setting);
        setTitle("营业额参考值");
        initData();
    }

    /**
     * Must run after setContentView, because every lookup resolves an id inside the layout
     * inflated there.
     */
    private void initData() {
        mDayValueStart = $(R.id.edt_day_value_start);
        mDayValueEnd = $(R.id.edt_day_value_end);
        mWeekValueStart = $(R.id.edt_week_value_start);
        mWeekValueEnd = $(R.id.edt_week_value_end);
        mFestivalValueStart = $(R.id.edt_festival_value_start);
        mFestivalValueEnd = $(R.id.edt_festival_value_end);
        mRevenueCancelSet = $(R.id.btn_revenue_cancel_set);
        mRevenueCommitSet = $(R.id.btn_revenue_commit_set);

    }
}
