/*
 * Shows a store's paged history of optimization records in a pull-to-refresh list and opens a
 * detail screen when an item is tapped. onCreate injects the presenter, reads the store id and
 * name from the intent, wires up the SpringView refresh and load-more gestures and the adapter,
 * and then loads the first page. initData asks the presenter for mCurrentPage, and the presenter
 * calls back getStoreHistoryRecordResponse or onError on the main thread. The gesture listener and
 * these callbacks share mCurrentPage, mPageCount and mPageFailed, which decide the page that the
 * next request fetches.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.smart.ProfitLv2HistoryRecordBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.ProfitLv2HistoryRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfitLv2HistoryRecordActivity extends BaseTitleActivity implements ProfitLv2HistoryRecordContract.View {

    @Inject
    ProfitLv2HistoryRecordPresenter mPresenter;

    private long mStoreId;
    private String mStoreName;

    /**
     * Zero-based page to request. It moves forward only in onLoadMore and is reset to 0 by a
     * refresh.
     */
    private int mCurrentPage;
    /**
     * Total page count reported by the last successful response, and 0 until the first one
     * arrives.
     */
    private int mPageCount;
    /**
     * Set by onError and cleared by a successful response. While it is true, load-more repeats the
     * same page instead of moving on.
     */
    private boolean mPageFailed;

    private List<ProfitLv2HistoryRecordBean.ItemsBean> mItems = new ArrayList<>();

    private ProfitLv2HistoryRecordAdapter mAdapter;

    private SpringView mSpringView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_lv2_history_record);

        // Injection must happen before the initData call below, or mPresenter is still null and
        // initData skips the request without any message.
        DaggerProfitLv2HistoryRecordComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitLv2HistoryRecordPresenterModule(new ProfitLv2HistoryRecordPresenterModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        if (null != intent) {
            mStoreName = intent.getStringExtra("storeName");
            // A value of -1 marks a missing storeId extra, and initData then sends no request.
            mStoreId = intent.getLongExtra("storeId", -1);
        }

        TextView tvStoreName = (TextView) findViewById(R.id.tv_store_name);
        setTitle("\u4f18\u5316\u8bb0\u5f55");

        tvStoreName.setText(StringUtils.isEmpty(mStoreName));

        mSpringView = (SpringView) findViewById(R.id.spring_view);
        mSpringView.setHeader(new MyRefreshHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                mCurrentPage = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The last requested page failed: request that same page again
                if (mPageFailed) {
                    initData();
                    return;
                }
                // Last page already loaded: stop the footer animation and tell the user
                if (mCurrentPage + 1 >= mPageCount) {
                    mSpringView.onFinishFreshAndLoad();
                    CustomToast.showToastBottom(CanBossAppContext.getInstance(),
                            getResources().getString(R.string.base_no_more));
                    return;
                }
                // The page number goes up before the request is sent. If that request fails,
                // mPageFailed makes the retry ask for this same page number.
                mCurrentPage++;
                initData();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcy_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(ProfitLv2HistoryRecordActivity.this));
        // A tap passes the item's optimization id to ProfitLv2HistoryDetailActivity in the
        // optimizationId extra.
        mAdapter = new ProfitLv2HistoryRecordAdapter(optimizationId -> {
            Intent intent1 = new Intent(ProfitLv2HistoryRecordActivity.this, ProfitLv2HistoryDetailActivity.class);
            intent1.putExtra("optimizationId", optimizationId);
            startActivity(intent1);
        });
        recyclerView.setAdapter(mAdapter);

        initData();
    }

    private void initData() {
        if (mPresenter != null && mStoreId != -1) {
            showLoading();
            mPresenter.getStoreHistoryRecord(mStoreId, mCurrentPage);
        }
    }

    @Override
    public void getStoreHistoryRecordResponse(ProfitLv2HistoryRecordBean bean) {
        hideLoading();
        // A success clears the failure flag, so the next load-more moves on instead of retrying.
        mPageFailed = false;
        mSpringView.onFinishFreshAndLoad();

        if (null != bean) {
            hideErrorView();
            List<ProfitLv2HistoryRecordBean.ItemsBean> items = bean.getItems();
            mPageCount = bean.getPages();

            // A null or empty items list leaves mItems and the adapter unchanged, even on page 0.
            if (null != items && !items.isEmpty()) {
                // Page 0 replaces the list, so a refresh does not append duplicates. Later pages
                // are appended in the order they arrive.
                if (mCurrentPage == 0) {
                    mItems.clear();
                }
                mItems.addAll(items);
                mAdapter.setData(mItems);
            }
        } else {
            showErrorView(true);
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        // mCurrentPage stays as it is, so the next load-more or errorLoadAgain asks for the failed
        // page again.
        mPageFailed = true;
        mSpringView.onFinishFreshAndLoad();

        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);

        showErrorView(false);
    }

    @Override
    public void errorLoadAgain() {
        initData();
    }
}
