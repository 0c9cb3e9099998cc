/*
 * Shows one store's material loss for a chosen day: a total amount, a loss rate and a per-item
 * list. Loading takes two steps. First the presenter fetches the store's activation date range,
 * and its end date becomes the selected day. That triggers the loss detail request and also sets
 * the bounds of a date picker. Picking a day, pulling to refresh or tapping retry in the list
 * repeats only the second step. mErrorType records which step is running, so onError can show a
 * whole-page error for the first step and a list error for the second.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.smart.ProfitLv3ActivationDateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3StoreMaterialLossBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.Lv3YesterdayMaterialLossAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.galrovio.canboss.widget.timepicker.builder.TimePickerBuilder;
import com.galrovio.canboss.widget.timepicker.view.TimePickerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @Description 门店利润等级3昨日物料损耗
 */
public class ProfitLv3YesterdayLossActivity extends BaseTitleActivity implements ProfitLv3YesterdayLossContract.View {

    /**
     * Stays -1 when the launching intent carries no storeId, and -1 blocks every request.
     */
    private long mStoreId;
    private String mStoreName;
    private TextView mTvDate;
    private TextView mTvAmountText;
    private TextView mTvLossAmount;
    private TextView mTvLossRate;
    private SpringView mSpringView;
    /**
     * Is 0 while the activation range is being fetched and 1 while loss detail is being fetched.
     * onError reads it to decide where the error shows.
     */
    private int mErrorType;
    private ErrorInfoView mListErrorView;
    private Lv3YesterdayMaterialLossAdapter mAdapter;
    /**
     * Built only after a valid activation range arrives, so taps on the date before then do
     * nothing.
     */
    private TimePickerView mTimePickerView;
    /**
     * Formats amounts with grouping and two decimals, e.g. 12345.6 becomes 12,345.60.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    /**
     * Holds the selected day as yyyy-MM-dd, the form sent with the loss request and split back
     * into year, month and day for the picker. It is empty until the activation range arrives.
     */
    private String mCurrentSelectData;
    @Inject
    ProfitLv3YesterdayLossPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_lv3_yesterday_loss);

        // Injection must finish before initActivationDate, which skips the request while
        // mPresenter is null.
        DaggerProfitLv3YesterdayLossComponent.builder().appComponent(CanBossAppContext.getAppComponent())
                .profitLv3YesterdayLossPresenterModule(new ProfitLv3YesterdayLossPresenterModule(this))
                .build().inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            mStoreName = intent.getStringExtra("storeName");
            mStoreId = intent.getLongExtra("storeId", -1L);
        }

        initViews();
        initActivationDate();
    }

    private void initActivationDate() {
        // Resets mErrorType to 0 so that a failure here shows the whole-page error view.
        if (mPresenter != null && mStoreId != -1L) {

            showLoading();
            mErrorType = 0;
            mPresenter.getLv3ActivationDate(mStoreId);
        }
    }

    private void initData() {

        // A selected date is required, so pull-to-refresh or retry before the activation range
        // arrives only ends the refresh animation.
        if (mPresenter != null && mStoreId != -1L && !TextUtils.isEmpty(mCurrentSelectData)) {
            showLoading();
            // Marks the loss-detail step, so a failure goes to the list's error view and stops the
            // refresh animation.
            mErrorType = 1;
            mPresenter.getStoreMaterialLossDetail(mStoreId,mCurrentSelectData);
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    private void initViews() {
        setTitle(R.string.loss);

        TextView tvStoreName = (TextView) findViewById(R.id.tv_store_name);
        tvStoreName.setText(StringUtils.isEmpty(mStoreName));

        mTvDate = (TextView) findViewById(R.id.tv_date);
        mTvLossAmount = (TextView) findViewById(R.id.tv_loss_amount);
        mTvLossRate = (TextView) findViewById(R.id.tv_loss_rate);
        mTvAmountText = (TextView) findViewById(R.id.tv_amount);
        // Passes the range 2 to 5 (the label is five characters long) with a 10sp size, so the
        // styled part is the three characters after 金额.
        mTvAmountText.setText(StringUtils.changeTextViewCharSize("金额（元）", DensityUtils.sp2px(this, 10), 2, "金额（元）".length()));
        mSpringView = (SpringView) findViewById(R.id.spring_view);
        mSpringView.setHeader(new MyRefreshHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only the loss detail for the current day, not the
                // activation range.
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        RecyclerView rvContent = (RecyclerView) findViewById(R.id.rcy_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.e5e5e5))
                .size(1)
                .showLastDivider()
                .build();
        rvContent.addItemDecoration(horizontalDecoration);
        mAdapter = new Lv3YesterdayMaterialLossAdapter();
        rvContent.setAdapter(mAdapter);

        mListErrorView = ((ErrorInfoView) findViewById(R.id.eiv_content));
        // Retry on the list's error view repeats only the loss-detail request.
        mListErrorView.setLoadAgain(s -> {
            initData();
        });

        RxView.clicks(mTvDate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mTimePickerView != null &&!TextUtils.isEmpty(mCurrentSelectData)) {

                        String[] currentSplitMonth = mCurrentSelectData.split("-");
                        Calendar currentCalendar = Calendar.getInstance();
                        // Calendar months start at 0, hence the minus 1: a month part of 05
                        // becomes Calendar month 4. This reopens the picker on the current
                        // selection each time.
                        currentCalendar.set(Integer.parseInt(currentSplitMonth[0]), Integer.parseInt(currentSplitMonth[1]) - 1,
                                Integer.parseInt(currentSplitMonth[2]));
                        mTimePickerView.setDate(currentCalendar);
                        mTimePickerView.show();
                    }
                });

    }

    @Override
    public void getLv3ActivationDateResponse(ProfitLv3ActivationDateBean responseList) {
        // A null bean, or a missing start or end date, leaves no day to load, so loading stops and
        // the whole-page error shows.
        if (responseList != null) {

            String startDate = responseList.getStartDate();
            String endDate = responseList.getEndDate();

            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                hideErrorView();
                // The end date, the newest day available, is the default selection.
                mCurrentSelectData = endDate;
                mTvDate.setText(StringUtils.convertStr(endDate));

                // Starts the loss request before the picker is built. initData needs only
                // mCurrentSelectData, which is set just above.
                initData();

                Calendar selectedDate = Calendar.getInstance();
                Calendar startDateCal = Calendar.getInstance();
                Calendar endDateCal = Calendar.getInstance();

                String[] endMonthSplit = endDate.split("-");
                String[] startMonthSplit = startDate.split("-");
                String[] currentSplitMonth = mCurrentSelectData.split("-");

                selectedDate.set(Integer.parseInt(currentSplitMonth[0]), Integer.parseInt(currentSplitMonth[1]) - 1,
                        Integer.parseInt(currentSplitMonth[2]));
                startDateCal.set(Integer.parseInt(startMonthSplit[0]), Integer.parseInt(startMonthSplit[1]) - 1,
                        Integer.parseInt(startMonthSplit[2]));
                endDateCal.set(Integer.parseInt(endMonthSplit[0]), Integer.parseInt(endMonthSplit[1]) - 1,
                        Integer.parseInt(endMonthSplit[2]));
                // Builds a dialog picker that shows only year, month and day; the six flags hide
                // hours, minutes and seconds. It does not scroll cyclically, does not close on an
                // outside tap, is limited to the start-to-end range and opens on the end date. On
                // a pick, the date is shown as a year-month-day label and stored as yyyy-MM-dd,
                // and then the loss detail reloads.
                mTimePickerView = new TimePickerBuilder(this, (date, view) -> {
                    mTvDate.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
                    mCurrentSelectData = new SimpleDateFormat("yyyy-MM-dd").format(date);

                    initData();

                }).setLayoutRes(R.layout.view_select_time, v -> {
                    TextView tvCancel = (TextView) v.findViewById(R.id.txt_cancel);
                    TextView tvConfirm = (TextView) v.findViewById(R.id.txt_confirm);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mTimePickerView != null) {

                                // Cancel closes the dialog and leaves the selection unchanged.
                                mTimePickerView.dismiss();
                            }
                        }
                    });
                    tvConfirm.setOnClickListener(view -> {

                        if (mTimePickerView != null) {
                            // Confirm calls returnData before dismiss, which is how a pick reaches
                            // the select callback above. Cancel skips this call.
                            mTimePickerView.returnData();
                            mTimePickerView.dismiss();
                        }

                    });
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setOutSideCancelable(false)
                        .isCyclic(false)
                        .setBgColor(getResources().getColor(R.color.ffffff))
                        .setDate(selectedDate)
                        .setRangDate(startDateCal, endDateCal)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(true)
                        .build();
            } else {
                hideLoading();
                showErrorView(false);
            }
        }else{
            hideLoading();
            showErrorView(false);
        }
    }


    @Override
    public void getStoreMaterialLossDetailResponse(ProfitLv3StoreMaterialLossBean responseList) {

        // The refresh animation and loading indicator end first, whether or not the bean holds
        // data.
        mSpringView.onFinishFreshAndLoad();
        hideLoading();

        if (responseList != null) {

            String storeProfitLostAmount = responseList.getStoreProfitLostAmount();
            Resources resources = getResources();
            if (TextUtils.isEmpty(storeProfitLostAmount)) {
                mTvLossAmount.setText("--");
            } else {
                // The amount must be a numeric string. For example, 1234.5 becomes 1,234.50 元, and
                // the range length-1 to length restyles only the final 元 in gray at 12sp.
                String lossAmountText = mDecimalFormat.format(Double.parseDouble(storeProfitLostAmount)) + " " + "元";
                mTvLossAmount.setText(StringUtils.changeTextViewColorAndSize(lossAmountText, lossAmountText.length() - 1,
                        lossAmountText.length(), resources.getColor(R.color.a777777), DensityUtils.sp2px(this, 12)));
            }

            String storeProfitLostRate = responseList.getStoreProfitLostRate();
            if (TextUtils.isEmpty(storeProfitLostRate)) {
                mTvLossRate.setText("--");
            } else {
                // The rate is shown as sent, with no reformatting. Its last character, %, gets the
                // same gray 12sp style.
                String lostRateText = storeProfitLostRate + " " + "%";
                mTvLossRate.setText(StringUtils.changeTextViewColorAndSize(lostRateText, lostRateText.length() - 1,
                        lostRateText.length(), resources.getColor(R.color.a777777), DensityUtils.sp2px(this, 12)));
            }

            List<ProfitLv3StoreMaterialLossBean.StoreProfitLostDetailListResponseListBean> dataList = responseList.getStoreProfitLostDetailListResponseList();
            // A null or empty list shows the list error view in style 1. onError uses style 0, so
            // the no-data and failure cases stay distinct.
            if (dataList != null && !dataList.isEmpty()) {

                mListErrorView.setVisibility(View.GONE);
                mAdapter.setData(dataList);
            } else {
                mListErrorView.setVisibility(View.VISIBLE);
                mListErrorView.setStyle(1);
            }

        } else {
            // A null bean has the same result as an empty list, and the totals keep their previous
            // text.
            mListErrorView.setVisibility(View.VISIBLE);
            mListErrorView.setStyle(1);
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        // When mErrorType is 0 the activation range failed, so there is no day to show and the
        // whole page shows the error. Otherwise only the list area shows the error, and the
        // refresh animation ends.
        if (mErrorType == 0) {
            showErrorView(false);
        } else {
            mSpringView.onFinishFreshAndLoad();
            mListErrorView.setVisibility(View.VISIBLE);
            mListErrorView.setStyle(0);
        }

    }

    @Override
    public void errorLoadAgain() {
        // Whole-page retry starts over from the activation range, which in turn reloads the loss
        // detail.
        initActivationDate();
    }
}
