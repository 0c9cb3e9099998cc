/*
 * Shows the income-increase detail screen: it loads the dates a store is active, lets the user
 * step through them with two arrow buttons, and fills the total, gross margin and profit for the
 * chosen date. onCreate injects the presenter through a Dagger component built with this activity
 * as the view, reads the store from PermissionsHolder, then asks for the dates. The date response
 * requests the detail at mDatePosition, and the detail or error callbacks end the loading state.
 * Headquarters accounts use store id 0 and see a per-store list; other accounts see a single store
 * name.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.smart.ProfitIncomeDetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreActivateDateBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.IncreaseIncomeAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 功  能: 增收详情页
 */

public class ProfitIncreaseIncomeDetailActivity extends BaseTitleActivity
        implements ProfitIncreaseIncomeDetailContract.View {
    /**
     * Groups thousands with commas and keeps two decimals, so 1234.5 shows as 1,234.50.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    @Inject
    ProfitIncreaseIncomeDetailPresenter mPresenter;
    /**
     * Filled from the date response; mDatePosition indexes into it, and index 0 is the date shown
     * first.
     */
    private List<ProfitStoreActivateDateBean> mDateList = new ArrayList<>();
    private long mStoreId;
    private IncreaseIncomeAdapter mAdapter;

    private TextView mTxtTotalPrice;
    private ScrollView mSvRoot;
    private ImageView mImgReduce;
    private TextView mTxtData;
    private ImageView mImgAdd;
    private TextView mTxtGrossRate;
    private TextView mTxtIncome;
    private TextView mTxtStoreName;

    /**
     * Index of the shown date in mDateList, starting at 0; both arrow handlers check the bound
     * before moving it, keeping it within 0 to size minus one.
     */
    private int mDatePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_increase_income);
        DaggerProfitIncreaseIncomeDetailComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitIncreaseIncomeDetailPresenterModule(
                        new ProfitIncreaseIncomeDetailPresenterModule(this))
                .build()
                .inject(this);
        // initViews must run before initData, because it sets mStoreId, which initData passes to
        // the presenter.
        initViews();
        initData();
    }

    private void initData() {
        // Without an injected presenter no request is made and the loading view is not shown.
        if (mPresenter != null) {
            showLoading();
            mPresenter.getStoreActivateDate(mStoreId);
        }
    }

    private void initViews() {
        setTitle("增收详情");
        mTxtTotalPrice = (TextView) findViewById(R.id.txt_total_price);
        mSvRoot = (ScrollView) findViewById(R.id.sv_root);
        mImgReduce = (ImageView) findViewById(R.id.img_reduce);
        mTxtData = (TextView) findViewById(R.id.txt_data);
        mImgAdd = (ImageView) findViewById(R.id.img_add);
        mTxtGrossRate = (TextView) findViewById(R.id.txt_gross_rate);
        mTxtIncome = (TextView) findViewById(R.id.txt_income);
        mTxtStoreName = (TextView) findViewById(R.id.txt_store_name);
        RecyclerView rcyContent = (RecyclerView) findViewById(R.id.rcy_content);
        rcyContent.setLayoutManager(new LinearLayoutManager(this));
        rcyContent.setAdapter(
                mAdapter = new IncreaseIncomeAdapter()
        );
        // Headquarters gets store id 0 and the per-store list; other accounts use the first store
        // in PermissionsHolder.piStoreList and show its name instead.
        if (PermissionsHolder.isHeadquarters()) {
            mStoreId = 0;
            rcyContent.setVisibility(View.VISIBLE);
            mTxtStoreName.setVisibility(View.GONE);
        } else {
            rcyContent.setVisibility(View.GONE);
            mTxtStoreName.setVisibility(View.VISIBLE);
            // Only the first store is used; if that entry is null, mStoreId keeps its default of
            // 0.
            LoginBean.PiStoreListBean piStoreListBean = PermissionsHolder.piStoreList.get(0);
            if (piStoreListBean != null) {
                mStoreId = piStoreListBean.getStoreId();
            }
        }
    }

    @Override
    public void errorLoadAgain() {
        // Retries from the start by requesting the dates again, which then leads to a fresh detail
        // request.
        initData();
    }

    @Override
    public void storeActivateDataResponse(List<ProfitStoreActivateDateBean> dateBeanList) {
        // A null or empty list is handled as failure and shows the error view with true; a
        // non-empty list reveals the scroll view.
        if (dateBeanList != null && dateBeanList.size() > 0) {
            mSvRoot.setVisibility(View.VISIBLE);
            if (mDateList != null) {
                mDateList.clear();
            }
            mDateList.addAll(dateBeanList);
            // Requests the detail for the current position, which is 0 on the first load.
            String data = mDateList.get(mDatePosition).getDate();
            mTxtData.setText(data);
            if (mPresenter != null) {
                mPresenter.getIncomeDetail(mStoreId, data);
            } else {
                hideLoading();
            }
            // With a single date both arrows are greyed and disabled, since there is nowhere to
            // move.
            if (dateBeanList.size() == 1) {
                mImgReduce.setImageResource(R.mipmap.ico_goto_left_gray);
                mImgAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
                mImgReduce.setEnabled(false);
                mImgAdd.setEnabled(false);
            }
            // The left arrow moves to a higher index in mDateList, and throttleFirst keeps only
            // the first tap in each 200 ms window. With three dates, moving from index 1 to 2
            // reaches the last index and turns this arrow grey.
            RxView.clicks(mImgReduce).throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        // Stops at the last index, so a tap there changes nothing.
                        if (mDatePosition + 1 > mDateList.size() - 1) {
                            return;
                        }
                        // Moving away from index 0 makes the right arrow look active again.
                        mImgAdd.setImageResource(R.mipmap.icon_goto);
                        mDatePosition++;
                        mImgReduce.setImageResource(mDatePosition == mDateList.size() - 1
                                ? R.mipmap.ico_goto_left_gray : R.mipmap.ico_smart_prev);
                        String data1 = mDateList.get(mDatePosition).getDate();
                        mTxtData.setText(data1);
                        if (mPresenter != null) {
                            showLoading();
                            mPresenter.getIncomeDetail(mStoreId, data1);
                        }
                    });
            // The right arrow moves to a lower index and returns without change at index 0. Moving
            // from index 1 to 0 gives the right arrow its disabled image.
            RxView.clicks(mImgAdd).throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        if (mDatePosition - 1 < 0) {
                            return;
                        }
                        mImgReduce.setImageResource(R.mipmap.ico_smart_prev);
                        mDatePosition--;
                        mImgAdd.setImageResource(
                                mDatePosition == 0 ? R.mipmap.ico_goto_right_gray_disable
                                        : R.mipmap.icon_goto);
                        String data1 = mDateList.get(mDatePosition).getDate();
                        mTxtData.setText(data1);
                        if (mPresenter != null) {
                            showLoading();
                            mPresenter.getIncomeDetail(mStoreId, data1);
                        }
                    });
        } else {
            hideLoading();
            showErrorView(true);
        }
    }

    @Override
    public void getIncomeDetailResponse(ProfitIncomeDetailBean incomeDetailBean) {
        // Any detail response ends loading; a null bean leaves the shown values and the error view
        // as they were.
        hideLoading();
        if (incomeDetailBean != null) {
            hideErrorView();
            String totalPrice = incomeDetailBean.getTotalPrice();
            // An empty total shows "--"; otherwise the string is parsed as a double and formatted,
            // so "1234.5" becomes "1,234.50".
            mTxtTotalPrice.setText(TextUtils.isEmpty(totalPrice) ? "--"
                    : mDecimalFormat.format(Double.parseDouble(totalPrice)));
            String margin = incomeDetailBean.getMargin();
            // The margin goes through DoubleOperation.getDecimalsRemoveEndZero with a percent sign
            // appended; an empty margin shows "--".
            mTxtGrossRate.setText(TextUtils.isEmpty(margin) ? "--"
                    : DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(margin)) + "%");
            String profit = incomeDetailBean.getProfit();
            mTxtIncome.setText(TextUtils.isEmpty(profit) ? "--"
                    : mDecimalFormat.format(Double.parseDouble(profit)) + "元");
            // Headquarters fills the per-store list, matching the visibility set in initViews;
            // other accounts only show the returned store name.
            if (PermissionsHolder.isHeadquarters()) {
                mAdapter.setData(incomeDetailBean.getIncomeStoreDetailResponseList());
            } else {
                mTxtStoreName.setText(incomeDetailBean.getStoreName());
            }
        }
    }

    @Override
    public void onError(String error) {
        hideLoading();
        // Shows the error view with false, unlike the empty-date case, which passes true, then
        // toasts the message from the presenter.
        showErrorView(false);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
