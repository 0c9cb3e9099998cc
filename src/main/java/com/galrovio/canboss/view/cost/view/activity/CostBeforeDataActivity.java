/*
 * Shows the cost summary for the current store or area and sends taps to detail screens: gross
 * margin, returned-dish rate, profit-and-loss statement and purchase rate. onCreate sets the
 * layout, has Dagger inject the presenter, then runs initView. initView binds views, wires
 * pull-to-refresh, the click handlers and the retry button, and starts the first request.
 * requestNetWorkData calls the presenter, which answers through setCostIndexData with either the
 * bean or error text. The time, time type, store, area and data type are all read from the shared
 * mAppContext at the moment of each request or tap.
 */
package com.galrovio.canboss.view.cost.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.CostBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;

public class CostBeforeDataActivity extends BaseTitleActivity implements CostBeforeDataContract.View{

    @Inject
    CostBeforeDataPresenter mCostPresenter;

    /**
     * These four are assigned by $() lookups in initView, so they stay null until it runs.
     */
    private TextView mCostBeforeDataTvTitleStoreName;
    private TextView mCostBeforeDataTvTitleTime;
    public TextView mCostBeforeDataTvReturnDishRate;
    public TextView mCostBeforeDataTvGrossMarginPercentage;
    public TextView mCostTvProfitRate;
    public TextView mCostTvPurchaseAccounting;

