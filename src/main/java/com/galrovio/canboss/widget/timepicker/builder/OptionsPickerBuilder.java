package com.galrovio.canboss.widget.timepicker.builder;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.galrovio.canboss.widget.timepicker.configure.PickerOptions;
import com.galrovio.canboss.widget.timepicker.listener.CustomListener;
import com.galrovio.canboss.widget.timepicker.listener.OnOptionsSelectListener;
import com.galrovio.canboss.widget.timepicker.view.OptionsPickerView;

/**
 * <p>
 * <p>条件选择器的构建</p>
 * <p>
 * Collects the settings, then build creates the picker; its lists are given afterwards through
 * setNPicker.
 */
public class OptionsPickerBuilder {

    private final PickerOptions mOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions = new PickerOptions(context);
        mOptions.optionsSelectListener = listener;
    }

    /**
     * The picker's layout; customListener gets it once inflated. Its LinearLayout with the id
     * optionspicker, if any, holds the wheels.
     */
    public OptionsPickerBuilder setLayoutRes(@LayoutRes int layoutRes, CustomListener customListener) {
        mOptions.layoutRes = layoutRes;
        mOptions.customListener = customListener;
        return this;
    }

    /**
     * Wheel text size in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int textSize) {
        mOptions.contentTextSize = textSize;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.outSideCancelable = cancelable;
        return this;
    }

    /**
     * true shows the picker centred, false across the bottom of the screen.
     */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        mOptions.dialog = dialog;
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        mOptions.centerLabel = centerLabel;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mOptions);
    }
}
