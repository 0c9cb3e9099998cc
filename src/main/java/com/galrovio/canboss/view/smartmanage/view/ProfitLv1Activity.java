/*
 * Shows one store's gross profit rate detail for either yesterday or today, loaded through an
 * injected presenter. onCreate injects the presenter, reads storeId and storeName from the intent
 * and wires the views. onResume and every change of the date radio group call initData, which
 * requests data for the current mDateId. The presenter answers on the main thread with
 * dayStoreGrossRateDetailResponse or onError. The response method repaints every text, color, icon
 * and the circular scale from the bean, and errorLoadAgain repeats the same request.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitDayStoreGrossRateDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.circularscale.CircularScaleBar;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * 门店毛利率详情（昨日/今日）
 */

public class ProfitLv1Activity extends BaseTitleActivity implements ProfitLv1Contract.View {
    private TextView mTxtExceptionDishCount;
    /**
     * Money format with grouping and two fixed decimals, so a revenue of 12345.6 is shown as
     * "12,345.60".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    private TextView mTxtDate;
    private CircularScaleBar mProgress;
    private ImageView mImgKing;
    private TextView mTxtMonthGrossRate;
    /**
     * Colors the monthly rate text had in the layout, captured once in initViews so they can be
     * restored after the gray "--" state.
     */
    private ColorStateList mMonthGrossRateColors;
    private TextView mTxtYesterdayGrossRate;
    private TextView mTxtDayIncome;
    private TextView mTxtDayCost;
    private TextView mTxtCityCompare;
    private ImageView mImgHintBg;
    private TextView mTxtHintInfo;
    private RelativeLayout mRlyBottomRoot;
    private ErrorInfoView mErrorInfoView;
    private String mStoreName = "";
    /**
     * Stays -1 when the intent lacks storeId, and initData then sends no request.
     */
    private long mStoreId;
    /**
     * 1 is what the yesterday button sets and any other checked button sets 2; this value picks
     * both the request and the yesterday/today wording.
     */
    private int mDateId = 1;
    private TextView mTxtGrossRateTarget;
    private boolean mIsInitData;

