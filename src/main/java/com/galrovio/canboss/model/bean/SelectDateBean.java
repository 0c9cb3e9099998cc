/*
 * Wraps one text label for a wheel picker; getPickerViewText returns whatever the constructor
 * received, null included.
 */
package com.galrovio.canboss.model.bean;

import com.galrovio.canboss.widget.timepicker.wheelview.interfaces.IPickerViewData;

/**
 * 日期筛选
 */
public class SelectDateBean implements IPickerViewData {

    String info = "";

    public SelectDateBean(String info) {
        this.info = info;
    }

    @Override
    public String getPickerViewText() {
        return info;
    }
}
