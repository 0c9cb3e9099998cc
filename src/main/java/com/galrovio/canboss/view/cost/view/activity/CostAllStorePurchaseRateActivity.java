/*
 * Shows purchase-rate rows for one store or for an area's stores at a requested date and group,
 * and opens a single-store screen when a row is chosen. onCreate injects the presenter, reads
 * requestDate, showDate and group from the Intent, and binds the views before initData sends the
 * first request. The presenter answers through getAllStorePurchaseRateResponse with a list or
 * through onError with a message. The store-data type from mAppContext picks a store id or an area
 * id for every request.
 */
package com.galrovio.canboss.view.cost.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.cost.CostMoreStorePurchaseRateBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.CostPurchasingSalesRatioAdapter;

import java.util.List;

import javax.inject.Inject;

public class CostAllStorePurchaseRateActivity extends BaseTitleActivity implements CostAllStorePurchaseRateContract.View{

    private String mRequestDate, mShowDate;

    private int mGroup;
    private SpringView mSpringView;
    private CostPurchasingSalesRatioAdapter mAdapter;

    @Inject
    CostAllStorePurchaseRatePresenter mPresenter;

    @Override
    public void onError(String error) {
        hideLoading();
        mSpringView.onFinishFreshAndLoad();
        // The error text appears as a centered toast on the application context, besides the error
        // view shown with false.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
        showErrorView(false);
    }

    @Override
    public void errorLoadAgain() {
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_purchasing_sales_ratio);
        DaggerCostAllStorePurchaseRateComponent.builder().appComponent(CanBossAppContext.getAppComponent())
                .costAllStorePurchaseRatePresenterModule(new CostAllStorePurchaseRatePresenterModule(CostAllStorePurchaseRateActivity.this))
                .build().inject(CostAllStorePurchaseRateActivity.this);

        Intent intent = getIntent();

        if (intent != null) {
            mRequestDate = intent.getStringExtra("requestDate");
            mShowDate = intent.getStringExtra("showDate");
            // The group defaults to 1 when the extra is absent.
            mGroup = intent.getIntExtra("group", 1);
        }
        initViews();
        initData();
    }

    private void initData() {
        if (mPresenter != null){
            showLoading();
            // A single store is queried by store id, otherwise by area id
            boolean isSingle = mAppContext.getmStoreDataType() == 1;
            // For an area the area id must parse as a long, or Long.parseLong throws
            // NumberFormatException before the request is sent. Whichever id does not apply goes
            // as an empty string or 0.
            mPresenter.getAllStorePurchaseRate(isSingle ? mAppContext.getmStoreId() : "", mRequestDate, mGroup,
                    isSingle ? 0L : Long.parseLong(mAppContext.getAreaId()));
        }
    }

    private void initViews() {
        setTitle(R.string.cost_stock_rate);

        RecyclerView mRecyclerView = (RecyclerView) $(R.id.rcy_boss_gmr);
        TextView mStoreNameView = (TextView) $(R.id.tv_revenue_store_name);
        TextView mDateView = (TextView) $(R.id.tv_revenue_date);
        mSpringView = (SpringView) $(R.id.sv_content);
        mSpringView.setHeader(new MyRefreshHeader(this));

        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (mPresenter != null){
                    boolean isSingle = mAppContext.getmStoreDataType() == 1;
                    // Refresh repeats the initData request but does not show the loading
                    // indicator.
                    mPresenter.getAllStorePurchaseRate(isSingle ? mAppContext.getmStoreId() : "", mRequestDate, mGroup,
                            isSingle ? 0L : Long.parseLong(mAppContext.getAreaId()));
                }else {
                    // With no presenter no response will end the gesture, so it is finished here.
                    mSpringView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        mStoreNameView.setText(mAppContext.getmStoreName());
        mDateView.setText(mShowDate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A row click supplies a store id and name. The id is sent as a string, so 42L becomes
        // "42", together with this screen's date and group.
        mAdapter = new CostPurchasingSalesRatioAdapter(CostAllStorePurchaseRateActivity.this, (aLong, s) -> {
            Intent intent = new Intent(CostAllStorePurchaseRateActivity.this, CostSingleStorePurchaseRateActivity.class);
            intent.putExtra("requestDate", mRequestDate);
            intent.putExtra("group", mGroup);
            intent.putExtra("showDate", mShowDate);
            intent.putExtra("storeId", aLong + "");
            intent.putExtra("storeName", s);
            startActivity(intent);
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void getAllStorePurchaseRateResponse(List<CostMoreStorePurchaseRateBean> costMoreStorePurchaseRateBeens) {
        hideLoading();
        // The refresh gesture is finished before either branch, so it never stays open after a
        // response.
        mSpringView.onFinishFreshAndLoad();
        // An empty list shows the error view with true; any rows hide it and are handed to the
        // adapter.
        if (!costMoreStorePurchaseRateBeens.isEmpty()){
            hideErrorView();
            mAdapter.setData(costMoreStorePurchaseRateBeens);
        }else{
            showErrorView(true);
        }
    }
}
