/*
 * Drives the monthly gross-rate target screen for one store. onCreate injects the presenter, reads
 * the store id and name from the intent, builds the views and a three-column picker, then asks the
 * presenter for the page data. The ring and the picker both edit mCurrentProgress and stay in step
 * through the three picker column indices. Tapping start sends the target to the presenter, and
 * optimizeMonthGrossRateResponse then locks the ring, colours it by status and later plays the
 * rocket animation. mAgainOptimize turns the next tap on start into a reset back to editing.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.smart.PickerDateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2IndexBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OptimizeDayGrossRateBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.circularscale.CircularScaleBar;
import com.galrovio.canboss.widget.timepicker.builder.OptionsPickerBuilder;
import com.galrovio.canboss.widget.timepicker.view.OptionsPickerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 二阶 通天塔: shows last month's gross rate and this month's target on the ring, lets the boss set
 * a new monthly target (ring or picker, 0.01 to 99.99) and optimize it. Also leads to the daily
 * small target and the optimization records.
 */
public class ProfitLv2Activity extends BaseTitleActivity implements ProfitLv2Contract.View {

    /**
     * Supplies the user id sent with every optimize request.
     */
    @Inject
    StoreHolder mStoreHolder;
    /**
     * Filled by the Dagger component in onCreate; every request is skipped while it is null.
     */
    @Inject
    ProfitLv2Presenter mPresenter;

    /**
     * Store whose data is loaded and optimized, with -1 blocking both requests. It is also
     * forwarded to the small target and record screens.
     */
    private long mStoreId;
    private String mStoreName;
    /** 优化结果状态 */
    private int mResultStatus;
    /** 已优化过时，再次点击按钮只恢复为可优化状态 */
    private boolean mAgainOptimize;

    private Resources mResources;
    private TextView mTvLastMonthGrossRate, mTvGrossRate, mTvResultValueText, mTvStart;
    private ImageView mIvEdit, mIvRocket;
    private CircularScaleBar mCircularScaleBar;
    private FrameLayout mFlyBottomInfo;
    private OptionsPickerView mPvCustomOptions;

    /** Always two fraction digits, e.g. 5 becomes "5.00". */
    private final DecimalFormat mDecimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Target rate being edited, in percent. The ring listener, the picker callback and the loaded
     * data each keep it between 0.01 and 99.99.
     */
    private float mCurrentProgress;

