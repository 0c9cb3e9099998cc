/*
 * Sets the exception screen's layout and gives its RecyclerView a LinearLayoutManager and a new
 * SpeedDishMakeTimeExceptionAdapter.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.SpeedDishMakeTimeExceptionAdapter;

public class SpeedDishMakeTimeExceptionActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_dish_make_time_exception);
        TextView txtStoreName = findViewById(R.id.txt_store_name);
        TextView txtCurrentSetTime = findViewById(R.id.txt_current_set_time);
        TextView txtResetTime = findViewById(R.id.txt_reset_time);
        TextView txtConfirmActivate = findViewById(R.id.txt_confirm_activate);
        // The list id comes from the com.galrovio.canboss.e.R class, not the R imported at the top
        // of this file.
        RecyclerView rcyContent = findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        // LinearLayoutManager gives a vertical, single-column list by default.
        rcyContent.setLayoutManager(new LinearLayoutManager(this));
        rcyContent.setAdapter(new SpeedDishMakeTimeExceptionAdapter());
    }
}
