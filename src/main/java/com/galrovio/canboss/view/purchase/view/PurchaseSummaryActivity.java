/*
 * Shows a list of purchase records and their summed amount, filtered by department, by one of
 * three inventory types and by a date range. onCreate injects the presenter and reads the
 * department list, the selected position and all department ids from the intent. It then runs
 * initMinMaxTime, initViews and initData in that order. Each filter change (department title, type
 * popup or date dialog) updates fields and calls initData, which shows loading and asks the
 * presenter for details. The presenter answers through getDetailResponse, which fills the list and
 * the total, or through showError.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseTemporarySummaryBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseSummaryDetailAdapter;
import com.galrovio.canboss.view.purchase.adapter.PurchaseSelectTypeAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.galrovio.canboss.widget.timepicker.builder.TimePickerBuilder;
import com.galrovio.canboss.widget.timepicker.view.TimePickerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 采购汇总
 */

public class PurchaseSummaryActivity extends BaseTitleActivity implements PurchaseSummaryContract.View {

    @Inject
    PurchaseSummaryPresenter mPresenter;
    private TextView mTvTotalPrice;
    private PurchaseSummaryDetailAdapter mAdapter;
    /**
     * Indexed by mTypeId; the value sent to the presenter is the index plus one.
     */
    private final String[] mTitle = new String[]{"原材料", "低值易耗", "固定资产"};

    private PopupWindow mSelectInventoryTypePop;
    /**
     * Starts at 0, so the first type title is preselected.
     */
    private int mTypeId;
    private ErrorInfoView mErrorInfoView;
    /**
     * Empty for a negative title id, and left null when the intent gives no usable position; in
     * both cases initData sends mAllDepartmentIds instead.
     */
    private String mDepartmentId;
    private TextView mTvSelectDate;
    private String mSelectStartTime;
    private int mSelectPosition;
    private ArrayList<TitleItem> mDepartmentList = new ArrayList<>();
    private String mSelectEndTime;
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyy-MM-dd", Locale.CHINA);
    /**
     * Committed range behind the query, changed only by confirm or clear; the mTemp pair holds
     * picks made while the date dialog is open.
     */
    private Calendar mSelectedEndDate;
    private Calendar mSelectedStartDate;
    /**
     * Bounds of the date wheel, from three months before now up to now, set in initMinMaxTime.
     */
    private Calendar mStartTime;
    private Calendar mEndTime;
    private CheckBox mCbStartTime;
    private CheckBox mCbEndTime;
    private TimePickerView mTimePickerBuilder;
    /**
     * 0 while the start box is active and 1 for the end box; tells the date callback which side to
     * update.
     */
    private int mCheckedStartOrEnd;
    private Calendar mTempSelectedEndDate;
    private Calendar mTempSelectedStartDate;
    private String mAllDepartmentIds;
    /**
     * Groups thousands and keeps two decimals, so 1234.5 formats as 1,234.50.
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_summary);
        DaggerPurchaseSummaryComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .purchaseSummaryPresenterModule(new PurchaseSummaryPresenterModule(this))
                .build()
                .inject(this);

        setTitle("采购汇总");
        // Cleared first so the list holds only the departments from this intent.
        mDepartmentList.clear();
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<TitleItem> departmentList = intent.getParcelableArrayListExtra("titleList");
            if (departmentList != null && !departmentList.isEmpty())
                mDepartmentList.addAll(departmentList);

            mSelectPosition = intent.getIntExtra("selectPosition", 0);
            // Guards the index: with three departments, positions 0 to 2 pass, while 3 leaves
            // mDepartmentId unset.
            if (!mDepartmentList.isEmpty() && mDepartmentList.size() - 1 >= mSelectPosition) {
                TitleItem titleItem = mDepartmentList.get(mSelectPosition);
                long titleItemId = titleItem.id;
                // A negative id means no single department, so -1 gives "" and 7 gives "7".
                mDepartmentId = titleItemId < 0 ? "" : titleItemId + "";
            }

            mAllDepartmentIds = intent.getStringExtra("allDepartmentIds");
        }

        // Order matters: initViews reads mSelectEndTime set here, and it creates the adapter and
        // error view that the responses to initData use.
        initMinMaxTime();
        initViews();
        initData();
    }

    /**
     * 获取开始和结束时间
     */
    private void initMinMaxTime() {
        mStartTime = Calendar.getInstance();
        mEndTime = Calendar.getInstance();
        mStartTime.setTime(new Date());
        mStartTime.add(Calendar.MONTH, -3);
        mEndTime.setTime(new Date());

        // Start and end strings are both today, so the first query covers a single day.
        mSelectEndTime = mSelectStartTime = mSimpleDateFormat.format(new Date());

        mSelectedStartDate = Calendar.getInstance();
        mSelectedStartDate.setTime(new Date());
        mSelectedEndDate = Calendar.getInstance();
        mSelectedEndDate.setTime(new Date());

        mTempSelectedStartDate = Calendar.getInstance();
        // The temp values are overwritten from the committed dates each time the date dialog
        // opens.
        mTempSelectedEndDate = Calendar.getInstance();
    }