    /**
     * initView also assigns these three by $() lookup, so their values come from that lookup
     * whether or not binding ran.
     */
    @BindView(R.id.lyt_fragment_cost)
    LinearLayout mHaveDataPage;
    @BindView(R.id.load_again)
    Button mLoadAgain;
    @BindView(R.id.fragment_cost)
    SpringView mSpringView;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initView looks up views. Injection must come before
        // initView too, because initView ends by calling requestNetWorkData, which needs
        // mCostPresenter.
        setContentView(R.layout.fragment_cost);
        // The module wraps this activity as the contract View, so the presenter it builds calls
        // back into setCostIndexData here.
        DaggerCostBeforeDataComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .costBeforeDataPresenterModule(new CostBeforeDataPresenterModule(this))
                .build().inject(this);
        setTitle(R.string.cost);
        initView();

    }

    private void initView() {
        mCostBeforeDataTvTitleStoreName = $(R.id.tv_revenue_store_name);
        mCostBeforeDataTvTitleTime = $(R.id.tv_revenue_date);
        mHaveDataPage = $(R.id.lyt_fragment_cost);
        mLoadAgain = $(R.id.load_again);
        RelativeLayout mRlGrossMarginRate = $(R.id.rl_cost_gross_margin_rate);
        RelativeLayout mRlReturnDishRate = $(R.id.rl_cost_return_dish_rate);
        RelativeLayout mRlProfitRate = $(R.id.rl_cost_profit_rate);
        RelativeLayout mRlPurchaseAccounting = $(R.id.rl_cost_purchase_accounting);
        mCostTvProfitRate = $(R.id.tv_cost_profit_rate_dish_rate);
        mCostTvPurchaseAccounting = $(R.id.tv_cost_purchase_accounting_dish_rate);
        mCostBeforeDataTvGrossMarginPercentage = $(R.id.tv_cost_gross_margin_percentage);

        //下拉刷新控件绑定
        mSpringView = $(R.id.fragment_cost);
        // FOLLOW type with the custom header gives the pull-down animation. Only onRefresh does
        // work, because this screen has no paging.
        mSpringView.setHeader(new MyRefreshHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestNetWorkData();
            }

            @Override
            public void onLoadMore() {
            }
        });


        // The returned-dish TextView is looked up here, after the refresh setup. It must exist
        // before the first response reaches setCostIndexData.
        mCostBeforeDataTvReturnDishRate = $(R.id.tv_cost_return_dish_rate);
        /*毛利率*/
        RxView.clicks(mRlGrossMarginRate).throttleFirst(1, TimeUnit.SECONDS).subscribe((v) -> {
            // throttleFirst keeps only the first tap in each one-second window, so a double tap
            // opens one screen. Data types 1 and 2 open the multi-store screen with
            // activity_show_type 0. Any other type opens the single-store gross margin screen with
            // this store's id and name.
            if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 2) {
                Intent intent = new Intent(CostBeforeDataActivity.this, BossGrossMarginRateActivity.class);
                intent.putExtra("activity_show_type", 0);
                startActivity(intent);
            } else {
                Intent intent = new Intent(CostBeforeDataActivity.this
                        , GrossMarginRateActivity.class);
                intent.putExtra("store_id",mAppContext.getmStoreId());
                intent.putExtra("store_name",mAppContext.getmStoreName());
                startActivity(intent);
            }
        });
        /*退菜率*/
        RxView.clicks(mRlReturnDishRate).throttleFirst(1, TimeUnit.SECONDS).subscribe((v) -> {
            // Multi-store types reuse BossGrossMarginRateActivity with show type 1. The
            // single-store screen expects the extras under return_dish_store_id and
            // return_dish_store_name, not store_id and store_name.
            if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 2) {
                Intent intent = new Intent(CostBeforeDataActivity.this, BossGrossMarginRateActivity.class);
                intent.putExtra("activity_show_type", 1);
                startActivity(intent);
            } else {
                Intent intent = new Intent(CostBeforeDataActivity.this
                        , ReturnDishRateActivity.class);
                intent.putExtra("return_dish_store_id",mAppContext.getmStoreId());
                intent.putExtra("return_dish_store_name",mAppContext.getmStoreName());
                startActivity(intent);
            }
        });
        /*损益结单*/
        RxView.clicks(mRlProfitRate).throttleFirst(1, TimeUnit.SECONDS).subscribe((v) -> {
            // Show type 2 selects the profit-and-loss view on the shared multi-store screen. The
            // single-store statement screen reads storeId and storeName.
            if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 2) {
                Intent intent = new Intent(CostBeforeDataActivity.this, BossGrossMarginRateActivity.class);
                intent.putExtra("activity_show_type", 2);
                startActivity(intent);
            } else {
                startActivity(new Intent(CostBeforeDataActivity.this
                        , CostGainOrLossStatementActivity.class).putExtra("storeId", mAppContext.getmStoreId())
                        .putExtra("storeName", mAppContext.getmStoreName()));
            }
        });
        /*采购率*/
        RxView.clicks(mRlPurchaseAccounting).throttleFirst(1, TimeUnit.SECONDS).subscribe((v) -> {
            // The all-store purchase-rate screen gets no extras. The single-store one gets storeId
            // and storeName.
            if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 2) {
                startActivity(new Intent(CostBeforeDataActivity.this,CostAllStorePurchaseRateActivity.class));
            } else {
            /*单店*/
                startActivity(new Intent(CostBeforeDataActivity.this, CostSingleStorePurchaseRateActivity.class)
                        .putExtra("storeId", mAppContext.getmStoreId()).putExtra("storeName", mAppContext.getmStoreName()));
            }
        });
        // First load happens here, once the views and listeners are in place.
        requestNetWorkData();
        /*重新刷新按钮*/
        mLoadAgain.setOnClickListener(v -> requestNetWorkData());
    }

    /**
     * Types 1 and 3 load by store id with an empty area id. Every other type, 2 included, loads by
     * area id with an empty store id. This split differs from the click handlers, which group 1
     * with 2: type 2 opens multi-store screens but loads by area.
     */
    private void requestNetWorkData() {
        // Skips the request when injection has not set the presenter, so no loading indicator is
        // shown without a request behind it.
        if (mCostPresenter != null) {
            if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 3) {
                mCostPresenter.getCostIndexData(mAppContext.getmSelectTime(),mAppContext.getmTimeType(), mAppContext.getmStoreId(), "");
                // showLoading can follow the call because the result is posted to the main thread.
                // It therefore runs after this method returns, and hideLoading always comes later.
                showLoading();
            } else {
                // 大区
                mCostPresenter.getCostIndexData(mAppContext.getmSelectTime(),mAppContext.getmTimeType(),  "", mAppContext.getAreaId());
                showLoading();
            }
        }
    }
    /*成本页面*/
    @Override
    public void setCostIndexData(boolean b, CostBean costBeen, String... msg) {
        // Both branches hide loading, end the refresh animation and show the SpringView, so a
        // failed pull-to-refresh does not stay spinning.
        if (b) {
            hideLoading();
            mSpringView.onFinishFreshAndLoad();
            mSpringView.setVisibility(View.VISIBLE);
            // A null bean leaves the previous values on screen.
            if (costBeen != null) {
                mCostBeforeDataTvGrossMarginPercentage.setText(StringUtils.convert(costBeen.getGrossMarginRate()));
                mCostBeforeDataTvReturnDishRate.setText(StringUtils.convert(costBeen.getReturnRate()));
                // Store name and time come from the shared context, not from the bean, so they
                // show the current selection.
                mCostBeforeDataTvTitleStoreName.setText(mAppContext.getmStoreName());
                mCostBeforeDataTvTitleTime.setText(mAppContext.getmShowTime());
                mCostTvProfitRate.setText(StringUtils.convert("1.00"));
                mCostTvPurchaseAccounting.setText(StringUtils.convert("1.00"));
            }
        } else {
            hideLoading();
            mSpringView.onFinishFreshAndLoad();
            mSpringView.setVisibility(View.VISIBLE);
            // Joins the messages. For example, ("Network error") becomes "[Network error]" and
            // then "Network error", while two messages become "a, b". Any brackets inside a
            // message are removed as well.
            Toast.makeText(this, Arrays.toString(msg).replace("[", "").replace("]",""), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onDestroy() {
        // Goes through the presenter's onDestroy, which cancels a pending request so its callback
        // cannot touch views of a destroyed activity.
        mCostPresenter.stop();
        mCostPresenter.onDestroy();
        hideLoading();
        super.onDestroy();
    }

}
