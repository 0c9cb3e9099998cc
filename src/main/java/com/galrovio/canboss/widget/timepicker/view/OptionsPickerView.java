package com.galrovio.canboss.widget.timepicker.view;

import com.galrovio.canboss.R;
import com.galrovio.canboss.widget.timepicker.configure.PickerOptions;
import com.galrovio.canboss.widget.timepicker.wheelview.interfaces.IPickerViewData;
import com.galrovio.canboss.widget.timepicker.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <p>条件选择器</p>
 * <p>
 * Up to three independent wheels, one per list given to setNPicker. An item shows its
 * getPickerViewText when it is an IPickerViewData, else its toString. returnData hands the shown
 * index of each wheel to the select listener, 0 for a wheel that is not there.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] mWheels = new WheelView[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected int getWheelContainerId() {
        return R.id.optionspicker;
    }

    /**
     * One wheel per non-null list, in order.
     */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mWheelContainer.removeAllViews();
        List<List<T>> lists = new ArrayList<>();
        lists.add(options1Items);
        lists.add(options2Items);
        lists.add(options3Items);
        for (int i = 0; i < 3; i++) {
            List<T> items = lists.get(i);
            if (items == null) {
                mWheels[i] = null;
                continue;
            }
            List<String> texts = new ArrayList<>();
            for (T item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
            WheelView wheel = addWheel();
            wheel.setItems(texts, 0);
            mWheels[i] = wheel;
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            if (mWheels[i] != null) {
                mWheels[i].setCurrentItem(options[i]);
            }
        }
    }

    /**
     * Hands the shown index of each wheel to the select listener.
     */
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(indexOf(0), indexOf(1), indexOf(2), mRootView);
        }
    }

    private int indexOf(int column) {
        return mWheels[column] == null ? 0 : mWheels[column].getCurrentItem();
    }
}