    private void initViews() {

        // Picking another department recomputes the id with the same negative-id rule and reloads.
        setTitle(mDepartmentList,
                mSelectPosition,
                (item, integer) -> {
                    mDepartmentId = item.id < 0 ? "" : item.id + "";
                    initData();
                });

        /* 原材料、低值易耗、固定资产选择
         */
        TextView tvSelectType = (TextView) findViewById(R.id.tv_purchase_select_type);

        /**
         * 日期选择
         */
        mTvSelectDate = (TextView) findViewById(R.id.tv_purchase_select_date);
        tvSelectType.setText(mTitle[mTypeId]);

        // Only one date is shown at first because start and end are equal.
        mTvSelectDate.setText(mSelectEndTime);

        mErrorInfoView = (ErrorInfoView) findViewById(R.id.eiv_purchase_summary_view);
        // Retrying from the error view repeats the query with the current filters.
        mErrorInfoView.setLoadAgain(v -> initData());
        RecyclerView rcyContent = (RecyclerView) findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        View summaryLineOne = findViewById(R.id.summary_line_one);

        // 原材料，低值易耗，固定资产 选择弹出列表
        RxView.clicks(tvSelectType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // The popup and its list are built on the first click and reused afterwards.
                    if (mSelectInventoryTypePop == null) {
                        mSelectInventoryTypePop = new PopupWindow(this);
                        View inflate = LayoutInflater.from(this).inflate(R.layout.view_purchase_select_type, null);
                        RecyclerView rcyContentType = (RecyclerView) inflate.findViewById(R.id.rcy_content_type);
                        rcyContentType.setLayoutManager(new LinearLayoutManager(this));
                        // Choosing a row closes the popup, stores the index, updates the label and
                        // reloads.
                        rcyContentType.setAdapter(new PurchaseSelectTypeAdapter(this, mTitle, mTypeId, integer -> {
                            mSelectInventoryTypePop.dismiss();
                            mTypeId = integer;
                            tvSelectType.setText(mTitle[integer]);
                            initData();
                        }));

                        rcyContentType.addItemDecoration(
                                new HorizontalDividerItemDecoration.Builder(this)
                                        .colorResId(R.color.dbdbdb)
                                        .size(1)
                                        .build());

                        // The background drawable works with setOutsideTouchable so a touch
                        // outside dismisses the popup.
                        mSelectInventoryTypePop.setBackgroundDrawable(new BitmapDrawable());
                        mSelectInventoryTypePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        mSelectInventoryTypePop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        mSelectInventoryTypePop.setFocusable(true);
                        mSelectInventoryTypePop.setTouchable(true);
                        mSelectInventoryTypePop.setOutsideTouchable(true);
                        mSelectInventoryTypePop.setContentView(inflate);
                    }

                    mSelectInventoryTypePop.showAsDropDown(summaryLineOne);
                    // The arrow points up while the popup is open, and the dismiss listener turns
                    // it back down.
                    tvSelectType.setCompoundDrawables(null, null, getDraw(R.mipmap.icon_public_up_black), null);

                    mSelectInventoryTypePop.setOnDismissListener(() ->
                            tvSelectType.setCompoundDrawables(null, null, getDraw(R.mipmap.icon_public_down_black), null));
                });