    /**
     * Picker columns: 0 to 99 for the whole part, then 0 to 9 for each of the two decimals.
     */
    private List<PickerDateBean> mTenData = new ArrayList<>();
    private List<PickerDateBean> mDotLastOne = new ArrayList<>();
    private List<PickerDateBean> mDotLastTwo = new ArrayList<>();
    /**
     * Selected indices of the three picker columns. Each column lists its digits from 0, so an
     * index equals its digit, e.g. 45, 6 and 8 for 45.68.
     */
    private int mGrossRateOptions1;//整数位
    private int mGrossRateOptions2;//小数第一位
    private int mGrossRateOptions3;//小数第二位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_lv2);
        // The module receives this activity as the contract view, so the presenter's responses
        // come back to the methods below.
        DaggerProfitLv2Component.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitLv2PresenterModule(new ProfitLv2PresenterModule(this))
                .build().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            mStoreName = intent.getStringExtra("storeName");
            // -1 means no store was passed; no request is sent then.
            mStoreId = intent.getLongExtra("storeId", -1);
        }
        // The views must exist before initData, because its responses write into them.
        initViews();
        initCustomOptionPicker();
        initData();
    }

    private void initViews() {
        setTitle(R.string.smart_profit_lv2_title);
        mResources = getResources();
        ((TextView) findViewById(R.id.txt_store_name)).setText(StringUtils.isEmptyToGG(mStoreName));
        mTvLastMonthGrossRate = findViewById(R.id.tv_last_month_gross_rate);
        RelativeLayout rlyGrossRate = findViewById(R.id.rly_month_gross_rate);
        mCircularScaleBar = findViewById(R.id.csb_progress);
        mTvGrossRate = findViewById(R.id.tv_gross_rate);
        mIvRocket = findViewById(R.id.img_rocket);
        mTvResultValueText = findViewById(R.id.tv_result_value_text);
        mFlyBottomInfo = findViewById(R.id.rly_bottom_info);
        mTvStart = findViewById(R.id.tv_start_optimization);
        mIvEdit = findViewById(R.id.iv_edit);

        // A drag on the ring is clamped, shown and mirrored into the picker indices, so a reading
        // of 100 becomes 99.99 and shows as "99.99%".
        mCircularScaleBar.setOnProgressChangeListener(progress -> {
            // Same limits as the picker: 0.01 to 99.99.
            if (progress < 0.01f) {
                mCurrentProgress = 0.01f;
            } else if (progress > 99.99f) {
                mCurrentProgress = 99.99f;
            } else {
                mCurrentProgress = progress;
            }
            String rate = mDecimalFormat.format(mCurrentProgress);
            showGrossRate(rate);
            syncPickerOptions(rate);
        });

        // throttleFirst lets only the first tap in each second through, so a double tap cannot
        // send two optimize requests.
        RxView.clicks(mTvStart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // While no result is on screen, a tap sends the target; once a result is
                    // shown, the same button resets the screen instead.
                    if (!mAgainOptimize) {
                        if (mPresenter == null || mStoreId == -1) {
                            return;
                        }
                        // Until a response or an error arrives, the button becomes a
                        // background-less in-progress label.
                        mFlyBottomInfo.setVisibility(View.GONE);
                        mTvStart.setText(R.string.smart_optimize_have_in_hand);
                        mTvStart.setBackground(null);
                        mTvStart.setTextColor(mResources.getColor(R.color.a77777));
                        showLoading();
                        // This second clamp covers any value that did not pass through the ring
                        // listener: 0 goes out as 0.01 and 100 as 99.99.
                        if (mCurrentProgress <= 0) {
                            mCurrentProgress = 0.01f;
                        } else if (mCurrentProgress >= 100) {
                            mCurrentProgress = 99.99f;
                        }
                        // The presenter passes (storeId, target rate text, userId) to the service.
                        mPresenter.optimizeMonthGrossRate(mStoreId, mDecimalFormat.format(mCurrentProgress),
                                Long.parseLong(mStoreHolder.getUserId()));
                    } else {
                        // Resets the controls and repaints the ring green at the current value,
                        // replacing the result colour.
                        resetOptimizeViews();
                        mCircularScaleBar.setProgressColorAndThumbIco(false, mCurrentProgress,
                                mResources.getColor(R.color.smart_05b14a),
                                BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_green));
                    }
                });

        RxView.clicks(rlyGrossRate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The rate cannot be changed while a result is on screen.
                    if (mAgainOptimize) return;
                    // The picker is rebuilt if it is missing, and the stored indices preselect the
                    // current rate, e.g. 45, 6 and 8 for 45.68.
                    if (mPvCustomOptions == null) {
                        initCustomOptionPicker();
                    }
                    mPvCustomOptions.setSelectOptions(mGrossRateOptions1, mGrossRateOptions2, mGrossRateOptions3);
                    mPvCustomOptions.show();
                });

        //日毛利率小目标
        RxView.clicks(findViewById(R.id.tv_small_target))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Both subpages get the store id and name this screen was opened with, -1
                    // included.
                    Intent intent = new Intent(ProfitLv2Activity.this, ProfitLv2SmallTargetActivity.class);
                    intent.putExtra("storeId", mStoreId);
                    intent.putExtra("storeName", mStoreName);
                    startActivity(intent);
                });
        //优化记录
        RxView.clicks(findViewById(R.id.tv_history_record))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(ProfitLv2Activity.this, ProfitLv2HistoryRecordActivity.class);
                    intent.putExtra("storeId", mStoreId);
                    intent.putExtra("storeName", mStoreName);
                    startActivity(intent);
                });
    }

    /**
     * Back to the editable state: ring slidable, bottom info and start button shown.
     */
    private void resetOptimizeViews() {
        // Called from the start button after a result and from onError after a failed optimize. It
        // also restores the rocket icon and the zero padding that the end of the animation
        // changed.
        mCircularScaleBar.setSlide(true);
        mAgainOptimize = false;
        mFlyBottomInfo.setVisibility(View.VISIBLE);
        mIvEdit.setVisibility(View.VISIBLE);
        mIvRocket.setVisibility(View.VISIBLE);
        mIvRocket.setImageResource(R.mipmap.ico_smart_rocket);
        mIvRocket.setPadding(0, 0, 0, 0);
        mTvResultValueText.setVisibility(View.GONE);
        mTvStart.setText(R.string.smart_start_optimization);
        mTvStart.setBackground(mResources.getDrawable(R.drawable.shape_solid_red_5dp_cover));
        mTvStart.setTextColor(mResources.getColor(R.color.ffffff));
    }

    /**
     * Splits e.g. "45.68" into the picker columns 45, 6 and 8.
     */
    private void syncPickerOptions(String rate) {
        // TextUtils.split takes a regular expression, hence the escaped dot. The US-locale format
        // guarantees a dot, not a comma, as the separator.
        String[] splitRate = TextUtils.split(rate, "\\.");
        mGrossRateOptions1 = Integer.parseInt(splitRate[0]);
        // Without exactly two decimals, the two decimal columns keep their previous indices. The
        // callers here always pass two-decimal text.
        if (splitRate.length == 2 && splitRate[1].length() == 2) {
            mGrossRateOptions2 = splitRate[1].charAt(0) - '0';
            mGrossRateOptions3 = splitRate[1].charAt(1) - '0';
        }
    }

    /**
     * Shows the rate with "%" and a smaller size from the dot (or the "%") to the end.
     */
    private void showGrossRate(String grossRate) {
        if (TextUtils.isEmpty(grossRate)) {
            mTvGrossRate.setText("--");
            return;
        }
        // start points at the dot, or at the "%" when there is none. So "45.68%" shrinks ".68%"
        // from index 2, and "45%" shrinks only the "%" at index 2.
        grossRate += "%";
        int start = grossRate.contains(".") ? grossRate.indexOf(".") : grossRate.length() - 1;
        mTvGrossRate.setText(StringUtils.changeTextViewCharSize(grossRate,
                DensityUtils.sp2px(ProfitLv2Activity.this, 14), start, grossRate.length()));
    }

    private void initCustomOptionPicker() {
        // The lists are cleared first because the picker may be built more than once, which would
        // otherwise double every column.
        mTenData.clear();
        mDotLastOne.clear();
        mDotLastTwo.clear();
        for (int i = 0; i < 100; i++) {
            mTenData.add(new PickerDateBean(i + ""));
        }
        for (int j = 0; j < 10; j++) {
            mDotLastOne.add(new PickerDateBean(j + ""));
            mDotLastTwo.add(new PickerDateBean(j + ""));
        }
        mPvCustomOptions = new OptionsPickerBuilder(ProfitLv2Activity.this, (options1, options2, options3, v) -> {
            // Joins the three digits as text, e.g. columns 45, 6 and 8 give "45.68". The largest
            // possible pick, 99.99, already fits the upper limit.
            float rateValue = Float.parseFloat(options1 + "." + options2 + options3);
            // 0.00 is below the minimum, so it becomes 0.01.
            if (rateValue == 0.f) {
                mCurrentProgress = 0.01f;
                // The indices follow the corrected value, so reopening the picker shows 0.01.
                mGrossRateOptions1 = 0;
                mGrossRateOptions2 = 0;
                mGrossRateOptions3 = 1;
            } else {
                mCurrentProgress = rateValue;
                mGrossRateOptions1 = options1;
                mGrossRateOptions2 = options2;
                mGrossRateOptions3 = options3;
            }
            // The picker updates the ring here, the reverse of the ring listener's
            // syncPickerOptions call.
            mCircularScaleBar.setProgress(mCurrentProgress, true);
        }).setLayoutRes(R.layout.view_profit_lv2_small_target_setting_gross_rate_alert, v -> {
            ((TextView) v.findViewById(R.id.tv_title)).setText(R.string.smart_month_target);
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(view -> {
                mPvCustomOptions.returnData();
                mPvCustomOptions.dismiss();
            });
        }).setContentTextSize(DensityUtils.sp2px(CanBossAppContext.getInstance(), 20))
                .setOutSideCancelable(false)
                .isDialog(false)
                .isCenterLabel(true)
                .build();
        mPvCustomOptions.setNPicker(mTenData, mDotLastOne, mDotLastTwo);
    }

    private void initData() {
        // Without a presenter or a store id nothing is requested, and the screen keeps its initial
        // views.
        if (mPresenter == null || mStoreId == -1) {
            return;
        }
        showLoading();
        mPresenter.getData(mStoreId);
    }

    @Override
    public void getDataResponse(ProfitLv2IndexBean data) {
        hideLoading();
        // A null body is treated like a failed load.
        if (data == null) {
            showErrorView(false);
            return;
        }
        hideErrorView();
        String lastMonth = data.getLastMonthGrossProfit();
        // A missing last-month value shows "--" with no percent sign, while a value such as "32.5"
        // is shown as "32.5%".
        String lastMonthText = String.format(mResources.getString(R.string.smart_last_month_gross_rate),
                TextUtils.isEmpty(lastMonth) ? "--" : lastMonth + "%");
        // The label "上月毛利率 " is six characters; the value after it is coloured.
        mTvLastMonthGrossRate.setText(StringUtils.changeTextViewColor(lastMonthText, 6, lastMonthText.length(),
                mResources.getColor(R.color.a000000)));

        String target = data.getMonthOptimizationGrossProfit();
        // With no saved target, the ring starts at the 0.01 minimum while the text shows "--". A
        // saved value is clamped like a drag: 120 gives 99.99 and -3 gives 0.01.
        if (TextUtils.isEmpty(target)) {
            mCurrentProgress = 0.01f;
            mTvGrossRate.setText("--");
        } else {
            float value = Float.parseFloat(target);
            if (value > 99.99f) {
                value = 99.99f;
            } else if (value <= 0) {
                value = 0.01f;
            }
            mCurrentProgress = value;
            showGrossRate(mDecimalFormat.format(value));
        }
        // The picker indices follow whichever value was chosen, so 0.01 gives 0, 0 and 1.
        syncPickerOptions(mDecimalFormat.format(mCurrentProgress));
        // The ring is drawn green here, whatever colour a previous result left.
        mCircularScaleBar.setProgressColorAndThumbIco(false, mCurrentProgress,
                mResources.getColor(R.color.smart_05b14a), BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_green));
    }

    @Override
    public void optimizeMonthGrossRateResponse(ProfitLv2OptimizeDayGrossRateBean data) {
        hideLoading();
        if (data == null) {
            return;
        }
        // The status is kept for the toast at the end of the rocket animation. From here the ring
        // stays locked until start is tapped again.
        mResultStatus = data.getResultStatus();
        mAgainOptimize = true;
        mIvEdit.setVisibility(View.GONE);
        mCircularScaleBar.setSlide(false);
        // 1 to 3 succeeded (green, amber, orange), 4 and 5 set the target too high, 6 too low.
        if (mResultStatus == 1) {
            showResult(String.format(mResources.getString(R.string.smart_result_state_1), data.getOptimizedItemCount()),
                    R.color.smart_05b14a, R.mipmap.ico_thumb_green);
        } else if (mResultStatus == 2) {
            showResult(String.format(mResources.getString(R.string.smart_result_state_2), data.getOptimizedItemCount()),
                    R.color.smart_ffb03e, R.mipmap.icon_thumb_ffb03e);
        } else if (mResultStatus == 3) {
            // Status 3 reuses the status 2 text and differs only in colour.
            showResult(String.format(mResources.getString(R.string.smart_result_state_2), data.getOptimizedItemCount()),
                    R.color.smart_ff6b3e, R.mipmap.icon_thumb_ff6b3e);
        } else if (mResultStatus == 4 || mResultStatus == 5) {
            showResult(mResources.getString(R.string.smart_gross_rate_too_high), R.color.d4342f, R.mipmap.ico_thumb_red);
        } else if (mResultStatus == 6) {
            showResult(mResources.getString(R.string.smart_gross_rate_too_low), R.color.d4342f, R.mipmap.ico_thumb_red);
        }
        // The rocket starts 1800 ms after the response for every status. A status outside 1 to 6
        // leaves the result text and the ring untouched but still animates.
        mTvResultValueText.postDelayed(this::startRocketAnimation, 1800);
    }

    private void showResult(String text, int colorRes, int thumbRes) {
        // Colours the text, the ring's progress and its thumb from the same resource. This
        // overload takes no leading boolean, unlike the one used for the green reset.
        int color = mResources.getColor(colorRes);
        mTvResultValueText.setText(text);
        mTvResultValueText.setTextColor(color);
        mCircularScaleBar.setProgressColorAndThumbIco(mCurrentProgress, color,
                BitmapFactory.decodeResource(mResources, thumbRes));
    }

    /**
     * The rocket bobs, dips and flies off the top; at the end the result text and the "again"
     * button are shown.
     */
    private void startRocketAnimation() {
        // Fifteen keyframes run over 1000 ms: six 10-pixel bobs down and back, a dip to 80, then a
        // rise to -1000 that carries the rocket off screen.
        ObjectAnimator animation = ObjectAnimator.ofFloat(mIvRocket, "translationY",
                0, 10, 0, 10, 0, 10, 0, 10, 0, 10, 0, 10, 0, 80, -1000);
        animation.setDuration(1000);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                mIvRocket.clearAnimation();
                // A separate animator brings the rocket back to its resting position before it is
                // reused as the arrow icon.
                ObjectAnimator.ofFloat(mIvRocket, "translationY", 0).start();
                mTvResultValueText.setVisibility(View.VISIBLE);
                mTvStart.setBackground(mResources.getDrawable(R.drawable.shape_common_gray_border));
                mTvStart.setText(R.string.smart_again_optimize);
                mTvStart.setTextColor(mResources.getColor(R.color.a77777));
                mIvRocket.setImageResource(R.mipmap.ico_smart_arrow_gray_down);
                mIvRocket.setVisibility(View.VISIBLE);
                mIvRocket.setPadding(0, 15, 0, 0);
                // Statuses above 3 give the failure toast, and any other status the success toast.
                CustomToast.showToastBottom(CanBossAppContext.getInstance(),
                        mResultStatus > 3 ? getString(R.string.smart_optimize_fail) : getString(R.string.smart_optimize_success));
            }
        });
        animation.start();
    }

    @Override
    public void onError(int requestCode, String message) {
        hideLoading();
        // 1: loading failed, show the error page. 2: the optimize request failed, so the controls
        // go back to the editable state.
        if (requestCode == 1) {
            showErrorView(false);
        } else {
            resetOptimizeViews();
        }
        // The message passed in is toasted for both request codes.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }

    @Override
    public void errorLoadAgain() {
        // Retries the same load as onCreate, with the same guards.
        initData();
    }
}
