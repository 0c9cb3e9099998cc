/*
 * Shows a store's dishes with abnormal gross margin for one date and lets the user dismiss the
 * hint for a single dish. The presenter comes from a Dagger component built in onCreate, before
 * initData or the adapter callback can use it. The presenter runs the requests and calls back
 * exceptionDetailResponse, ignoreResponse or onError on the main thread. The first load and
 * pull-to-refresh both go through initData, and a dismissed dish triggers a full reload instead of
 * removing the row locally.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.ProfitStoreDateGrossRateExceptionBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.ProfitDishGrossRateExceptionAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

/**
 * Description : 毛利率异常页面
 */

public class ProfitDishGrossRateExceptionActivity extends BaseTitleActivity
    implements ProfitDishGrossRateExceptionContract.View {

    private SpringView mSvLoading;
    private long mStoreId;
    private String mStoreName;
    private String mDate;
    private ProfitDishGrossRateExceptionAdapter mAdapter;

    @Inject
    ProfitDishGrossRateExceptionPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actvity_profit_dish_gross_rate_exception);
        setTitle(R.string.smart_gross_rate_exception);

        // Must run before initData at the end of onCreate. Without injection mPresenter stays null
        // and initData only stops the loaders.
        DaggerProfitDishGrossRateExceptionComponent.builder()
            .appComponent(CanBossAppContext.getAppComponent())
            .profitDishGrossRateExceptionPresenterModule(new ProfitDishGrossRateExceptionPresenterModule(this))
            .build().inject(this);

        Intent intent = getIntent();

        if (intent != null) {
            // -1 marks a missing store id, which initData treats as nothing to load. A missing
            // date stays null and is passed to the presenter as is.
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
            mDate = intent.getStringExtra("date");
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mSvLoading = (SpringView) findViewById(R.id.sv_loading);
        mSvLoading.setHeader(new MyRefreshHeader(this));
        mSvLoading.setType(SpringView.Type.FOLLOW);
        mSvLoading.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
               // Pull-to-refresh uses the same path as the first load, so the same presenter and
               // store-id checks apply.
               initData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //添加分割线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
            .colorResId(R.color.dbdbdb)
            .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
            .size(1)
            .build());

        // Each dismiss shows the spinner and asks the presenter to silence that dish's hint. The
        // spinner stays up through the reload that ignoreResponse starts, or until onError ends
        // it.
        mAdapter = new ProfitDishGrossRateExceptionAdapter(this, dishId -> {
            if (mPresenter != null) {
                showLoading();
                mPresenter.ignoreDishExceptionHint(dishId, mStoreId);
            }
        });
        recyclerView.setAdapter(mAdapter);

        TextView txtName = (TextView) findViewById(R.id.txt_store_name);
        TextView txtDate = (TextView) findViewById(R.id.txt_date);

        // Null or empty extras show blank text.
        txtName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);
        txtDate.setText(TextUtils.isEmpty(mDate) ? "" : mDate);

        initData();

    }

    private void initData() {
        // With no presenter or no store id, no request is sent and the spinner and refresh are only
        // ended; the list keeps its current rows.
        if (mPresenter != null && mStoreId != -1) {
            showLoading();
            mPresenter.getStoreDateGrossRateExceptionDetail(mDate,mStoreId);
        } else {
            hideLoading();
            mSvLoading.onFinishFreshAndLoad();
        }
    }

    @Override
    public void exceptionDetailResponse(ProfitStoreDateGrossRateExceptionBean bean) {
        // Every success ends the spinner, clears any earlier error view and stops the refresh
        // animation. A null bean leaves the current rows in place.
        hideLoading();
        hideErrorView();
        mSvLoading.onFinishFreshAndLoad();
        if (bean != null) {
            mAdapter.setData(bean.getExDishes());
        }
    }

    @Override
    public void ignoreResponse(CommonResult result) {
        // The result is not inspected. The list is fetched again, so the dismissed dish drops out
        // only if the server stops reporting it.
        initData();
    }

    @Override
    public void errorLoadAgain() {
        // Retry hook from the base view contract; it repeats the same load as pull-to-refresh.
        initData();
    }

    @Override
    public void onError(String error) {
        hideLoading();
        // The error view is shown with the argument false, and the toast uses the application
        // instance rather than this activity.
        showErrorView(false);
        mSvLoading.onFinishFreshAndLoad();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(),error);
    }

}
