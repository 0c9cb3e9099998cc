package com.galrovio.canboss.widget.timepicker.builder;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;

import com.galrovio.canboss.widget.timepicker.configure.PickerOptions;
import com.galrovio.canboss.widget.timepicker.listener.CustomListener;
import com.galrovio.canboss.widget.timepicker.listener.OnTimeSelectChangeListener;
import com.galrovio.canboss.widget.timepicker.listener.OnTimeSelectListener;
import com.galrovio.canboss.widget.timepicker.view.TimePickerView;

import java.util.Calendar;

/**
 * <p>
 * <p>时间选择器的构建</p>
 * <p>
 * Collects the settings, then build creates the picker.
 */
public class TimePickerBuilder {

    private final PickerOptions mOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mOptions = new PickerOptions(context);
        mOptions.timeSelectListener = listener;
    }

    public TimePickerBuilder(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener) {
        this(context, listener);
        mOptions.timeSelectChangeListener = changeListener;
    }

    /**
     * The picker's layout; customListener gets it once inflated. Its LinearLayout with the id
     * timepicker, if any, holds the wheels.
     */
    public TimePickerBuilder setLayoutRes(@LayoutRes int layoutRes, CustomListener customListener) {
        mOptions.layoutRes = layoutRes;
        mOptions.customListener = customListener;
        return this;
    }

    /**
     * Which of year, month, day, hour, minute and second get a wheel.
     */
    public TimePickerBuilder setType(boolean[] type) {
        mOptions.type = type;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        mOptions.cyclic = cyclic;
        return this;
    }

    /**
     * Wheel text size in sp.
     */
    public TimePickerBuilder setContentTextSize(int textSize) {
        mOptions.contentTextSize = textSize;
        return this;
    }

    public TimePickerBuilder setBgColor(@ColorInt int bgColor) {
        mOptions.bgColor = bgColor;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mOptions.date = date;
        return this;
    }

    /**
     * The earliest and latest time the wheels offer.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mOptions.startDate = startDate;
        mOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hour, String minute, String second) {
        mOptions.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    /**
     * true draws each label once beside the middle row, false after every value.
     */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        mOptions.centerLabel = centerLabel;
        return this;
    }

    /**
     * true shows the picker centred, false across the bottom of the screen.
     */
    public TimePickerBuilder isDialog(boolean dialog) {
        mOptions.dialog = dialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mOptions);
    }
}
