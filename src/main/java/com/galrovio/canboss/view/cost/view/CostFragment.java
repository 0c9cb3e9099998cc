/*
 * Shows four cost rates (gross margin, returned dishes, profit and loss, and purchase share of
 * sales) for the store or area held in the app context and a picked date, and opens a detail
 * screen for each. initViews reads the start date from MainActivity, wires refresh, retry, the
 * four tiles and the date picker, and then fires the first load. Each load sends four presenter
 * requests and sets a shared counter. Every response or error lowers that counter through
 * requestFinished, which ends the spinner and chooses between the page and the no-network view
 * once all four are back.
 */
package com.galrovio.canboss.view.cost.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.CostBean;
import com.galrovio.canboss.model.bean.cost.CostIndexBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.cost.view.activity.BossGrossMarginRateActivity;
import com.galrovio.canboss.view.cost.view.activity.CostAllStoreProfitAndLossActivity;
import com.galrovio.canboss.view.cost.view.activity.CostAllStorePurchaseRateActivity;
import com.galrovio.canboss.view.cost.view.activity.CostGainOrLossStatementActivity;
import com.galrovio.canboss.view.cost.view.activity.CostSingleStorePurchaseRateActivity;
import com.galrovio.canboss.view.cost.view.activity.GrossMarginRateActivity;
import com.galrovio.canboss.view.cost.view.activity.ReturnDishRateActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 成本 tab：所选门店范围和日期的毛利率、退菜率、损益率和采购占销比，每一项打开对应的详情。
 * 多门店（数据类型 1、2）打开门店列表，单店直接打开该门店的详情。
 */
public class CostFragment extends BaseFragment implements CostContract.View {
    /**
     * onError codes of CostContract.View.
     */
    static final int CODE_GROSS = 1;
    static final int CODE_RETURN = 2;
    static final int CODE_PROFIT = 3;
    static final int CODE_PURCHASE = 4;

    /**
     * Filled by the Dagger injection in onCreate, before onCreateView runs.
     */
    @Inject
    CanBossAppContext mAppContext;
    @Inject
    CostPresenter mCostPresenter;

    private MainActivity mActivity;
    private View mCostView;
    TextView mTitleStoreName, mTitleTime;
    TextView mGrossMarginRate, mReturnDishRate, mProfitRate, mPurchaseRate;
    SpringView mSpringView;
    RelativeLayout mPageHaveNoNet;
    /**
     * mNetDate is the date sent in requests and intents, mGroup its grouping kept as text and
     * parsed by groupNumber, and mShowDate the label in the title. The picker callback changes all
     * three together.
     */
    String mNetDate;
    String mGroup;
    String mShowDate;
    /**
     * Requests of the current load still outstanding; loading and refresh end when it reaches 0.
     */
    int mPendingRequests;
    /**
     * Set when one of the four requests of the current load failed.
     */
    boolean mLoadFailed;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means only MainActivity can host this fragment; any other host throws
        // ClassCastException here. initViews later reads its date fields and registers the picker
        // listener on it.
        mActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because initViews ends with a request
        // that needs both the presenter and the app context.
        DaggerCostComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .costPresenterModule(new CostPresenterModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mCostView = inflater.inflate(R.layout.fragment_cost, container, false);
        initViews();
        return mCostView;
    }

