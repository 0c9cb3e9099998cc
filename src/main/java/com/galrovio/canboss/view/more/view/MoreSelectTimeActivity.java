/*
 * Lets the user pick a start and an end date for a custom range and writes the pair back to the
 * app context only when the end is not before the start. The two text views are seeded from
 * mAppContext. Each text view opens its own date picker, which writes the picked date straight
 * into that view. The submit button parses both texts as yyyy-MM-dd and then either stores them,
 * sets the selected flag and closes, or clears the flag and shows a toast.
 */
package com.galrovio.canboss.view.more.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.datapicker.TwoDataPickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 自定义时间
 */
public class MoreSelectTimeActivity extends BaseTitleActivity {

    /**
     * Each builder is created on the first tap of its view and then reused, while a fresh dialog
     * is created from it on every tap.
     */
    private TwoDataPickerDialog.Builder mStartDataPickerDialog;
    private TwoDataPickerDialog.Builder mEndDataPickerDialog;
    /**
     * Created on the first submit and reused for later submits.
     */
    private SimpleDateFormat mSimpleDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        setTitle(R.string.select_time);
        initViews();
    }

    private void initViews() {
        TextView mTxtStartTime = $(R.id.txt_more_select_start_time);
        TextView mTxtEndTime = $(R.id.txt_more_select_end_time);
        TextView btnSubmit = $(R.id.btn_more_select_time_submit);

        mTxtStartTime.setText(mAppContext.getStartTime());
        mTxtEndTime.setText(mAppContext.getEndTime());

        // throttleFirst ignores any further taps within one second of an accepted tap, so a quick
        // double tap cannot open two dialogs.
        RxView.clicks(mTxtStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mStartDataPickerDialog == null) {
                mStartDataPickerDialog = new TwoDataPickerDialog.Builder(this);
            }
            // The listener is set again on every tap, so the picked date text replaces whatever
            // the start view showed.
            mStartDataPickerDialog.setOnDateSelectedListener(mTxtStartTime::setText)
                    .create().show();
        });

        RxView.clicks(mTxtEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mEndDataPickerDialog == null) {
                mEndDataPickerDialog = new TwoDataPickerDialog.Builder(this);
            }
            mEndDataPickerDialog.setOnDateSelectedListener(mTxtEndTime::setText)
                    .create().show();
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            // These are kept between clicks. If parsing throws, the catch only prints the trace,
            // so the comparison runs with the previous click's values, or 0 on the first click.
            private long startTime;
            private long endTime;

            @Override
            @SuppressLint("SimpleDateFormat")
            public void onClick(View v) {
                if (mSimpleDateFormat == null) {
                    mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                }
                try {
                    // Both dates parse to midnight in the same default time zone, so picking the
                    // same day for both gives equal millisecond values.
                    startTime = mSimpleDateFormat.parse(mTxtStartTime.getText().toString().trim()).getTime();
                    endTime = mSimpleDateFormat.parse(mTxtEndTime.getText().toString().trim()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Equal values are accepted, so a range that starts and ends on the same day is
                // stored.
                if (endTime > startTime || endTime == startTime) {
                    mAppContext.setStartTime(mTxtStartTime.getText().toString().trim());
                    mAppContext.setEndTime(mTxtEndTime.getText().toString().trim());
                    mAppContext.setmMoreIsSelectTime(true);
                    finish();
                } else {
                    // A rejected submit also clears a flag set by an earlier accepted submit, and
                    // the activity stays open.
                    mAppContext.setmMoreIsSelectTime(false);
                    Toast.makeText(MoreSelectTimeActivity.this, "报告老板,您输入的开始时间大于结束时间", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
