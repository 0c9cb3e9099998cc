/*
 * Confirmation screen that shows the store name and ideal dish make time passed in the launch
 * intent, and closes when the confirm text is tapped.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.concurrent.TimeUnit;

public class SpeedActivateSuccessActivity extends BaseTitleActivity {
    private long mStoreId;
    private String mStoreName;
    private String mIdealDishMakeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_activate_success);
        setTitle("速度管理");

        Intent intent = getIntent();
        if (intent != null) {
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
            mIdealDishMakeTime = intent.getStringExtra("idealDishMakeTime");
        }

        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        // A missing or empty store name is shown as empty text instead of null.
        txtStoreName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);
        TextView txtCurrentSetTime = (TextView) findViewById(R.id.txt_current_set_time);
        // The time gets a 00-seconds suffix, so an extra of "25" displays as 25'00", while a
        // missing time leaves the field empty.
        txtCurrentSetTime.setText(TextUtils.isEmpty(mIdealDishMakeTime) ? "" : String.format("%s\'00\"", mIdealDishMakeTime));
        TextView txtConfirm = (TextView) findViewById(R.id.txt_confirm);
        // throttleFirst lets the first tap through and drops any others for one second, so a quick
        // double tap calls finish only once.
        RxView.clicks(txtConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            finish();
        });
    }
}
