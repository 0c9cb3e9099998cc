/*
 * Shows one store's dish list for a chosen date. onCreate injects the presenter, reads storeId and
 * storeName from the intent, builds the views, then asks the presenter for the store's start and
 * end dates. When those arrive, getLv3ActivationDateResponse selects the end date, requests the
 * list for it and builds a date picker limited to that range. Picking a date or pulling to refresh
 * requests the list again. mErrorType records which request is pending, so onError sends a failure
 * either to the full-screen error view or to the list's own error view.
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
import com.galrovio.canboss.model.bean.smart.ProfitGrossRateDishLowestBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3ActivationDateBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.GrossRateDishLowestAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.galrovio.canboss.widget.timepicker.builder.TimePickerBuilder;
import com.galrovio.canboss.widget.timepicker.view.TimePickerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 分析菜品 -- 毛利率最低 -- Lv3 Top10
 */
public class ProfitGrossRateDishLowestTop10Activity extends BaseTitleActivity implements ProfitGrossRateDishLowestTop10Contract.View {

    /**
     * Set by the Dagger component in onCreate; every request path checks it for null before
     * calling it.
     */
    @Inject
    ProfitGrossRateDishLowestTop10Presenter mPresenter;

    /**
     * Built only after the date range arrives, so until then a tap on the date text does nothing.
     */
    private TimePickerView mTimePickerView;//日期选择器

    /**
     * Covers the list when the list request fails (style 0) or returns no rows (style 1), and is
     * hidden again when rows arrive.
     */
    private ErrorInfoView mListErrorView;
    private SpringView mSpringView;
    private GrossRateDishLowestAdapter mAdapter;
    private TextView mTvDate;

