/*
 * Lists a store's dishes that are missing either a cost card or a sale price. The rows come from
 * the launching intent, and nothing is loaded. The exceptionType extra picks the hint text and
 * title, and the parcelable dataList extra fills the adapter and the count next to the title. All
 * of this happens in onCreate in order: read the extras, find the views, set up the list, then
 * choose the texts and bind the data.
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
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.ProfitExceptionDetailAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * Description : 智慧分析成本卡/售价缺失异常页面
 */

public class ProfitExceptionDetailActivity extends BaseTitleActivity {

    private int mExceptionType;
    private String mStoreName;
    private ArrayList<ProfitStoreGrossDetailBean.DishPriceDefectListBean> mDataList;
    private ProfitExceptionDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_exeption_detail);
        Intent intent = getIntent();
        if (intent != null) {
            // Type 1, which is also the default when the extra is absent, means missing cost
            // cards. Every other value falls to the missing-price branch.
            mExceptionType = intent.getIntExtra("exceptionType", 1);
            mStoreName = intent.getStringExtra("storeName");
            // Null when the extra is absent; the count and rows are then skipped below.
            mDataList = intent.getParcelableArrayListExtra("dataList");
        }
        TextView txtTitle = (TextView) findViewById(R.id.txt_hint);
        TextView txtCount = (TextView) findViewById(R.id.txt_title_count);
        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);

        txtStoreName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);
        RecyclerView recyclerView = (RecyclerView) findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        //添加分割线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.dbdbdb)
                .size(1)
                .build());
        // Created empty. Rows are supplied only by the setData call at the end of onCreate.
        mAdapter = new ProfitExceptionDetailAdapter();
        recyclerView.setAdapter(mAdapter);

        if (mExceptionType == 1) {
            txtTitle.setText(R.string.smart_no_dish_cost_card_title);
            setTitle("成本卡缺失");
        } else {
            txtTitle.setText("没有菜品价格,本宝宝无能为力啊~快去完善您的菜品价格吧!");
            setTitle("菜品售价缺失");
        }
        // Rows and count are set only for a non-empty list; for example, three dishes give the
        // count text (3). An empty or absent list leaves the list empty and the count view
        // unchanged.
        if (mDataList != null && mDataList.size() > 0) {
            txtCount.setText(String.format("(%s)", mDataList.size()));
            mAdapter.setData(mDataList);
        }
    }
}