    @Inject
    ProfitLv1Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_lv1);
        setTitle(R.string.smart_meal_time_smart_manager);
        // Injection has to run before anything calls initData, because initData returns early
        // while mPresenter is still null; the module hands this activity to the presenter as its
        // view.
        DaggerProfitLv1Component.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitLv1PresenterModule(new ProfitLv1PresenterModule(this))
                .build().inject(this);
        Intent intent = getIntent();
        if (null != intent) {
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
        }
        // Runs after setContentView so every findViewById inside it finds the inflated views.
        initViews();
    }

    private void initData() {
        // With no presenter or no store id there is nothing to ask for, so no loading indicator is
        // shown either.
        if (mPresenter == null || mStoreId == -1) {
            return;
        }
        // The indicator is hidden again in both dayStoreGrossRateDetailResponse and onError,
        // whichever one the presenter calls.
        showLoading();
        mPresenter.getDayStoreGrossRateDetail(mDateId, mStoreId);
        mIsInitData = true;
    }

    private void initViews() {
        // The history button passes the same store id and name to the history screen.
        setRightBtn1(R.layout.view_inventory_allocation_history, view -> {
            Intent intent1 = new Intent(ProfitLv1Activity.this, ProfitHistoryGrossRateActivity.class);
            intent1.putExtra("storeId", mStoreId);
            intent1.putExtra("storeName", mStoreName);
            startActivity(intent1);
        });

        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        RadioGroup rgDateSelect = (RadioGroup) findViewById(R.id.rg_date_select);
        mTxtGrossRateTarget = (TextView) findViewById(R.id.txt_gross_rate_target);
        mTxtDate = (TextView) findViewById(R.id.txt_date);
        mProgress = (CircularScaleBar) findViewById(R.id.progress);
        mImgKing = (ImageView) findViewById(R.id.img_king);
        mTxtMonthGrossRate = (TextView) findViewById(R.id.txt_month_gross_rate);
        // Read before any setTextColor call so it holds the layout's own colors.
        mMonthGrossRateColors = mTxtMonthGrossRate.getTextColors();
        mTxtYesterdayGrossRate = (TextView) findViewById(R.id.txt_yesterday_gross_rate);
        mTxtDayIncome = (TextView) findViewById(R.id.txt_day_income_value);
        mTxtDayCost = (TextView) findViewById(R.id.txt_day_cost_value);
        mTxtCityCompare = (TextView) findViewById(R.id.txt_restaurant_compare);
        mImgHintBg = (ImageView) findViewById(R.id.img_hint_bg);
        mTxtExceptionDishCount = (TextView) findViewById(R.id.txt_exception_dish_count);
        mTxtHintInfo = (TextView) findViewById(R.id.txt_hint_info);
        mRlyBottomRoot = (RelativeLayout) findViewById(R.id.rly_gross_rate_info_root);
        txtStoreName.setText(mStoreName);

        // Each selection change updates mDateId first and then refetches, so the request and the
        // later text prefixes use the new date.
        rgDateSelect.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yesterday) {
                mDateId = 1;
            } else {
                mDateId = 2;
            }
            initData();
        });
    }

    @Override
    protected void onResume() {
        // Refetches on every resume, so data reloads when the user comes back from the history or
        // dish exception screens as well as on first start.
        initData();
        super.onResume();
    }

    /**
     * Repaints the screen from one response. A null bean only shows the error view and leaves the
     * old values in place. With no business the rates become gray dashes, and the bottom hint
     * shows only for today. Otherwise the level picks colors, icon and hint. The date, target,
     * monthly rate and scale are set in both cases.
     */
    @Override
    public void dayStoreGrossRateDetailResponse(ProfitDayStoreGrossRateDetailBean dayStoreGrossRateDetail) {
        hideLoading();
        if (null == dayStoreGrossRateDetail) {
            showErrorView(false);
            return;
        }
        hideErrorView();
        if (!dayStoreGrossRateDetail.isBusinessOccurred()) {
            //没有发生
            mTxtYesterdayGrossRate.setTextColor(Color.GRAY);
            mTxtDayIncome.setTextColor(Color.GRAY);
            mTxtDayCost.setTextColor(Color.GRAY);
            // mDateId picks the yesterday or today prefix followed by dashes.
            mTxtYesterdayGrossRate.setText(mDateId == 1 ? "昨日 --" : "今日 --");
            mTxtDayIncome.setText("--");
            mTxtDayCost.setText("--");
            mTxtCityCompare.setVisibility(View.GONE);
            mImgHintBg.setImageResource(R.mipmap.ico_smart_normal);
            // Only today gets the no-business hint; for yesterday the whole bottom block is
            // hidden.
            if (mDateId == 2) {
                //没有发生
                mRlyBottomRoot.setVisibility(View.VISIBLE);
                mTxtHintInfo.setText(R.string.smart_today_no_business);
            } else {
                //昨天没发生隐藏
                mRlyBottomRoot.setVisibility(View.GONE);
            }
            mTxtExceptionDishCount.setVisibility(View.GONE);
            mImgKing.setVisibility(View.GONE);
        } else {
            mRlyBottomRoot.setVisibility(View.VISIBLE);
            String grossProfitRate = dayStoreGrossRateDetail.getGrossProfitRate();
            // An empty rate keeps the dashed prefix. Otherwise the string is parsed, formatted by
            // DoubleOperation.getDecimalsRemoveEndZero, suffixed with "%" and prefixed with the
            // yesterday or today word. A non-numeric value would throw from parseDouble.
            mTxtYesterdayGrossRate.setText(TextUtils.isEmpty(grossProfitRate) ? (mDateId == 1 ? "昨日 --" : "今日 --") :
                    mDateId == 1 ? String.format("昨日%s", DoubleOperation.getDecimalsRemoveEndZero(
                            Double.parseDouble(grossProfitRate)) + "%") : String.format("今日%s", DoubleOperation.getDecimalsRemoveEndZero(
                            Double.parseDouble(grossProfitRate)) + "%"));
            String revenue = dayStoreGrossRateDetail.getRevenue();
            // For example, revenue "1234.5" becomes "¥1,234.50"; cost below uses the same rule.
            mTxtDayIncome.setText(TextUtils.isEmpty(revenue) ? "--" : String.format("¥%s",
                    mDecimalFormat.format(Double.parseDouble(revenue))));
            String cost = dayStoreGrossRateDetail.getCost();
            mTxtDayCost.setText(TextUtils.isEmpty(cost) ? "--"
                    : String.format("¥%s", mDecimalFormat.format(Double.parseDouble(cost))));
            String cityRankingRate = dayStoreGrossRateDetail.getCityRankingRate();
            // The text is cleared as well as hidden, so no stale comparison stays behind for a
            // later response.
            if (TextUtils.isEmpty(cityRankingRate)) {
                mTxtCityCompare.setVisibility(View.GONE);
                mTxtCityCompare.setText("");
            } else {
                mTxtCityCompare.setText(String.valueOf("超过了同城" + DoubleOperation.getDecimalsRemoveEndZero(
                        Double.valueOf(cityRankingRate)) + "%的餐厅"));
                mTxtCityCompare.setVisibility(View.VISIBLE);
            }
            // Level 2 uses the red color and cry icon with the low-state hint. Level 1 uses green,
            // the happy icon and the normal hint. Any other level uses green, the excitement icon
            // and the excellent hint, which has no day prefix.
            int grossProfitRateLevel = dayStoreGrossRateDetail.getGrossProfitRateLevel();
            String datePrefix = "";
            if (mDateId == 1) {
                datePrefix = "昨天";
            } else {
                datePrefix = "今天";
            }
            if (grossProfitRateLevel == 2) {
                int color = getResources().getColor(R.color.d4342f);
                mTxtYesterdayGrossRate.setTextColor(color);
                mTxtDayIncome.setTextColor(color);
                mTxtDayCost.setTextColor(color);
                mTxtCityCompare.setTextColor(color);
                mImgHintBg.setImageResource(R.mipmap.ico_smart_cry);
                mTxtHintInfo.setText(String.valueOf(datePrefix + getString(R.string.smart_gross_rate_state_low)));
            } else {
                int color = getResources().getColor(R.color.smart_05b14a);
                mTxtYesterdayGrossRate.setTextColor(color);
                mTxtDayIncome.setTextColor(color);
                mTxtDayCost.setTextColor(color);
                mTxtCityCompare.setTextColor(color);
                if (grossProfitRateLevel == 1) {
                    mImgHintBg.setImageResource(R.mipmap.ico_smart_person_happy);
                    mTxtHintInfo.setText(String.valueOf(datePrefix + getString(R.string.smart_gross_rate_state_normal)));
                } else {
                    mImgHintBg.setImageResource(R.mipmap.ico_smart_excitement);
                    mTxtHintInfo.setText(String.valueOf(getString(R.string.smart_gross_rate_excellent)));
                }
            }
            // A positive count shows a clickable label. Its listener is replaced on every response
            // and opens the dish exception screen with this bean's date, so the date always
            // matches what is on screen.
            int exceptionalDishCount = dayStoreGrossRateDetail.getExceptionalDishCount();
            if (exceptionalDishCount > 0) {
                mTxtExceptionDishCount.setVisibility(View.VISIBLE);
                mTxtExceptionDishCount.setText(String.format("%s个菜品毛利率异常", exceptionalDishCount));
                mTxtExceptionDishCount.setOnClickListener(view -> {
                    Intent intent = new Intent(ProfitLv1Activity.this, ProfitDishGrossRateExceptionActivity.class);
                    intent.putExtra("storeId", mStoreId);
                    intent.putExtra("storeName", mStoreName);
                    intent.putExtra("date", dayStoreGrossRateDetail.getDate());
                    startActivity(intent);
                });
            } else {
                mTxtExceptionDishCount.setVisibility(View.GONE);
            }
            // The king icon is shown only for level 3.
            mImgKing.setVisibility(grossProfitRateLevel == 3 ? View.VISIBLE : View.GONE);
        }
        // Everything from here on runs for both the business and no-business branches.
        String date = dayStoreGrossRateDetail.getDate();
        mTxtDate.setText(TextUtils.isEmpty(date) ? "" : date);
        String grossProfitRateTarget = dayStoreGrossRateDetail.getGrossProfitRateTarget();
        // An empty target shows "--"; otherwise it gets the same formatting plus "%".
        mTxtGrossRateTarget.setText(TextUtils.isEmpty(grossProfitRateTarget) ? "--" : (DoubleOperation.getDecimalsRemoveEndZero(Double.valueOf(grossProfitRateTarget)) + "%"));
        String monthlyGrossProfitRate = dayStoreGrossRateDetail.getMonthlyGrossProfitRate();
        if (TextUtils.isEmpty(monthlyGrossProfitRate)) {
            mTxtMonthGrossRate.setText("--");
            mTxtMonthGrossRate.setTextColor(Color.GRAY);
        } else {
            mTxtMonthGrossRate.setTextColor(mMonthGrossRateColors);
            String monthGrossRate = DoubleOperation.getDecimalsRemoveEndZero(
                    Double.parseDouble(monthlyGrossProfitRate)) + "%";
            // When the formatted value has a decimal point, the text from the point to the end is
            // set to 14sp with StringUtils.changeTextViewCharSize; for "35.5%" that is ".5%".
            if (monthGrossRate.contains(".")) {
                mTxtMonthGrossRate.setText(StringUtils.changeTextViewCharSize(monthGrossRate, DensityUtils.sp2px(this, 14), monthGrossRate.indexOf("."), monthGrossRate.length()));
            } else {
                mTxtMonthGrossRate.setText(monthGrossRate);
            }
        }

        int grossProfitRateLevel = dayStoreGrossRateDetail.getGrossProfitRateLevel();
        // The scale uses the raw monthly rate string as a float, and 0 when it is empty.
        float progressValue = TextUtils.isEmpty(monthlyGrossProfitRate) ? 0 : Float.parseFloat(monthlyGrossProfitRate);
        // With no business the thumb is black: a positive value uses color a000000, and zero or
        // less uses gray with the extra false argument. Otherwise level 2 gets a red bar and thumb
        // and every other level gets green.
        if (!dayStoreGrossRateDetail.isBusinessOccurred()) {
            if (progressValue > 0) {
                mProgress.setProgressColorAndThumbIco(progressValue, getResources().getColor(R.color.a000000), BitmapFactory.decodeResource(getResources(), R.mipmap.ico_thumb_black));
            } else {
                mProgress.setProgressColorAndThumbIco(progressValue, Color.GRAY, BitmapFactory.decodeResource(getResources(), R.mipmap.ico_thumb_black),false);
            }
        } else if (grossProfitRateLevel == 2) {
            int color = getResources().getColor(R.color.d4342f);
            mProgress.setProgressColorAndThumbIco(progressValue, color, BitmapFactory.decodeResource(getResources(), R.mipmap.ico_thumb_red));
        } else {
            int color = getResources().getColor(R.color.smart_05b14a);
            mProgress.setProgressColorAndThumbIco(progressValue, color, BitmapFactory.decodeResource(getResources(), R.mipmap.ico_thumb_green));
        }
    }

    /**
     * A retry from the error view repeats the request with the current store and mDateId.
     */
    @Override
    public void errorLoadAgain() {
        initData();
    }

    /**
     * Every failure hides the loading indicator, shows the error view and toasts the message
     * through the application context.
     */
    @Override
    public void onError(String msg) {
        hideLoading();
        showErrorView(false);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
    }
}
