/*
 * Shows a fixed list of nine strings in a vertical RecyclerView through
 * MoreDiscountValueSetAdapter. The window pans rather than resizes when the soft keyboard opens.
 */
package com.galrovio.canboss.view.more.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.MoreDiscountValueSetAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoreDiscountValueSetActivity extends BaseTitleActivity {

    RecyclerView mDiscountValueSetRcy;
    MoreDiscountValueSetAdapter mDiscountValueSetAdapter;
    List<String> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the layout size fixed and shifts the window so that the focused field
        // stays visible when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_more_discount_value_set);
        setTitle("优免率参考值");
        initData();
    }

    private void initData() {
        String[] rates = {"a","s","d","f","h","l","p","t","r"};
        mData = new ArrayList<>();
        // Copies the array in order into a mutable ArrayList, so mData holds all nine entries with
        // index 0 first.
        for (int i=0; i<rates.length; i++) {
            mData.add(rates[i]);
        }
        mDiscountValueSetRcy = (RecyclerView) $(R.id.rcy_discount_value_setting);
        mDiscountValueSetAdapter = new MoreDiscountValueSetAdapter(this);
        // The data is given to the adapter before the adapter is attached, so the first layout
        // pass already has all the rows.
        mDiscountValueSetAdapter.setTypeData(mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mDiscountValueSetRcy.setLayoutManager(layoutManager);
        mDiscountValueSetRcy.setAdapter(mDiscountValueSetAdapter);
    }
}