    private void initViews() {
        mTitleStoreName = $(mCostView, R.id.tv_revenue_store_name);
        mTitleTime = $(mCostView, R.id.tv_revenue_date);
        mGrossMarginRate = $(mCostView, R.id.tv_cost_gross_margin_percentage);
        mReturnDishRate = $(mCostView, R.id.tv_cost_return_dish_rate);
        mProfitRate = $(mCostView, R.id.tv_cost_profit_rate_dish_rate);
        mPurchaseRate = $(mCostView, R.id.tv_cost_purchase_accounting_dish_rate);
        mSpringView = $(mCostView, R.id.fragment_cost);
        mPageHaveNoNet = $(mCostView, R.id.lyt_cost_no_net);
        Button loadAgain = $(mCostView, R.id.load_again);

        // Until a day is picked the report is for today.
        mNetDate = TextUtils.isEmpty(mActivity.formatCurrentTime)
                ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()))
                : mActivity.formatCurrentTime;
        // Group "1" is the starting value; groupNumber also falls back to 1 when the text does not
        // parse.
        mGroup = "1";
        mShowDate = mActivity.mMainShowTime;
        mTitleStoreName.setText(mAppContext.getmStoreName());
        mTitleTime.setText(mShowDate);

        mSpringView.setHeader(new MyRefreshHeader(mActivity));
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
        // Retry from the no-network page runs the same load as pull-to-refresh.
        loadAgain.setOnClickListener(v -> requestNetWorkData());

        /*毛利率*/
        RxView.clicks($(mCostView, R.id.rl_cost_gross_margin_rate)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent;
            // The throttleFirst above keeps only the first tap within one second, so a double tap
            // opens one screen. Multi-store scopes open the per-store list in gross margin mode
            // (show type 0), while a single store opens its own gross margin screen with its id
            // and name.
            if (isMultiStore()) {
                intent = periodIntent(BossGrossMarginRateActivity.class);
                intent.putExtra("activity_show_type", 0);
            } else {
                intent = periodIntent(GrossMarginRateActivity.class);
                intent.putExtra("store_id", mAppContext.getmStoreId());
                intent.putExtra("store_name", mAppContext.getmStoreName());
            }
            startActivity(intent);
        });
        /*退菜率*/
        RxView.clicks($(mCostView, R.id.rl_cost_return_dish_rate)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent;
            // The return dish list shares the per-store screen with gross margin and differs only
            // by show type 1. The single-store branch uses its own extra keys for the id and name.
            if (isMultiStore()) {
                intent = periodIntent(BossGrossMarginRateActivity.class);
                intent.putExtra("activity_show_type", 1);
            } else {
                intent = periodIntent(ReturnDishRateActivity.class);
                intent.putExtra("return_dish_store_id", mAppContext.getmStoreId());
                intent.putExtra("return_dish_store_name", mAppContext.getmStoreName());
            }
            startActivity(intent);
        });
        /*损益率*/
        RxView.clicks($(mCostView, R.id.rl_cost_profit_rate)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            // Profit/loss and purchase go through reportIntent, so they receive the group as an
            // int. Their single-store screens also get the store id and name under the storeId and
            // storeName keys.
            if (isMultiStore()) {
                startActivity(reportIntent(CostAllStoreProfitAndLossActivity.class));
            } else {
                Intent intent = reportIntent(CostGainOrLossStatementActivity.class);
                intent.putExtra("storeId", mAppContext.getmStoreId());
                intent.putExtra("storeName", mAppContext.getmStoreName());
                startActivity(intent);
            }
        });
        /*采购占销比*/
        RxView.clicks($(mCostView, R.id.rl_cost_purchase_accounting)).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            if (isMultiStore()) {
                startActivity(reportIntent(CostAllStorePurchaseRateActivity.class));
            } else {
                Intent intent = reportIntent(CostSingleStorePurchaseRateActivity.class);
                intent.putExtra("storeId", mAppContext.getmStoreId());
                intent.putExtra("storeName", mAppContext.getmStoreName());
                startActivity(intent);
            }
        });

        // Picker results are ignored while another tab is shown, so each tab keeps its own date.
        mActivity.setOnCostPickDialogClickListener((netDate, group, time) -> {
            if (isVisible) {
                mNetDate = netDate;
                mGroup = group;
                mShowDate = time;
                mTitleTime.setText(mShowDate);
                requestNetWorkData();
            }
        });
        requestNetWorkData();
    }

    /**
     * Store data types 1 (all stores) and 2 (an area) open the per-store lists.
     */
    private boolean isMultiStore() {
        return mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 2;
    }

    /**
     * Extras of the gross margin and return dish screens: date, group and display time as text.
     */
    private Intent periodIntent(Class<?> screen) {
        Intent intent = new Intent(mActivity, screen);
        intent.putExtra("date", mNetDate);
        intent.putExtra("group", mGroup);
        intent.putExtra("showTime", mShowDate);
        return intent;
    }

    /**
     * Extras of the profit/loss and purchase screens: requestDate, showDate and group as an int.
     */
    private Intent reportIntent(Class<?> screen) {
        Intent intent = new Intent(mActivity, screen);
        intent.putExtra("requestDate", mNetDate);
        intent.putExtra("showDate", mShowDate);
        intent.putExtra("group", groupNumber());
        return intent;
    }

    /**
     * Example: "3" gives 3. Text that does not parse, including null, gives 1, because
     * Integer.parseInt throws NumberFormatException in both cases.
     */
    private int groupNumber() {
        try {
            return Integer.parseInt(mGroup);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Asks for the four rates. Store data types 1 and 3 query by store id, the others by area id.
     */
    private void requestNetWorkData() {
        // Before the injection in onCreate the presenter is null, and the call does nothing.
        if (mCostPresenter == null) {
            return;
        }
        String storeIds = "";
        String areaId = "";
        // Only one of the two ids is filled and the other is sent as an empty string. Type 2, and
        // any type other than 1 and 3, takes the area branch.
        if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 3) {
            storeIds = mAppContext.getmStoreId();
        } else {
            areaId = mAppContext.getAreaId();
        }
        // The counter and the failure flag are reset before any request is sent, so a response
        // that comes back at once still counts against this load.
        mPendingRequests = 4;
        mLoadFailed = false;
        int group = groupNumber();
        mCostPresenter.getCostIndexGrossRate(storeIds, mNetDate, group, areaId);
        mCostPresenter.getCostIndexReturnRate(storeIds, mNetDate, group, areaId);
        mCostPresenter.getCostIndexProfitLostRate(storeIds, mNetDate, group, areaId);
        mCostPresenter.getCostIndexPurchaseRate(storeIds, mNetDate, group, areaId);
        showFraLoading();
    }

    /**
     * Called once per finished request. After the last one the page or the no-network page is
     * shown: the no-network page only when every tile failed.
     */
    private void requestFinished(boolean failed) {
        // Example: gross margin errors and the other three return rates. The counter goes 4, 3, 2,
        // 1, 0 and mLoadFailed is true, but three tiles hold numbers, so the page stays. If all
        // four fail, or one fails and the rest return an empty rate, every tile reads "--" and the
        // no-network page replaces the list.
        if (failed) {
            mLoadFailed = true;
        }
        mPendingRequests--;
        // Earlier completions only update their own tile. Ending the spinner and refresh and
        // switching visibility wait for the last one.
        if (mPendingRequests > 0) {
            return;
        }
        hideFraLoading();
        mSpringView.onFinishFreshAndLoad();
        boolean nothingShown = isDash(mGrossMarginRate) && isDash(mReturnDishRate)
                && isDash(mProfitRate) && isDash(mPurchaseRate);
        if (mLoadFailed && nothingShown) {
            mSpringView.setVisibility(View.GONE);
            mPageHaveNoNet.setVisibility(View.VISIBLE);
        } else {
            mSpringView.setVisibility(View.VISIBLE);
            mPageHaveNoNet.setVisibility(View.GONE);
        }
        // The title shows the area name when one is set, and the store name otherwise.
        mTitleStoreName.setText(TextUtils.isEmpty(mAppContext.getmAreaName())
                ? mAppContext.getmStoreName() : mAppContext.getmAreaName());
    }

    private static boolean isDash(TextView view) {
        // contentEquals compares the characters of the CharSequence, so styled text reading "--"
        // also matches.
        return "--".contentEquals(view.getText());
    }

    /**
     * A missing rate shows "--".
     */
    private static void showRate(TextView view, String rate) {
        // Empty or null rates show "--", which isDash later reads to decide whether anything was
        // shown. Any other value goes through StringUtils.convert.
        view.setText(TextUtils.isEmpty(rate) ? "--" : StringUtils.convert(rate));
    }

    @Override
    public void setCostIndexData(boolean isSuccess, CostBean costBean, String... errorMessages) {
        // This path ends the spinner and refresh on its own and leaves the request counter
        // untouched.
        hideFraLoading();
        mSpringView.onFinishFreshAndLoad();
        // Success with a null bean changes nothing on screen.
        if (isSuccess && costBean != null) {
            showRate(mGrossMarginRate, costBean.getGrossMarginRate());
            showRate(mReturnDishRate, costBean.getReturnRate());
            showRate(mProfitRate, costBean.getProfitLostRate());
            showRate(mPurchaseRate, costBean.getPurchaseSaleProportion());
        } else if (!isSuccess) {
            // Arrays.toString joins the messages as "[a, b]", and the replaces strip the brackets,
            // leaving "a, b".
            Toast.makeText(mActivity, Arrays.toString(errorMessages).replace("[", "").replace("]", ""),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void getCostIndexGrossRateResponse(CostIndexBean costBean) {
        // A null bean shows "--" but still counts as a success and lowers the counter.
        showRate(mGrossMarginRate, costBean == null ? null : costBean.getRate());
        requestFinished(false);
    }

    @Override
    public void getCostIndexReturnRateResponse(CostIndexBean costBean) {
        showRate(mReturnDishRate, costBean == null ? null : costBean.getRate());
        requestFinished(false);
    }

    @Override
    public void getCostIndexProfitLostRateResponse(CostIndexBean costBean) {
        showRate(mProfitRate, costBean == null ? null : costBean.getRate());
        requestFinished(false);
    }

    @Override
    public void getCostIndexPurchaseRateResponse(CostIndexBean costBean) {
        showRate(mPurchaseRate, costBean == null ? null : costBean.getRate());
        requestFinished(false);
    }

    @Override
    public void onError(int code, String message) {
        // The code picks which tile shows "--". An unknown code changes no tile but still counts
        // as a finished request below.
        switch (code) {
            case CODE_GROSS:
                mGrossMarginRate.setText("--");
                break;
            case CODE_RETURN:
                mReturnDishRate.setText("--");
                break;
            case CODE_PROFIT:
                mProfitRate.setText("--");
                break;
            case CODE_PURCHASE:
                mPurchaseRate.setText("--");
                break;
            default:
                break;
        }
        // One toast per load is enough when several rates fail for the same reason.
        if (!mLoadFailed) {
            Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
        }
        // This call has to come after the toast check: it sets mLoadFailed, so only the first
        // error of a load reaches the toast.
        requestFinished(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A store picked in the store list reloads the rates for it.
        if (mAppContext.ismIsSelectStore()) {
            requestNetWorkData();
        }
        // Same title rule as in requestFinished.
        if (TextUtils.isEmpty(mAppContext.getmAreaName())) {
            mTitleStoreName.setText(mAppContext.getmStoreName());
        } else {
            mTitleStoreName.setText(mAppContext.getmAreaName());
        }
    }

    @Override
    public void onDestroy() {
        // Stops the presenter before the fragment's own teardown.
        mCostPresenter.stop();
        super.onDestroy();
    }
}
