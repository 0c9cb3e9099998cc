package com.galrovio.canboss.widget.timepicker.view;

import com.galrovio.canboss.R;
import com.galrovio.canboss.widget.timepicker.configure.PickerOptions;
import com.galrovio.canboss.widget.timepicker.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * <p>时间选择器</p>
 * <p>
 * One wheel for each of year, month, day, hour, minute and second that the type enables, limited
 * to the range (1900 to 2100 when none is set). Moving a wheel updates the wheels after it, e.g.
 * the number of days follows the month. returnData hands the shown time to the select listener;
 * the change listener hears every new value as the wheels come to rest.
 */
public class TimePickerView extends BasePickerView {

    private static final int COLUMNS = 6;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] LOWEST = {1900, 1, 1, 0, 0, 0};
    private static final int[] HIGHEST = {2100, 12, 31, 23, 59, 59};

    private final WheelView[] mWheels = new WheelView[COLUMNS];
    private final int[] mValues = new int[COLUMNS];
    private final int[] mLow = new int[COLUMNS];
    private final int[] mStart = new int[COLUMNS];
    private final int[] mEnd = new int[COLUMNS];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start != null && end != null && start.after(end)) {
            Calendar swap = start;
            start = end;
            end = swap;
        }
        for (int c = 0; c < COLUMNS; c++) {
            mStart[c] = start == null ? LOWEST[c] : valueOf(start, c);
            mEnd[c] = end == null ? HIGHEST[c] : valueOf(end, c);
        }
        for (int c = 0; c < COLUMNS; c++) {
            if (options.type.length > c && options.type[c]) {
                final int column = c;
                WheelView wheel = addWheel();
                if (options.centerLabel) {
                    wheel.setLabel(labelOf(c));
                }
                wheel.setOnItemSelectedListener(index -> {
                    mValues[column] = mLow[column] + index;
                    refreshWheels();
                    if (mOptions.timeSelectChangeListener != null) {
                        mOptions.timeSelectChangeListener.onTimeSelectChanged(getTime().getTime());
                    }
                });
                mWheels[c] = wheel;
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    @Override
    protected int getWheelContainerId() {
        return R.id.timepicker;
    }

    private static int valueOf(Calendar calendar, int column) {
        int value = calendar.get(FIELDS[column]);
        return column == 1 ? value + 1 : value;
    }

    private String labelOf(int column) {
        String[] labels = mOptions.labels;
        return labels != null && labels.length > column && labels[column] != null ? labels[column] : "";
    }

    /**
     * Moves the wheels to date, kept within the range.
     */
    public void setDate(Calendar date) {
        for (int c = 0; c < COLUMNS; c++) {
            mValues[c] = valueOf(date, c);
        }
        refreshWheels();
    }

    /**
     * Hands the time shown by the wheels to the select listener.
     */
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(getTime().getTime(), mRootView);
        }
    }

    /**
     * Keeps every value within the range given the values before it, then refills the wheels.
     */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int c = 0; c < COLUMNS; c++) {
            int high = c == 2 ? daysInMonth(mValues[0], mValues[1]) : HIGHEST[c];
            int low = atStart ? mStart[c] : LOWEST[c];
            if (atEnd) {
                high = Math.min(high, mEnd[c]);
            }
            low = Math.min(low, high);
            mValues[c] = Math.max(low, Math.min(high, mValues[c]));
            mLow[c] = low;
            atStart = atStart && mValues[c] == mStart[c];
            atEnd = atEnd && mValues[c] == mEnd[c];
            if (mWheels[c] != null) {
                List<String> items = new ArrayList<>();
                String suffix = mOptions.centerLabel ? "" : labelOf(c);
                for (int v = low; v <= high; v++) {
                    items.add((c == 0 ? String.valueOf(v) : String.format("%02d", v)) + suffix);
                }
                mWheels[c].setItems(items, mValues[c] - low);
            }
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Calendar getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
        return calendar;
    }
}
