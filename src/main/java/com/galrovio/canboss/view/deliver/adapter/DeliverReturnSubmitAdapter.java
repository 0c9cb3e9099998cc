package com.galrovio.canboss.view.deliver.adapter;

import android.content.Context;

/**
 * Materials of a return waiting for the depot: the same rows as a finished return's.
 */
public class DeliverReturnSubmitAdapter extends DeliverReturnDetailAdapter {

    public DeliverReturnSubmitAdapter(Context context) {
        super(context);
    }
}
