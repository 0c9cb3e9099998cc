package com.galrovio.canboss.widget.timepicker.configure;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.galrovio.canboss.widget.timepicker.listener.CustomListener;
import com.galrovio.canboss.widget.timepicker.listener.OnOptionsSelectListener;
import com.galrovio.canboss.widget.timepicker.listener.OnTimeSelectChangeListener;
import com.galrovio.canboss.widget.timepicker.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings collected by the picker builders and read by the picker views.
 */
public class PickerOptions {

    public final Context context;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;

    @LayoutRes
    public int layoutRes;
    public CustomListener customListener;

    /**
     * Which of year, month, day, hour, minute and second get a wheel.
     */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    public boolean centerLabel = true;
    public boolean cyclic;
    public boolean outSideCancelable = true;
    public boolean dialog;
    /**
     * Text size of the wheels in sp.
     */
    public int contentTextSize = 18;
    /**
     * 0 keeps the layout's own background.
     */
    public int bgColor;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
