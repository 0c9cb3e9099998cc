package com.galrovio.canboss.widget.timepicker.listener;

import java.util.Date;

/**
 * Receives the time shown by the wheels each time a wheel comes to rest on a new value.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
