package com.galrovio.canboss.widget.timepicker.listener;

import android.view.View;

/**
 * Called once with the inflated custom layout, to find its views and set their listeners.
 */
public interface CustomListener {
    void customLayout(View v);
}
