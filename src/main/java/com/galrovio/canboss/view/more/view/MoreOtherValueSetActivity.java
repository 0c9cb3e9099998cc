/*
 * Shows one of three reference-value screens, chosen by the pageFlag intent extra: 0 for the loss
 * margin, 1 for the return-dish rate and 2 for the purchase-to-sales ratio. Each case sets a title
 * and a label, then passes the label text to StringUtils.changeTextViewColor in red. Case 1 also
 * shows and styles a second row for the return-dish count. Nothing in this class reads or saves
 * the values entered in the fields.
 */
package com.galrovio.canboss.view.more.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;

public class MoreOtherValueSetActivity extends BaseTitleActivity {


    TextView mCommonName;

    EditText mCommonValueSet;

    RelativeLayout mReturnDishCountItem;

    TextView mReturnDishCountInfo;

    EditText mReturnDishCountSet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_other_value_set);
        initData();

    }

    private void initData() {
        mCommonName = (TextView) $(R.id.tv_common_name);
        mCommonValueSet = (EditText) $(R.id.edt_common_discount_count);
        mReturnDishCountItem = (RelativeLayout) $(R.id.lyt_return_dish_count);
        mReturnDishCountInfo = (TextView) $(R.id.tv_return_dish_info);
        mReturnDishCountSet = (EditText) $(R.id.edt_return_dish_count);
        //让输入框获得焦点
        mCommonValueSet.requestFocus();

        // A missing extra defaults to 0, the loss-margin page. Any other value outside 0 to 2
        // leaves the title and labels unset and the return-dish row as the layout declares it.
        int pageFlag = getIntent().getIntExtra("pageFlag", 0);
        if (pageFlag == 0) {
            setTitle("损益率参考值");
            mReturnDishCountItem.setVisibility(View.GONE);
            mCommonName.setText(R.string.day_loss_margin_value);
            String mCommonNameText = mCommonName.getText().toString().trim();
            // The range runs from 0 to five characters before the end. For a 12-character label it
            // is 0 to 7, so the last five characters fall outside it.
            mCommonName.setText(StringUtils.changeTextViewColor(mCommonNameText,0,mCommonNameText.length()-5, Color.parseColor("#df302b")));
        } else if (pageFlag == 1) {
            setTitle("退菜率参考值");
            // Only this page shows the return-dish count row; the other two pages hide it.
            mReturnDishCountItem.setVisibility(View.VISIBLE);
            mCommonName.setText(R.string.day_return_dish_margin_value);
            mReturnDishCountInfo.setText(R.string.day_return_dish_count_value);
            String mCommonNameText = mCommonName.getText().toString().trim();
            String mReturnDishCountInfoText = mReturnDishCountInfo.getText().toString().trim();
            mCommonName.setText(StringUtils.changeTextViewColor(mCommonNameText,0,mCommonNameText.length()-5, Color.parseColor("#df302b")));
            mReturnDishCountInfo.setText(StringUtils.changeTextViewColor(mReturnDishCountInfoText,0,mReturnDishCountInfoText.length()-5, Color.parseColor("#df302b")));
        } else if (pageFlag == 2) {
            setTitle("采购占销比参考值");
            mReturnDishCountItem.setVisibility(View.GONE);
            mCommonName.setText(R.string.day_buy_margin_value);
            String mCommonNameText = mCommonName.getText().toString().trim();
            mCommonName.setText(StringUtils.changeTextViewColor(mCommonNameText,0,mCommonNameText.length()-5, Color.parseColor("#df302b")));
        }

    }

}
