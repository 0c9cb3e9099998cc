package com.galrovio.canboss.widget.datapicker;

import android.content.Context;

import com.galrovio.canboss.R;

/**
 * <p>
 * <p>临时采购：选择收货日期</p>
 * <p>
 * A receipt date can only be today or earlier, so the wheels stop at today.
 */
public class PurchaseTemDataPickerDialog extends SelectDataPickerDialog {

    private PurchaseTemDataPickerDialog(Context context, OnDateSelectedListener listener) {
        super(context, R.string.purchase_tem_data_picker_title, endOfToday(), listener);
    }

    public static class Builder extends SelectDataPickerDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public PurchaseTemDataPickerDialog create() {
            return new PurchaseTemDataPickerDialog(mContext, mListener);
        }
    }
}
