/*
 * Wraps one string for a wheel picker. getPickerViewText and getValue return the same stored
 * value, so setValue also changes the text given to the picker interface.
 */
package com.galrovio.canboss.model.bean.smart;

import com.galrovio.canboss.widget.timepicker.wheelview.interfaces.IPickerViewData;

public class PickerDateBean implements IPickerViewData {
	String mValue;

	public String getValue() {
		return mValue;
	}

	public void setValue(String mValue) {
		this.mValue = mValue;
	}

	public PickerDateBean(String value) {
		mValue = value;
	}

	@Override
	public String getPickerViewText() {
		return mValue;
	}
}
