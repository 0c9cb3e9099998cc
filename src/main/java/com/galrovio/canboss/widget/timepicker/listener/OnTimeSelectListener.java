package com.galrovio.canboss.widget.timepicker.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the picked time when TimePickerView.returnData is called; v is the picker's layout.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
