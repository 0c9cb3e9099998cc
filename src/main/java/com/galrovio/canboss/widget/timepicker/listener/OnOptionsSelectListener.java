package com.galrovio.canboss.widget.timepicker.listener;

import android.view.View;

/**
 * Receives the picked index of each column when OptionsPickerView.returnData is called; v is the
 * picker's layout.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
