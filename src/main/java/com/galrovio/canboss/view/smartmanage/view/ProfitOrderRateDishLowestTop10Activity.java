/*
 * Screen that lists one store's dishes for one day, loading in two stages. On create it injects
 * its presenter, reads the store name and id from the intent, and requests the store's activation
 * date range. When the range arrives, the screen selects the end date, shows it, loads the dish
 * list for it, and builds a date picker limited to the range. Picking a date, pulling to refresh,
 * or tapping retry on the list reloads the list for the current date. mErrorType records which
 * stage was last requested, so onError can choose between the full-screen error and the list's own
 * error view.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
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
import com.galrovio.canboss.model.bean.smart.ProfitOrderRateDishLowestBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.OrderRateDishLowestAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.galrovio.canboss.widget.timepicker.builder.TimePickerBuilder;
import com.galrovio.canboss.widget.timepicker.view.TimePickerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProfitOrderRateDishLowestTop10Activity extends BaseTitleActivity implements ProfitOrderRateDishLowestTop10Contract.View {

    @Inject
    ProfitOrderRateDishLowestTop10Presenter mPresenter;


    /**
     * Stays -1 when the intent has no storeId extra, and both loading methods return early on that
     * value.
     */
    private long mStoreId;
    private String mStoreName;
    private ErrorInfoView mListErrorView;
    private TextView mTvDate;

    private SpringView mSpringView;
    private OrderRateDishLowestAdapter mAdapter;

    /**
     * Set to 0 when the activation range is requested and to 1 when a dish list is requested;
     * onError reads it to pick the error display.
     */
    private int mErrorType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_profit_order_rate_dish_lowest_top_10);
        // Injection runs after setContentView and before initViews, so mPresenter is already set
        // by the time any listener or initActivationDate can call it.
        DaggerProfitOrderRateDishLowestTop10Component.builder()
                .profitOrderRateDishLowestTop10PresenterModule(new ProfitOrderRateDishLowestTop10PresenterModule(this))
                .appComponent(CanBossAppContext.getAppComponent())
                .build().inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            mStoreName = intent.getStringExtra("storeName");
            mStoreId = intent.getLongExtra("storeId", -1);
        }

        // Views are bound before the first request, so the callbacks that fill them find them
        // already set.
        initViews();
        initActivationDate();
    }

    @Override
    public void errorLoadAgain() {
        initActivationDate();
    }


    private void initActivationDate(){
        if (mPresenter == null || mStoreId == -1) {
            return;
        }
        showLoading();
        mErrorType = 0;
        mPresenter.getLv3ActivationDate(mStoreId);
    }

    private void initData() {
        // Nothing loads until the activation range has set a date, so an earlier pull-to-refresh
        // or retry only ends the refresh animation.
        if (mPresenter == null || mStoreId == -1 || TextUtils.isEmpty(mCurrentSelectData)) {
            mSpringView.onFinishFreshAndLoad();
            return;
        }
        // mErrorType switches to 1 before the request, so a failure from now on shows the list
        // error view and ends the refresh.
        showLoading();
        mErrorType = 1;
        mPresenter.getOrderRateDishLowest(mStoreId, mCurrentSelectData);
    }

    private void initViews() {

        setTitle(R.string.dish);
        ((TextView) findViewById(R.id.tv_store_name)).setText(StringUtils.isEmpty(mStoreName));

        mTvDate = (TextView) findViewById(R.id.tv_date);
        mListErrorView = (ErrorInfoView) findViewById(R.id.eiv_content);

        // This retry reloads only the dish list. While mCurrentSelectData is still empty it just
        // ends the refresh, so it cannot recover a failed range request.
        mListErrorView.setLoadAgain(view -> {
            initData();
        });

        mSpringView = (SpringView) findViewById(R.id.spring_view);
        mSpringView.setHeader(new MyRefreshHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            // Only refresh is wired up; load-more does nothing, so the list is never extended past
            // one response.
            @Override
            public void onLoadMore() {

            }
        });

        RecyclerView rcyContent = (RecyclerView) findViewById(R.id.rcy_content);
        rcyContent.setLayoutManager(new LinearLayoutManager(this));

        // Dividers are 1 px high, inset 15 dp on the left only, and also drawn after the last row.
        rcyContent.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .margin(DensityUtils.dp2px(this, 15), 0)
                        .color(getResources().getColor(R.color.e5e5e5))
                        .size(1)
                        .showLastDivider()
                        .build());

        rcyContent.setAdapter(mAdapter = new OrderRateDishLowestAdapter());

        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap opens the
        // picker once. Before the range arrives the picker is null, and taps do nothing.
        RxView.clicks(mTvDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (mTimePickerView != null && !TextUtils.isEmpty(mCurrentSelectData)) {
                // The text is split on dashes into year, month and day, and the month is reduced
                // by one because Calendar months start at 0; a month part of 3 becomes Calendar
                // month 2. Fewer than three parts throws ArrayIndexOutOfBoundsException, and a
                // non-numeric part throws NumberFormatException.
                String datas[] = mCurrentSelectData.split("-");
                Calendar nowCalendar = Calendar.getInstance();
                nowCalendar.set(Integer.parseInt(datas[0]), Integer.parseInt(datas[1]) - 1, Integer.parseInt(datas[2]));
                mTimePickerView.setDate(nowCalendar);
                mTimePickerView.show();
            }
        });
    }

    /**
     * Holds year-month-day text separated by dashes. It stays empty until the activation range
     * arrives, and initData and the date click both check for that.
     */
    private String mCurrentSelectData;//记录当前选择的date

    /**
     * Built in getLv3ActivationDateResponse and null until then.
     */
    private TimePickerView mTimePickerView;

    @Override
    public void getLv3ActivationDateResponse(ProfitLv3ActivationDateBean profitLv3ActivationDateBean) {

        // A missing bean, or a blank start or end date, is treated like a failed request: the
        // full-screen error is shown and neither a date nor a picker is set.
        if(profitLv3ActivationDateBean == null){
            hideLoading();
            showErrorView(false);
            return;
        }

        String startDate = profitLv3ActivationDateBean.getStartDate();

        String endDate = profitLv3ActivationDateBean.getEndDate();

        if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)){
            hideLoading();
            showErrorView(false);
            return;
        }

        hideErrorView();

        // The end of the range becomes the default selection, and the list is requested right
        // away, before the picker is built.
        mCurrentSelectData = endDate;
        mTvDate.setText(StringUtils.convertStr(endDate));
        initData();
        /**
         * 时间选择器
         */
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate2 = Calendar.getInstance();
        Calendar endDate2 = Calendar.getInstance();

        String days1[] = endDate.split("-");
        String days2[] = startDate.split("-");
        // days3 parses mCurrentSelectData, which equals endDate at this point, so the initial
        // selection and the end of the range are the same day.
        String days3[] = mCurrentSelectData.split("-");

        // Calendar.set with year, month and day leaves the time-of-day fields at the current time,
        // so only the date parts come from the strings.
        selectedDate.set(Integer.parseInt(days3[0]), Integer.parseInt(days3[1]) - 1, Integer.parseInt(days3[2]));
        startDate2.set(Integer.parseInt(days2[0]), Integer.parseInt(days2[1]) - 1, Integer.parseInt(days2[2]));
        endDate2.set(Integer.parseInt(days1[0]), Integer.parseInt(days1[1]) - 1, Integer.parseInt(days1[2]));

        // On selection, the label gets the 年月日 format and mCurrentSelectData gets the dash format
        // that the date click and the list request parse; the list then reloads.
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            mTvDate.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
            mCurrentSelectData = new SimpleDateFormat("yyyy-MM-dd").format(date);
            initData();
        })
                .setLayoutRes(R.layout.view_select_time, v1 -> {
                    TextView tvCancel = (TextView) v1.findViewById(R.id.txt_cancel);
                    TextView tvSubmit = (TextView) v1.findViewById(R.id.txt_confirm);
                    tvCancel.setOnClickListener(v -> {
                        if (mTimePickerView != null) {
                            mTimePickerView.dismiss();
                        }

                    });
                    tvSubmit.setOnClickListener(v -> {
                        if (mTimePickerView != null) {
                            mTimePickerView.returnData();
                            mTimePickerView.dismiss();
                        }
                    });
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setBgColor(getResources().getColor(R.color.ffffff))
                .setDate(selectedDate)
                .setRangDate(startDate2, endDate2)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
    }


    @Override
    public void getOrderRateDishLowestResponse(List<ProfitOrderRateDishLowestBean> dishLowest) {
        // The refresh animation stops and loading is hidden on every response, empty or not.
        // isEmpty is called on dishLowest, so a null list throws here.
        mSpringView.onFinishFreshAndLoad();
        hideLoading();
        // A non-empty list replaces the adapter's data. An empty one shows the error view in style
        // 1 and leaves the earlier rows in the adapter.
        if (!dishLowest.isEmpty()) {
            mListErrorView.setVisibility(View.GONE);
            mAdapter.setData(dishLowest);
        } else {
            mListErrorView.setVisibility(View.VISIBLE);
            mListErrorView.setStyle(1);
        }

    }


    @Override
    public void onError(String error) {
        hideLoading();
        // With mErrorType 0 the range request failed, so the full-screen error is shown, and its
        // retry goes back through initActivationDate. Otherwise the list error view is shown in
        // style 0 and the refresh ends. The error text itself is not displayed.
        if(mErrorType == 0){
            showErrorView(false);
        }else {
            mSpringView.onFinishFreshAndLoad();
            mListErrorView.setVisibility(View.VISIBLE);
            mListErrorView.setStyle(0);
        }
    }
}
