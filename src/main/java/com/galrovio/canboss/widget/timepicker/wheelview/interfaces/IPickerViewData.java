/*
 * Lets an item supply its own text for a picker wheel.
 */
package com.galrovio.canboss.widget.timepicker.wheelview.interfaces;

/**
 * 滚轮选择器中一项显示的文字
 */
public interface IPickerViewData {
    String getPickerViewText();
}
