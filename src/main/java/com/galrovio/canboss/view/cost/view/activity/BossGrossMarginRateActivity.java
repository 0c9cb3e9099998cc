/*
 * Shows one of three cost-report screens, chosen by the activity_show_type intent extra. Type 0
 * shows total cost and gross margin. Type 1 shows return-dish count and rate. Any other value gets
 * its own labels but loads the same data as type 1. onCreate reads the extras, sets the title,
 * injects the presenter and then calls initViews, which builds the list with a header row and
 * sends the first request. The presenter answers on the main thread through setBossGMRData or
 * setReturnDishRate, which end the loading state and switch between the data, empty and no-network
 * layouts. Pull-to-refresh and the retry button repeat the same request.
 */
package com.galrovio.canboss.view.cost.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.CostBossGrossMarginRateBean;
import com.galrovio.canboss.model.bean.CostBossReturnDishRateBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.BossGrossMarginRateAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class BossGrossMarginRateActivity extends BaseTitleActivity implements BossGrossMarginRateContract.View {
    /**
     * Date, group and display time come from intent extras and are never reassigned, so every
     * refresh and retry sends the same mNetDate and mGroup.
     */
    String              mNetDate;
    String              mGroup;
    String              mShowTime;
    /**
     * Assigned during injection in onCreate, which must happen before initViews, because initViews
     * sends the first request through it.
     */
    @Inject
    BossGrossMarginRatePresenter mPresenter;
    /**
     * The result callbacks show or hide these layouts to switch between data, empty and no-network
     * states.
     */
    LinearLayout        mHaveDataPage;
    RelativeLayout      mHaveNoDataPage;
    RelativeLayout      mHaveNoNet;
    Button              mLoadAgain;
    private TextView                     mStoreName;
    private TextView                     mDateData;
    private TextView                     mDateRentalLeftValue;
    private TextView                     mDateRateRightValue;
    private BossGrossMarginRateAdapter   mBossGrossMarginRateAdapter;
    private HeaderAndFooterWrapper<RecyclerView.Adapter> mHeaderAndFooterWrapper;
    private LinearLayoutManager          mLinearLayoutManager;
    private SpringView                   mMoreBossGmrSwipe;
    /**
     * Read from the activity_show_type extra, default 0. It picks the title, the header labels,
     * which request is sent and which list the adapter is given.
     */
    private int     mActivityShowType;
    /**
     * Only these two values have their own branches for title and labels; any other value falls to
     * the else branches.
     */
    final int     BOSS_GROSS_MARGIN_RATE = 0;
    final int     BOSS_GROSS_PROFIT_RATE = 1;
    /**
     * Groups thousands and keeps two decimals, so 1234.5 becomes 1,234.50 and 0 becomes 0.00; it
     * is used only for the cost total.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_grossmarginrate);
        mActivityShowType = getIntent().getIntExtra("activity_show_type", 0);
        mNetDate = getIntent().getStringExtra("date");
        mGroup = getIntent().getStringExtra("group");
        mShowTime = getIntent().getStringExtra("showTime");
        if (mActivityShowType == BOSS_GROSS_MARGIN_RATE) {
            setTitle(getResources().getString(R.string.before_discount_gross_margin));
        } else if (mActivityShowType == BOSS_GROSS_PROFIT_RATE) {
            setTitle(getResources().getString(R.string.tcl));
        } else {
            setTitle(getResources().getString(R.string.syl));
        }
        // The module hands this activity to the presenter as its view, and the component fills
        // mPresenter and the base-class fields before initViews uses them.
        DaggerBossGrossMarginRateComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .bossGrossMarginRatePresenterModule(new BossGrossMarginRatePresenterModule(this))
                .build()
                .inject(this);
        initViews();
    }

    /**
     * Sets up pull-to-refresh and builds a header row whose labels depend on the show type. It
     * wraps the adapter so the header sits above the list rows, then sends the first request.
     */
    private void initViews() {
        mHaveDataPage = (LinearLayout) $(R.id.lyt_cost_maidinrate);
        mMoreBossGmrSwipe = (SpringView) $(R.id.more_swipe_boss_gmr);
        mHaveNoNet = (RelativeLayout) $(R.id.lyt_boss_gross__no_net);
        mLoadAgain = (Button) $(R.id.btn_cost_bossgross_load_again);
        mHaveNoDataPage = (RelativeLayout) $(R.id.lyt_cost_boss_no_data);
        RecyclerView          bossGmrRecycleView = (RecyclerView) $(R.id.rcy_boss_gmr);
        mMoreBossGmrSwipe.setHeader(new MyRefreshHeader(this));
        mMoreBossGmrSwipe.setType(SpringView.Type.FOLLOW);
        // A pull repeats the request with the stored date and group, and the matching callback
        // stops the refresh animation; load-more does nothing.
        mMoreBossGmrSwipe.setListener(new SpringView.OnFreshListener() {
            @Override public void onRefresh() {
                requestNetWorkData(mNetDate, mGroup);
            }

            @Override public void onLoadMore() {

            }
        });
        // Inflated with a null parent because it is handed to the wrapper as a header view rather
        // than attached to a layout here.
        View listHeadView = LayoutInflater.from(this).inflate(R.layout.activity_cost_base_title, null);
        mStoreName = $(listHeadView, R.id.tv_revenue_store_name);
        mDateData = $(listHeadView, R.id.tv_revenue_date);
        TextView headViewTypeLeft = $(listHeadView, R.id.txt_cost_boss_multiplexing_title_left_describe);
        TextView headViewTypeRight = $(listHeadView, R.id.txt_cost_boss_multiplexing_title_right_describe);
        mDateRentalLeftValue = $(listHeadView, R.id.txt_cost_boss_multiplexing_title_left_value);
        mDateRateRightValue = $(listHeadView, R.id.txt_cost_boss_multiplexing_title_right_value);
        TextView headViewUnit = $(listHeadView, R.id.txt_cost_boss_multiplexing_title_unit);
        // The left label names the total written to mDateRentalLeftValue and the right label names
        // the rate in mDateRateRightValue. The unit is RMB for the two money types and share for
        // the return-dish type.
        if (mActivityShowType == BOSS_GROSS_MARGIN_RATE) {
            headViewTypeLeft.setText(getResources().getString(R.string.total_cost));
            headViewTypeRight.setText(getResources().getString(R.string.zmll));
            headViewUnit.setText(R.string.RMB);
        } else if (mActivityShowType == BOSS_GROSS_PROFIT_RATE) {
            headViewTypeLeft.setText(getResources().getString(R.string.return_dish_number));
            headViewTypeRight.setText(getResources().getString(R.string.ztcl));
            headViewUnit.setText(R.string.share);
        } else {
            headViewTypeLeft.setText(getResources().getString(R.string.cost_profit_money));
            headViewTypeRight.setText(getResources().getString(R.string.syl));
            headViewUnit.setText(R.string.RMB);
        }
        // The null checks create each object once per activity instance. The adapter is given
        // date, group and show time before any data arrives.
        if (mBossGrossMarginRateAdapter == null) {
            mBossGrossMarginRateAdapter = new BossGrossMarginRateAdapter(this);
            mBossGrossMarginRateAdapter.setDateAndGroup(mNetDate, mGroup, mShowTime);
        }
        if (mHeaderAndFooterWrapper == null) {
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mBossGrossMarginRateAdapter);
        }
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(this);
        }
        // initViews runs once from onCreate, so the header is added once.
        mHeaderAndFooterWrapper.addHeaderView(listHeadView);
        bossGmrRecycleView.setLayoutManager(mLinearLayoutManager);
        bossGmrRecycleView.setAdapter(mHeaderAndFooterWrapper);
        // The first load starts as soon as the list is built; the retry button on the no-network
        // page sends the same request.
        requestNetWorkData(mNetDate, mGroup);
        mLoadAgain.setOnClickListener(v -> requestNetWorkData(mNetDate, mGroup));
    }

    /**
     * The method parameters shadow the fields of the same names. Show type 0 requests gross margin
     * data and every other type requests return-dish data. Whichever id is not used is sent as an
     * empty string. showLoading runs right after the request is subscribed, and both callbacks
     * hide it.
     */
    private void requestNetWorkData(String mNetDate, String mGroup) {
        // store data type 1 queries by store id, otherwise by area id
        if (mAppContext.getmStoreDataType()
                == 1) {
            if (mActivityShowType == 0) {
                mPresenter.getBossGrossMarginRateData(mNetDate, mGroup,
                        mAppContext.getmStoreId(), "");
                showLoading();
            } else {
                mPresenter.getBossReturnDishRateData(mNetDate, mGroup,
                        mAppContext.getmStoreId(), "");
                showLoading();
            }
        } else {
            if (mActivityShowType == 0) {
                mPresenter.getBossGrossMarginRateData(mNetDate, mGroup,
                        "", mAppContext.getAreaId());
                showLoading();
            } else {
                mPresenter.getBossReturnDishRateData(mNetDate, mGroup, "",
                        mAppContext.getAreaId());
                showLoading();
            }
        }
    }

    /**
     * On success the refresh animation stops and the data page shows; a null bean or an empty
     * store list replaces it with the empty page. Otherwise the header gets the store name, show
     * time, the cost formatted by mDecimalFormat and the rate passed through StringUtils.convert.
     * The store list then goes to the adapter with null as the return list. On failure the
     * no-network page shows.
     */
    @Override
    public void setBossGMRData(boolean isSuccess, CostBossGrossMarginRateBean costBossGrossMarginRateBean, String... error) {
        if (isSuccess) {
            hideLoading();
            mMoreBossGmrSwipe.onFinishFreshAndLoad();
            mMoreBossGmrSwipe.setVisibility(View.VISIBLE);
            mHaveNoNet.setVisibility(View.GONE);
            mHaveNoDataPage.setVisibility(View.GONE);
            mHaveDataPage.setVisibility(View.VISIBLE);
            if (costBossGrossMarginRateBean != null && costBossGrossMarginRateBean.getStoreList().size() != 0){
                mStoreName.setText(mAppContext.getmStoreName());
                mDateData.setText(mShowTime);
                mDateRentalLeftValue.setText(mDecimalFormat.format(costBossGrossMarginRateBean.getCost()));
                mDateRateRightValue.setText(StringUtils.convert(costBossGrossMarginRateBean.getGrossMarginRate()));
                mBossGrossMarginRateAdapter
                        .setData(costBossGrossMarginRateBean.getStoreList(), null, mActivityShowType);
            }else {
                mHaveDataPage.setVisibility(View.GONE);
                mHaveNoNet.setVisibility(View.GONE);
                mHaveNoDataPage.setVisibility(View.VISIBLE);
            }
        } else {
            hideLoading();
            mMoreBossGmrSwipe.onFinishFreshAndLoad();
            mHaveNoDataPage.setVisibility(View.GONE);
            mHaveDataPage.setVisibility(View.GONE);
            mHaveNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the same success and failure pattern as setBossGMRData but shows and hides the
     * SpringView rather than the data page. The rate is multiplied by 100 before
     * StringUtils.reserveTwoDecimals, so a rate of 0.25 is passed as "25.0". The return list goes
     * to the adapter with null as the store list.
     */
    @Override
    public void setReturnDishRate(boolean isSuccess, CostBossReturnDishRateBean costBossReturnDishRateBean, String... error) {
        if (isSuccess) {
            hideLoading();
            mMoreBossGmrSwipe.onFinishFreshAndLoad();
            mMoreBossGmrSwipe.setVisibility(View.VISIBLE);
            mHaveNoNet.setVisibility(View.GONE);
            mHaveNoDataPage.setVisibility(View.GONE);
            if (costBossReturnDishRateBean != null && costBossReturnDishRateBean.getReturnRateList().size() != 0){
                mStoreName.setText(mAppContext.getmStoreName());
                mDateData.setText(mShowTime);
                mDateRentalLeftValue.setText(String.valueOf(costBossReturnDishRateBean.getReturnCount()));
                mDateRateRightValue.setText(StringUtils.reserveTwoDecimals(String.valueOf(costBossReturnDishRateBean.getReturnRate() * 100.0)));
                mBossGrossMarginRateAdapter
                        .setData(null, costBossReturnDishRateBean.getReturnRateList(), mActivityShowType);
            }else {
                mMoreBossGmrSwipe.setVisibility(View.GONE);
                mHaveNoNet.setVisibility(View.GONE);
                mHaveNoDataPage.setVisibility(View.VISIBLE);
            }
        } else {
            hideLoading();
            mMoreBossGmrSwipe.onFinishFreshAndLoad();
            mHaveNoDataPage.setVisibility(View.GONE);
            mMoreBossGmrSwipe.setVisibility(View.GONE);
            mHaveNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the presenter and hides any loading indicator before the base class finishes tearing
     * the activity down.
     */
    @Override
    protected void onDestroy() {
        mPresenter.stop();
        hideLoading();
        super.onDestroy();
    }
}
