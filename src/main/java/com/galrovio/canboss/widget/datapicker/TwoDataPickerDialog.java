package com.galrovio.canboss.widget.datapicker;

import android.content.Context;

import com.galrovio.canboss.R;

/**
 * <p>
 * <p>查询时间段的开始或结束日期</p>
 * <p>
 * Used for the start and the end of a report range, which cannot lie in the future, so the wheels
 * stop at today.
 */
public class TwoDataPickerDialog extends SelectDataPickerDialog {

    private TwoDataPickerDialog(Context context, OnDateSelectedListener listener) {
        super(context, R.string.two_data_picker_title, endOfToday(), listener);
    }

    public static class Builder extends SelectDataPickerDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public TwoDataPickerDialog create() {
            return new TwoDataPickerDialog(mContext, mListener);
        }
    }
}