    /**
     * -1 when the intent has no "storeId" extra, and -1 stops every request.
     */
    private long mStoreId;
    private String mStoreName;//门店名称
    /**
     * Selected date as text that the code splits on '-' into year, month and day; it is empty
     * until the date range arrives, and the list request is skipped while it is empty.
     */
    private String mCurrentSelectData;// 当前选择的日期
    /**
     * 0 while the date-range request is pending, 1 while the list request is pending; onError
     * reads it to pick which error view to show.
     */
    private int mErrorType;// 请求出错的类型

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_profit_gross_rate_dish_lowest_top_10);

        DaggerProfitGrossRateDishLowestTop10Component.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitGrossRateDishLowestTop10PresenterModule(new ProfitGrossRateDishLowestTop10PresenterModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            mStoreName = intent.getStringExtra("storeName");
            mStoreId = intent.getLongExtra("storeId", -1);
        }

        initViews();
        initActivationDate();
    }

    /**
     * 获取激活日期和最后日期
     */
    private void initActivationDate() {
        if (mPresenter != null && mStoreId != -1) {
            showLoading();
            // Set before the call so that a failure of this request reaches showErrorView and not
            // the list's error view.
            mErrorType = 0;
            mPresenter.getLv3ActivationDate(mStoreId);
        }
    }

    /**
     * 获取 Top10 数据
     */
    private void initData() {
        if (mPresenter != null && mStoreId != -1 && !TextUtils.isEmpty(mCurrentSelectData)) {
            showLoading();
            // Marks the list request as pending, so its failures go to the list's error view and
            // close the refresh header.
            mErrorType = 1;
            mPresenter.getGrossRateDishLowest(mStoreId, mCurrentSelectData);
        }
    }

    private void initViews() {
        setTitle(R.string.dish);

        TextView textView = (TextView) findViewById(R.id.tv_store_name);
        textView.setText(StringUtils.isEmpty(mStoreName));

        mTvDate = (TextView) findViewById(R.id.tv_date);

        mListErrorView = (ErrorInfoView) findViewById(R.id.eiv_content);

        mSpringView = (SpringView) findViewById(R.id.spring_view);
        mSpringView.setHeader(new MyRefreshHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override public void onRefresh() {
                // With no store or date there is nothing to reload, so the header is closed at
                // once; otherwise getGrossRateDishLowestResponse or onError closes it.
                if (mPresenter == null || mStoreId == -1 || TextUtils.isEmpty(mCurrentSelectData)) {
                    mSpringView.onFinishFreshAndLoad();
                    return;
                }
                initData();
            }

            @Override public void onLoadMore() {
            }
        });

        RecyclerView rcyContent = (RecyclerView) findViewById(R.id.rcy_content);
        // Divider 1 px high with a 15 dp left inset, also drawn after the last row.
        rcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtils.dp2px(this, 15), 0)
                .color(getResources().getColor(R.color.e5e5e5))
                .size(1)
                .showLastDivider()
                .build());
        rcyContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GrossRateDishLowestAdapter();
        rcyContent.setAdapter(mAdapter);

        // Clicks within 500 ms of an accepted click are dropped, so a double tap opens the picker
        // once.
        RxView.clicks(mTvDate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mTimePickerView != null && !TextUtils.isEmpty(mCurrentSelectData)) {
                        String[] beginDate = mCurrentSelectData.split("-");

                        Calendar currentDate = Calendar.getInstance();
                        // Calendar months count from 0, hence the -1: month text "03" becomes
                        // month index 2.
                        currentDate.set(Integer.parseInt(beginDate[0]), Integer.parseInt(beginDate[1])-1, Integer.parseInt(beginDate[2]));

                        // The picker reopens on the current selection, not on wherever its wheels
                        // were last left.
                        mTimePickerView.setDate(currentDate);
                        mTimePickerView.show();
                    }

                });
    }

    /**
     * 获取激活日期和最后日期返回数据
     *
     * @param data
     */
    @Override
    public void getLv3ActivationDateResponse(ProfitLv3ActivationDateBean data) {
        // Without a date range there is no date to query and no picker range, so the full-screen
        // error view is shown.
        if (data == null) {
            hideLoading();
            showErrorView(false);
            return;
        }

        String startDate = data.getStartDate();
        String endDate = data.getEndDate();

        // Both bounds are needed: the end date becomes the selection, and the picker range needs
        // the start and end dates.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            hideLoading();
            showErrorView(false);
            return;
        }

        hideErrorView();

        // The end date is the first selection. The header shows it through StringUtils.convertStr,
        // and the request sends the raw text.
        mCurrentSelectData = endDate;
        mTvDate.setText(StringUtils.convertStr(endDate));

        // The list request only needs mCurrentSelectData, so it starts before the picker is built.
        initData();

        //当前日期
        Calendar nowDate = Calendar.getInstance();
        //开始日期
        Calendar beginDate = Calendar.getInstance();
        //结束日期
        Calendar finishDate = Calendar.getInstance();

        String[] finishDateSplit = endDate.split("-");
        String[] beginDateSplit = startDate.split("-");
        // mCurrentSelectData equals endDate at this point, so nowDate and finishDate end up on the
        // same day.
        String[] nowDateSplit = mCurrentSelectData.split("-");

        nowDate.set(Integer.parseInt(nowDateSplit[0]), Integer.parseInt(nowDateSplit[1])-1, Integer.parseInt(nowDateSplit[2]));
        beginDate.set(Integer.parseInt(beginDateSplit[0]), Integer.parseInt(beginDateSplit[1])-1, Integer.parseInt(beginDateSplit[2]));
        // These calendars seed the picker: it opens on nowDate and allows only days from beginDate
        // to finishDate.
        finishDate.set(Integer.parseInt(finishDateSplit[0]), Integer.parseInt(finishDateSplit[1])-1, Integer.parseInt(finishDateSplit[2]));

        //时间选择器
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {
            // The header gets a labelled year-month-day text, while the request gets yyyy-MM-dd,
            // the form the click handler splits on '-'.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
            mTvDate.setText(sdf1.format(date));

            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            mCurrentSelectData = sdf2.format(date);

            initData();
        }).setLayoutRes(R.layout.view_select_time, v -> {

            TextView tvCancel = (TextView) v.findViewById(R.id.txt_cancel);
            TextView tvConfirm = (TextView) v.findViewById(R.id.txt_confirm);

            // Cancel closes the picker without calling returnData, so the selection and the list
            // stay as they were.
            tvCancel.setOnClickListener(v1 -> {
                if (mTimePickerView != null) {
                    mTimePickerView.dismiss();
                }
            });

            tvConfirm.setOnClickListener(v12 -> {
                if (mTimePickerView != null) {
                    // returnData runs before dismiss, so the chosen date is passed back before the
                    // picker closes.
                    mTimePickerView.returnData();
                    mTimePickerView.dismiss();
                }
            });

        }).setType(new boolean[] { true, true, true, false, false, false })
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setBgColor(getResources().getColor(R.color.ffffff))
                .setDate(nowDate)
                .setRangDate(beginDate, finishDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
    }

    /**
     * 获取 Top10 数据返回结果
     * @param dataList
     */
    @Override
    public void getGrossRateDishLowestResponse(List<ProfitGrossRateDishLowestBean> dataList) {
        // The refresh header is closed first, whatever the result turns out to be.
        mSpringView.onFinishFreshAndLoad();
        hideLoading();
        // A null or empty list counts as no data: error style 1, and the adapter keeps its
        // previous rows.
        if (dataList == null || dataList.isEmpty()) {
            mListErrorView.setVisibility(View.VISIBLE);
            mListErrorView.setStyle(1);
        } else {
            mListErrorView.setVisibility(View.GONE);
            mAdapter.setData(dataList);
        }
    }

    @Override public void onError(String error) {
        hideLoading();
        // A failed date-range request leaves no selection, so the whole content is replaced by the
        // error view.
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
        // Retry starts again from the date-range request, because the selection and the picker
        // both come from its result.
        initActivationDate();
    }
}
