/*
 * Shows a store's gross rate target as a step before the detail screen. It reads storeId,
 * storeName and storeGrossRateTarget from the intent and shows the target as text and on a
 * circular scale. It also adds a history button. The OK button opens ProfitLv1Activity for the
 * same store and finishes this screen, so going back skips it.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.circularscale.CircularScaleBar;

/**
 * 毛利率目标-提示页面
 */
public class ProfitLv1FirstActivity extends BaseTitleActivity {
    private String mStoreName;
    /**
     * Stays -1 when the intent lacks storeId; that value is passed on unchanged to the next
     * screens.
     */
    private long mStoreId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_lv1_first);
        setTitle(R.string.smart_meal_time_smart_manager);
        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        TextView txtGrossRate = (TextView) findViewById(R.id.txt_gross_rate);
        CircularScaleBar progress = (CircularScaleBar) findViewById(R.id.csb_progress);
        Intent intent = getIntent();
        if (null != intent) {
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
            String storeGrossRateTarget = intent.getStringExtra("storeGrossRateTarget");
            txtStoreName.setText(mStoreName);
            // With no target the text is "--" and the scale is set to zero with the false flag.
            if (TextUtils.isEmpty(storeGrossRateTarget)) {
                txtGrossRate.setText("--");
                progress.setProgress(0f, false);
            } else {
                String decimals = TextUtils.isEmpty(storeGrossRateTarget) ? "--" :
                        DoubleOperation.getDecimalsRemoveEndZero(
                                Double.parseDouble(storeGrossRateTarget));
                // When the formatted target has a decimal point, the part from the point on is set
                // to 14sp; for "45.5" that is ".5".
                if (decimals.contains(".")) {
                    txtGrossRate.setText(StringUtils.changeTextViewCharSize(decimals,
                            DensityUtils.sp2px(this, 14),
                            decimals.indexOf("."), decimals.length()));
                } else {
                    txtGrossRate.setText(decimals);
                }
                Resources resources = getResources();
                // The scale takes the raw target string as a float, drawn in green with the green
                // thumb.
                progress.setProgressColorAndThumbIco(Float.parseFloat(storeGrossRateTarget),
                        resources.getColor(R.color.smart_05b14a),
                        BitmapFactory.decodeResource(resources, R.mipmap.ico_thumb_green));
            }
            // The history button is added only when an intent is present, passing the store id and
            // name.
            setRightBtn1(R.layout.view_inventory_allocation_history, view -> {
                Intent intent1 = new Intent(ProfitLv1FirstActivity.this, ProfitHistoryGrossRateActivity.class);
                intent1.putExtra("storeId", mStoreId);
                intent1.putExtra("storeName", mStoreName);
                startActivity(intent1);
            });
        }
        // Finishing after startActivity removes this screen from the back stack.
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
                    Intent intent1 = new Intent(ProfitLv1FirstActivity.this, ProfitLv1Activity.class);
                    intent1.putExtra("storeId", mStoreId);
                    intent1.putExtra("storeName", mStoreName);
                    startActivity(intent1);
                    finish();
                }
        );
    }
}