        // 选择日期
        RxView.clicks(mTvSelectDate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // Dialog edits work on copies, so cancel leaves the committed range unchanged.
                    mTempSelectedEndDate.setTime(mSelectedEndDate.getTime());
                    mTempSelectedStartDate.setTime(mSelectedStartDate.getTime());
                    mCheckedStartOrEnd = 0;
                    mTimePickerBuilder = null;
                    // A new picker is built on each click; it shows only year, month and day
                    // wheels and limits picks to the span from mStartTime to mEndTime.
                    mTimePickerBuilder = new TimePickerBuilder(this,
                            (date, clickView) -> {
                            },
                            date -> {
                                String format = mSimpleDateFormat.format(date);
                                // Each wheel change goes to the start or end box, whichever was
                                // tapped last.
                                if (mCheckedStartOrEnd == 0) {

                                    mCbStartTime.setText(format);
                                    mTempSelectedStartDate.setTime(date);
                                } else {
                                    mCbEndTime.setText(format);
                                    mTempSelectedEndDate.setTime(date);
                                }
                            })
                            .setLayoutRes(R.layout.view_purchase_summary_select_date, selectDateView -> {
                                mCbStartTime = (CheckBox) selectDateView.findViewById(R.id.rb_rb_start_time);
                                mCbEndTime = (CheckBox) selectDateView.findViewById(R.id.rb_end_time);
                                ImageView ivClearDate = (ImageView) selectDateView.findViewById(R.id.iv_clear_date);
                                TextView tvCancel = (TextView) selectDateView.findViewById(R.id.tv_cancel);
                                TextView tvConfirm = (TextView) selectDateView.findViewById(R.id.tv_confirm);
                                LinearLayout layout = (LinearLayout) selectDateView.findViewById(R.id.timepicker);
                                // Clear empties both boxes, resets both the committed and temp
                                // dates to the upper bound and hides the wheel until a box is
                                // tapped; confirm then refuses until both boxes hold text again.
                                ivClearDate.setOnClickListener(clickView -> {
                                    mCbStartTime.setText("");
                                    mCbEndTime.setText("");

                                    mCbStartTime.setChecked(false);
                                    mCbEndTime.setChecked(false);

                                    Date time = mEndTime.getTime();
                                    mSelectedStartDate.setTime(time);
                                    mSelectedEndDate.setTime(time);

                                    mTempSelectedStartDate.setTime(time);
                                    mTempSelectedEndDate.setTime(time);

                                    layout.setVisibility(View.INVISIBLE);
                                });
                                // Cancel closes the dialog without touching the committed range
                                // and drops the picker reference.
                                tvCancel.setOnClickListener(clickView -> {
                                    mTvSelectDate.setCompoundDrawables(null, null, getDraw(R.mipmap.icon_public_down_black), null);

                                    mTimePickerBuilder.dismiss();

                                    mTimePickerBuilder = null;
                                });

                                tvConfirm.setOnClickListener(clickView -> {
                                    String startTime = mCbStartTime.getText().toString().trim();
                                    String endTime = mCbEndTime.getText().toString().trim();
                                    // Both boxes must hold text; otherwise a toast asks for a
                                    // period and the dialog stays open.
                                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请选择时间段");
                                        return;
                                    }

                                    // A reversed range is swapped rather than rejected, so the
                                    // earlier date becomes the start.
                                    if (mTempSelectedEndDate.getTimeInMillis() < mTempSelectedStartDate.getTimeInMillis()) {
                                        mSelectedStartDate.setTime(mTempSelectedEndDate.getTime());
                                        mSelectedEndDate.setTime(mTempSelectedStartDate.getTime());
                                    } else {
                                        mSelectedStartDate.setTime(mTempSelectedStartDate.getTime());
                                        mSelectedEndDate.setTime(mTempSelectedEndDate.getTime());
                                    }

                                    mSelectStartTime = mSimpleDateFormat.format(mSelectedStartDate.getTime());
                                    mSelectEndTime = mSimpleDateFormat.format(mSelectedEndDate.getTime());
                                    // The label then shows both ends joined by 至.
                                    mTvSelectDate.setText(String.format("%s至%s", mSelectStartTime, mSelectEndTime));

                                    mTvSelectDate.setCompoundDrawables(null, null, getDraw(R.mipmap.icon_public_down_black), null);

                                    mTimePickerBuilder.dismiss();
                                    mTimePickerBuilder = null;

                                    // Reloads with the new range once the dialog is closed.
                                    initData();
                                });

                                // The boxes open showing the committed strings.
                                mCbStartTime.setText(mSelectStartTime);
                                mCbEndTime.setText(mSelectEndTime);

                                mCbStartTime.setOnClickListener(clickView -> {
                                    mCheckedStartOrEnd = 0;
                                    mCbStartTime.setChecked(true);
                                    mCbEndTime.setChecked(false);
                                    //未选择时默认使用最大日期
                                    if (TextUtils.isEmpty(mCbStartTime.getText().toString().trim())) {
                                        // After a clear the box is empty, so both the wheel and
                                        // the text fall back to the upper bound.
                                        mTimePickerBuilder.setDate(mEndTime);
                                        mCbStartTime.setText(mSimpleDateFormat.format(mEndTime.getTime()));
                                    } else {
                                        // Otherwise the wheel jumps to the start picked so far in
                                        // this dialog.
                                        mTimePickerBuilder.setDate(mTempSelectedStartDate);
                                        mCbStartTime.setText(mSimpleDateFormat.format(mTempSelectedStartDate.getTime()));
                                    }

                                    // Shows the wheel again if clear had hidden it.
                                    if (layout.getVisibility() == View.INVISIBLE)
                                        layout.setVisibility(View.VISIBLE);
                                });

                                mCbEndTime.setOnClickListener(clickView -> {
                                    mCbStartTime.setChecked(false);
                                    mCbEndTime.setChecked(true);

                                    mCheckedStartOrEnd = 1;
                                    //未选择时默认使用最大日期
                                    if (TextUtils.isEmpty(mCbEndTime.getText().toString().trim())) {
                                        mTimePickerBuilder.setDate(mEndTime);
                                        mCbEndTime.setText(mSimpleDateFormat.format(mEndTime.getTime()));
                                    } else {
                                        mTimePickerBuilder.setDate(mTempSelectedEndDate);
                                        mCbEndTime.setText(mSimpleDateFormat.format(mTempSelectedEndDate.getTime()));
                                    }

                                    if (layout.getVisibility() == View.INVISIBLE)
                                        layout.setVisibility(View.VISIBLE);
                                });
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setOutSideCancelable(false)
                            .isCyclic(false)
                            .setContentTextSize(18)
                            .setBgColor(getResources().getColor(R.color.ffffff))
                            .setRangDate(mStartTime, mEndTime)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .isDialog(false)
                            .build();

                    mTvSelectDate.setCompoundDrawables(null, null, getDraw(R.mipmap.icon_public_up_black), null);
                    // The wheel opens on the committed start, and since mCheckedStartOrEnd was
                    // reset to 0, scrolling updates the start box until the end box is tapped.
                    mTimePickerBuilder.setDate(mSelectedStartDate);
                    mTimePickerBuilder.show();
                });

