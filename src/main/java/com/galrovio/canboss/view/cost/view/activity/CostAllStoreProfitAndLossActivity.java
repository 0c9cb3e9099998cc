/*
 * Shows a profit-and-loss summary for one store or for an area's stores at a requested date and
 * group, and lists per-store rows that each open a detail screen. onCreate injects the presenter
 * through the Dagger component and reads requestDate, showDate and group from the launching
 * Intent. It then binds the views before initData sends the first request, because the response
 * handler writes into views that initViews sets up. The first load and pull-to-refresh call the
 * presenter with the same arguments, and the presenter answers through getMoreStoreLossResponse or
 * onError on the main thread.
 */
package com.galrovio.canboss.view.cost.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.cost.CostMoreStoreProfitLossBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.cost.view.adapter.AllStoreProfitLossRateAdapter;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class CostAllStoreProfitAndLossActivity extends BaseTitleActivity implements CostAllStoreProfitAndLossContract.View {
    @Inject
    CostAllStoreProfitAndLossPresenter mPresenter;
    private TextView mTvLossAmount;
    private TextView mTvLossRate;
    /**
     * The pattern ",##0.00" groups thousands and always keeps two decimals, so 1234.5 becomes
     * 1,234.50 and 0.3 becomes 0.30 in a locale that uses comma grouping and a period decimal
     * point.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    private String mRequestDate;
    private String mShowDate;
    private int mGroup;
    private SpringView mSpringView;
    private AllStoreProfitLossRateAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_all_sotre_profit_loss_rate);

        DaggerCostAllStoreProfitAndLossComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .costAllStoreProfitAndLossPresenterModule(new CostAllStoreProfitAndLossPresenterModule(CostAllStoreProfitAndLossActivity.this))
                .build()
                .inject(CostAllStoreProfitAndLossActivity.this);

        Intent intent = getIntent();
        if (intent != null) {
            mRequestDate = intent.getStringExtra("requestDate");
            mShowDate = intent.getStringExtra("showDate");
            // A missing group extra falls back to 1.
            mGroup = intent.getIntExtra("group", 1);
        }
        // The views must exist before initData runs, since a response reaches
        // getMoreStoreLossResponse, which writes into mTvLossAmount, mTvLossRate and mAdapter.
        initViews();
        initData();
    }

    private void initData() {
        if (mPresenter != null) {
            showLoading();
            // A single store is queried by store id, otherwise by area id
            boolean isSingle = mAppContext.getmStoreDataType() == 1;
            // For an area the area id must parse as a long, or Long.parseLong throws
            // NumberFormatException here and no request is sent. Whichever id does not apply is
            // sent as an empty string or 0.
            mPresenter.getMoreStoreLoss(isSingle ? mAppContext.getmStoreId() : "", mRequestDate, mGroup, isSingle ? 0L : Long.parseLong(mAppContext.getAreaId()));
            showLoading();
        }
    }

    @Override
    public void getMoreStoreLossResponse(CostMoreStoreProfitLossBean costMoreStoreProfitLossBean) {
        hideLoading();
        // Ends any pull-to-refresh gesture whichever branch follows, since onRefresh relies on a
        // response to stop it.
        mSpringView.onFinishFreshAndLoad();
        if (costMoreStoreProfitLossBean != null) {
            hideErrorView();
            List<CostMoreStoreProfitLossBean.TenantProfitLostDetailResponseListBean> listBeans =
                    costMoreStoreProfitLossBean.getTenantProfitLostDetailResponseList();
            // The totals are shown only when the detail list has at least one row. An empty or
            // null list shows the error view with true even when totals are present.
            if (listBeans != null && !listBeans.isEmpty()) {
                Resources resources = getResources();
                String lossAmount = costMoreStoreProfitLossBean.getTenantProfitLostAmount();
                String lossRate = costMoreStoreProfitLossBean.getTenantProfitLostRate();
                if (TextUtils.isEmpty(lossAmount)) {
                    mTvLossAmount.setText("--");
                } else {
                    // A non-empty amount must parse as a double or parseDouble throws. Example:
                    // "1234.5" becomes "1,234.50" followed by a space and a one-character unit.
                    lossAmount = mDecimalFormat.format(Double.parseDouble(lossAmount)) + " \u5143";
                    // The span from length - 1 to length covers only the final unit character,
                    // which gets the a777777 color and a 12sp size converted to pixels.
                    mTvLossAmount.setText(StringUtils.changeTextViewColorAndSize(lossAmount, lossAmount.length() - 1, lossAmount.length(), resources.getColor(R.color.a777777), DensityUtils.sp2px(this, 12)));
                }
                if (TextUtils.isEmpty(lossRate)) {
                    mTvLossRate.setText("--");
                } else {
                    // The rate gets a space and a percent sign, and the same last-character span
                    // styles only that sign.
                    lossRate = DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(lossRate)) + " %";
                    mTvLossRate.setText(StringUtils.changeTextViewColorAndSize(lossRate, lossRate.length() - 1, lossRate.length(), resources.getColor(R.color.a777777), DensityUtils.sp2px(this, 12)));
                }
                mAdapter.setData(listBeans);

            } else {
                showErrorView(true);
            }
        } else {
            showErrorView(true);
        }
    }

    @Override
    public void onError(String error) {
        hideLoading();
        hideErrorView();
        mSpringView.onFinishFreshAndLoad();
        // Unlike an empty response, a failure shows the error view with false, and the error text
        // itself is not displayed.
        showErrorView(false);
    }

    @Override
    public void errorLoadAgain() {
        // Retrying repeats the first load, including its loading indicator.
        initData();
    }

    private void initViews() {
        setTitle(R.string.cost_profit_loss);
        mTvLossAmount = (TextView) findViewById(R.id.txt_cost_boss_profit_detail_money);
        mTvLossRate = (TextView) findViewById(R.id.txt_cost_boss_profit_detail_ratio);
        mSpringView = (SpringView) findViewById(R.id.sv_pull_refresh);
        mSpringView.setHeader(new MyRefreshHeader(this));
        TextView mStoreNameView = (TextView) findViewById(R.id.tv_revenue_store_name);
        TextView mDateView = (TextView) findViewById(R.id.tv_revenue_date);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(com.galrovio.canboss.e.R.id.rcy_content);

        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (mPresenter != null) {
                    boolean isSingle = mAppContext.getmStoreDataType() == 1;
                    // Uses the same arguments as initData, so a refresh queries the same date,
                    // group and store or area again.
                    mPresenter.getMoreStoreLoss(isSingle ? mAppContext.getmStoreId() : "", mRequestDate, mGroup, isSingle ? 0L : Long.parseLong(mAppContext.getAreaId()));
                    showLoading();
                } else {
                    // Without a presenter no response will arrive to end the gesture, so it is
                    // finished at once.
                    mSpringView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onLoadMore() {
            }
        });
        mStoreNameView.setText(mAppContext.getmStoreName());
        mDateView.setText(TextUtils.isEmpty(mShowDate) ? "" : mShowDate);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row click receives a store id and name and opens the gain-or-loss statement,
        // carrying over this screen's request date, group and show date.
        mAdapter = new AllStoreProfitLossRateAdapter(this, new Action2<Long, String>() {
            @Override
            public void call(Long aLong, String s) {
                Intent intent = new Intent(CostAllStoreProfitAndLossActivity.this, CostGainOrLossStatementActivity.class);
                intent.putExtra("requestDate", mRequestDate);
                intent.putExtra("group", mGroup);
                intent.putExtra("showDate", mShowDate);
                // The store id is passed as a string; for example, 42L becomes "42".
                intent.putExtra("storeId", aLong + "");
                intent.putExtra("storeName", s);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }


}
