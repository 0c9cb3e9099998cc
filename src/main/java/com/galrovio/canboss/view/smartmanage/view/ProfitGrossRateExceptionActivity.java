/*
 * Shows a list of dish rows handed over by the caller, with no network request. onCreate reads a
 * parcelable list under "dataList" and a store name under "storeName" from the intent. It puts the
 * name in the header and sets up a divided RecyclerView. The count header is filled and the
 * adapter is given the rows only when the list has at least one entry.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitStoreGrossDetailBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.GrossRateExceptionAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * 分析
 * 门店毛利率异常 --> 菜品列表
 */
public class ProfitGrossRateExceptionActivity extends BaseTitleActivity {

    private String mStoreName;
    /**
     * Null when the intent is missing or has no "dataList" extra; then the list and the count
     * header stay as laid out.
     */
    private ArrayList<ProfitStoreGrossDetailBean.GrossProfitAbnormalDishListBean> mData;

    private GrossRateExceptionAdapter mAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_gross_rate_exception);

        Intent intent = getIntent();
        if (intent != null) {
            mData = intent.getParcelableArrayListExtra("dataList");
            mStoreName = intent.getStringExtra("storeName");
        }

        setTitle(R.string.smart_gross_rate_exception);

        TextView txtCount = (TextView) findViewById(R.id.txt_title_count);

        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        // A null or empty store name is shown as blank text.
        txtStoreName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);

        RecyclerView rcyContent = (RecyclerView) findViewById(R.id.rcy_content);
        rcyContent.setLayoutManager(new LinearLayoutManager(this));
        rcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                .colorResId(R.color.dbdbdb)
                .size(1)
                .build()
        );
        mAdapter = new GrossRateExceptionAdapter();
        rcyContent.setAdapter(mAdapter);

        if (mData != null && mData.size() > 0) {
            // With 3 rows the text is 菜品名称(3). The range from index 4 to the end, the "(3)" part,
            // is passed with color d4342f and size 24.
            String name = String.format("菜品名称(%s)", mData.size());
            CharSequence titleSp = StringUtils.changeTextViewColorAndSize(name, 4, name.length(),
                    getResources().getColor(R.color.d4342f), 24);
            txtCount.setText(titleSp);
            mAdapter.setData(mData);
        }

    }

}
