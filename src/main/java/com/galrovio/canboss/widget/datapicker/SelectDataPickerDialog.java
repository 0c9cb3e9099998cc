/*
 * Builds a date dialog from a title resource, an optional upper limit and a listener. The Builder
 * collects the context and listener, and create supplies the title and limit; subclasses call the
 * protected constructor with their own title and endOfToday as the limit.
 */
package com.galrovio.canboss.widget.datapicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.galrovio.canboss.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * <p>
 * <p>日期选择弹窗</p>
 * <p>
 * Year, month and day wheels at the bottom of the screen, opening on today. 确定 reports the date
 * as "yyyy-MM-dd" to the listener and closes; 取消 only closes. Build it with {@link Builder}.
 */
public class SelectDataPickerDialog extends Dialog {

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    protected SelectDataPickerDialog(Context context, int titleRes, long maxDate, OnDateSelectedListener listener) {
        super(context, R.style.smart_dialog);
        setContentView(R.layout.dialog_select_data_picker);
        // Docking the window at the bottom at full width lays the dialog out as a sheet. getWindow
        // may return null, so it is checked first.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) findViewById(R.id.txt_select_data_picker_title)).setText(titleRes);
        DatePicker datePicker = findViewById(R.id.dp_select_data_picker);
        // A limit of zero or less means no upper bound; the base Builder passes 0.
        if (maxDate > 0) {
            datePicker.setMaxDate(maxDate);
        }
        findViewById(R.id.txt_select_data_picker_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.txt_select_data_picker_confirm).setOnClickListener(v -> {
            // Clearing focus commits a number being typed into a wheel, so the reads below see it.
            datePicker.clearFocus();
            // DatePicker months start at 0, hence the +1: month index 2 and day 5 print as 03 and
            // 05. The fixed locale keeps the digits ASCII.
            String date = String.format(Locale.CHINA, "%04d-%02d-%02d", datePicker.getYear(),
                    datePicker.getMonth() + 1, datePicker.getDayOfMonth());
            // The dialog closes before the listener runs; without a listener the picked date is
            // dropped.
            dismiss();
            if (listener != null) {
                listener.onDateSelected(date);
            }
        });
    }

    /**
     * Latest day the wheels allow: the end of today.
     */
    static long endOfToday() {
        // Keeps today's date and moves the time to its last millisecond, so a limit taken from it
        // still allows all of today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Subclasses override create and read these protected fields to build their own dialog type.
     */
    public static class Builder {
        protected final Context mContext;
        protected OnDateSelectedListener mListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.mListener = listener;
            return this;
        }

        /**
         * Any date may be picked.
         */
        public SelectDataPickerDialog create() {
            return new SelectDataPickerDialog(mContext, R.string.select_data_picker_title, 0, mListener);
        }
    }
}