        // Dividers are inset 15dp at the start, and one is also drawn after the last row.
        rcyContent.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .margin(DensityUtils.dp2px(this, 15), 0)
                        .color(getResources().getColor(R.color.e5e5e5))
                        .size(1)
                        .showLastDivider()
                        .build());

        rcyContent.setLayoutManager(new LinearLayoutManager(this));

        rcyContent.setAdapter(mAdapter = new PurchaseSummaryDetailAdapter(this));
    }

    private void initData() {

        /**
         * 临时采购汇总数据
         */
        if (mPresenter != null) {
            // Skipped when no presenter was injected; otherwise loading stays visible until
            // getDetailResponse or showError hides it.
            showLoading();
            // The type index is sent plus one, so the first type goes as 1; the last argument
            // falls back to all department ids when no single department is set.
            mPresenter.getDetail(mSelectStartTime, mSelectEndTime, mTypeId + 1, mDepartmentId,
                    TextUtils.isEmpty(mDepartmentId) ? mAllDepartmentIds : mDepartmentId);
        }
    }

    @Override
    public void getDetailResponse(List<PurchaseTemporarySummaryBean> temporary) {
        hideLoading();
        // Null or empty results show the empty style 1 and a zero total.
        if (temporary == null || temporary.isEmpty()) {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
            mTvTotalPrice.setText("合计：0.00元");
        } else {

            BigDecimal bigDecimal = new BigDecimal(0);
            mErrorInfoView.setVisibility(View.GONE);
            mAdapter.setData(temporary);
            for (PurchaseTemporarySummaryBean record : temporary) {
                String amount = record.getAmount();
                if (!TextUtils.isEmpty(amount)) {
                    // Blank amounts are skipped, and the rest are parsed as doubles, so
                    // non-numeric text throws NumberFormatException here; amounts 10.5 and 2 sum
                    // to 12.5.
                    BigDecimal currentAmount = new BigDecimal(Double.parseDouble(amount));
                    bigDecimal = bigDecimal.add(currentAmount);
                }
            }

            // For that sum the total reads 合计：12.50元.
            String format = String.format("合计：%s元", mDecimalFormat.format(bigDecimal.doubleValue()));
            mTvTotalPrice.setText(format);
        }
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        mErrorInfoView.setVisibility(View.VISIBLE);
        // Style 0 marks a failure, unlike style 1 for empty data, and the message also appears as
        // a bottom toast.
        mErrorInfoView.setStyle(0);
        CustomToast.showToastBottom(CanBossAppContext.getInstance(), msg);
    }
}
