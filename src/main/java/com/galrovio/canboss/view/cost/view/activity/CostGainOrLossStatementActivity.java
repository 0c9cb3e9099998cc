/*
 * Shows one store's profit-and-loss summary for a date. onCreate injects the presenter, reads the
 * store id, dates and group from the launching intent, builds the views, then asks the presenter
 * for data. The presenter answers through getStoreLossResponse or onError, and both end the
 * pull-to-refresh and the loading state. A non-empty result fills the amount and rate labels and
 * the list. Tapping a row opens CostMaterialLossDetailActivity with that row's bean and the same
 * request values. Pull-to-refresh and the error view's retry both resend the same request.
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
import com.galrovio.canboss.model.bean.cost.CostStoreProfitLossBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.CostGainOrLossStatementAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class CostGainOrLossStatementActivity extends BaseTitleActivity implements CostGainOrLossStatementContract.View{

    /**
     * Set by the component's inject call in onCreate; initData and the refresh listener send
     * nothing while it is null.
     */
    @Inject
    CostGainOrLossStatementPresenter mPresenter;

    /** 成本损益-损益汇总-数据 */
    private List<CostStoreProfitLossBean.StoreProfitLostDetailListResponseListBean> mData;
    /**
     * 成本损益-损益汇总-适配器
     */
    private CostGainOrLossStatementAdapter mAdapter;

    /**
     * Date string sent to the service, kept apart from mShowDate, which is only displayed.
     */
    private String mRequestDate;
    private String mShowDate;
    /**
     * Parsed from the string extra "storeId"; while it equals -1 no request is sent.
     */
    private long mStoreId;
    private String mStoreName;
    /**
     * Defaults to 1 when the intent has no "group" extra, and is passed unchanged to the service
     * and to the detail screen.
     */
    private int mGroup;
    /** 下拉刷新、上拉加载控件 */
    private SpringView mSpringView;

    /** 成本损益-损益金额*/
    private TextView mProfitAndLosMoney;
    /** 成本损益-损益比率*/
    private TextView mProfitAndLosRatio;

    /**
     * Groups thousands with commas and always shows two decimals, e.g. 1234.5 becomes "1,234.50"
     * and 0.456 becomes "0.46".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_boss_profit_detail);

        // Injection must come before initData, which needs mPresenter; the module hands this
        // activity to the presenter as its view.
        DaggerCostGainOrLossStatementComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .costGainOrLossStatementPresenterModule(new CostGainOrLossStatementPresenterModule(this))
                .build()
                .inject(this);

        Intent it = getIntent();
        if (it != null) {
            mRequestDate = it.getStringExtra("requestDate");
            mShowDate = it.getStringExtra("showDate");
            mGroup = it.getIntExtra("group",1);
            // The store id arrives here as a string extra, while the detail screen receives it as
            // a long extra.
            mStoreId = Long.parseLong(it.getStringExtra("storeId"));
            mStoreName = it.getStringExtra("storeName");
        }

        // initView runs first so the labels, refresh view and adapter exist before any response
        // reaches getStoreLossResponse.
        initView();
        initData();
    }

    private void initData() {

        // With a store id of -1 neither the loading indicator nor the request is started.
        if (mPresenter != null && mStoreId != -1){
            showLoading();
            mPresenter.getStoreLoss(mStoreId,mRequestDate,mGroup);
        }
    }

    private void initView() {

        setTitle(R.string.cost_profit_loss);

        /** 图表列表 */
        RecyclerView mRecycler = (RecyclerView) $(R.id.rcy_cost_boss_gmr);

        /** 门店名称 */
        TextView mStoreNameTx = (TextView) $(R.id.tv_revenue_store_name);
        mStoreNameTx.setText(StringUtils.isEmpty(mStoreName));
        /** 显示当前日期 */
        TextView mDate = (TextView) $(R.id.tv_revenue_date);
        mDate.setText(StringUtils.isEmpty(mShowDate));
        // 下拉刷新
        mSpringView = (SpringView) $(R.id.spring_view);
        mSpringView.setHeader(new MyRefreshHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Only the refresh callback does work; onLoadMore is empty, so pulling up loads nothing.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (mPresenter != null && mStoreId != -1){
                    mPresenter.getStoreLoss(mStoreId,mRequestDate,mGroup);
                }else {
                    // Without a request no response will end the refresh, so it is ended here.
                    mSpringView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });

        /** 成本损益-损益金额*/
        mProfitAndLosMoney = (TextView)$(R.id.txt_cost_boss_profit_detail_money);
        /** 成本损益-损益比率*/
        mProfitAndLosRatio = (TextView)$(R.id.txt_cost_boss_profit_detail_ratio);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // A 1px divider inset 15dp from the left, drawn after the last row as well.
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtils.dp2px(this, 15), 0)
                .color(getResources().getColor(R.color.e5e5e5)).size(1).showLastDivider().build());
        // The callback gets the row position as an Integer; it indexes mData, which is the list
        // last given to the adapter.
        mAdapter = new CostGainOrLossStatementAdapter(position -> {
            Intent intent = new Intent(CostGainOrLossStatementActivity.this, CostMaterialLossDetailActivity.class);
            intent.putExtra("materialBean",mData.get(position.intValue()));
            intent.putExtra("requestDate",mRequestDate);
            intent.putExtra("group",mGroup);
            intent.putExtra("showDate",mShowDate);
            // Sent as a long, matching getLongExtra in the detail screen.
            intent.putExtra("storeId",mStoreId);
            startActivity(intent);
        });
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void getStoreLossResponse(CostStoreProfitLossBean storeProfitLossBean) {
        // Loading and refresh are ended before the result is checked, so they stop on every
        // outcome.
        hideLoading();

        if (mSpringView!=null){
            mSpringView.onFinishFreshAndLoad();
        }

        if (storeProfitLossBean != null){
            hideErrorView();
            mData = storeProfitLossBean.getStoreProfitLostDetailListResponseList();
            // An empty detail list counts as no data: the error view is shown and the labels and
            // list keep their old contents.
            if (!mData.isEmpty()){
                //成本损益-损益金额
                String moneyStr = storeProfitLossBean.getStoreProfitLostAmount();
                //成本损益-损益比率
                String ratioTr = storeProfitLossBean.getStoreProfitLostRate();

                Resources resources = getResources();
                if (TextUtils.isEmpty(moneyStr)){
                    mProfitAndLosMoney.setText("--");
                }else {
                    // Example: "1234.5" becomes "1,234.50 元"; the span from length-1 to length
                    // covers only the trailing 元, styled with the a777777 colour at 12sp.
                    moneyStr = mDecimalFormat.format(Double.parseDouble(moneyStr))+" 元";
                    mProfitAndLosMoney.setText(StringUtils.changeTextViewColorAndSize(
                            moneyStr,
                            moneyStr.length()-1,
                            moneyStr.length(),
                            resources.getColor(R.color.a777777),
                            DensityUtils.sp2px(this,12)));
                }
                if (TextUtils.isEmpty(ratioTr)){
                    mProfitAndLosRatio.setText("--");
                }else {
                    // The rate goes through DoubleOperation before " %" is appended; the span
                    // again covers only the final % sign.
                    ratioTr = DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(ratioTr))+" %";
                    mProfitAndLosRatio.setText(StringUtils.changeTextViewColorAndSize(
                            ratioTr,
                            ratioTr.length()-1,
                            ratioTr.length(),
                            resources.getColor(R.color.a777777),
                            DensityUtils.sp2px(this,12)));
                }

                // The adapter gets the same list object that row clicks index into.
                mAdapter.setData(mData);

            }else {
                showErrorView(true);
            }
        }else {
            showErrorView(true);
        }
    }

    @Override
    public void onError(String e) {
        // 隐藏自定义的加载等待
        hideLoading();
        if (mSpringView!=null){
            mSpringView.onFinishFreshAndLoad();
        }
        // The message comes from the presenter: the server's error text, or the network or system
        // error string.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(),e);
        // Passes false here, while both no-data paths in getStoreLossResponse pass true.
        showErrorView(false);
    }

    @Override
    public void errorLoadAgain() {
        // Retry from the error view repeats the first load, with the loading indicator shown.
        initData();
    }
}
