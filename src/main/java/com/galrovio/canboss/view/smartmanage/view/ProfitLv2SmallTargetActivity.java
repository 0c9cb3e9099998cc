/*
 * Screen for setting a daily gross-rate target for one store, named and identified by intent
 * extras, and asking the server to optimize toward it. On create, Dagger injects the presenter,
 * then initData asks for the store's current rate, and the answer fills a circular slider whose
 * value lives in mCurrentProgress. The user changes the rate by dragging the ring or through a
 * three-wheel picker (whole part, tenths, hundredths), and both paths keep mCurrentProgress and
 * the picker indexes in step. Pressing start sends the rate; the result recolors and locks the
 * ring and plays a rocket animation, after which the same button resets the screen for another
 * try.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.galrovio.canboss.model.bean.smart.ProfitLv2DayGrossRateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OptimizeDayGrossRateBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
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

public class ProfitLv2SmallTargetActivity extends BaseTitleActivity implements ProfitLv2SmallTargetContract.View {

    @Inject
    StoreHolder mStoreHolder;
    @Inject
    ProfitLv2SmallTargetPresenter mPresenter;

    /**
     * Store id from the intent. It is -1 when the extra is absent, and then initData and the start
     * button do nothing.
     */
    private long mStoreId;
    private String mStoreName;
    /** 优化结果状态 */
    private int mResultStatus;
    /** 是否已经优化过了，已优化时再次点击则重置为可优化状态 */
    private boolean mAgainOptimize;

    private Resources mResources;

    private TextView mTvStart, mTvOptimizeTargetDate, mTvResultValueText, mTvGrossRate;
    private ImageView mIvEdit, mIvRocket;
    private CircularScaleBar mCircularScaleBar;
    private OptionsPickerView mPvCustomOptions;
    private FrameLayout mFlyBottomInfo;

    /**
     * Always gives two decimals with a '.' separator whatever the device locale, so the split on
     * '.' in the ring listener and the value sent to the server both work; e.g. 7.5 formats as
     * "7.50".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    /**
     * Target rate in percent. It is shared by the ring listener, the picker callback, the load
     * response and the optimize request.
     */
    private float mCurrentProgress;

    /**
     * Wheel data for the picker. Index i holds the text of i, so a selected index equals the digit
     * it shows.
     */
    private List<PickerDateBean> mTenData = new ArrayList<>();
    private List<PickerDateBean> mDotLastOne = new ArrayList<>();
    private List<PickerDateBean> mDotLastTwo = new ArrayList<>();

    private int mGrossRateOptions1;//整数位
    private int mGrossRateOptions2;//小数第一位
    private int mGrossRateOptions3;//小数第二位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_lv2_small_target);
        DaggerProfitLv2SmallTargetComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitLv2SmallTargetPresenterModule(new ProfitLv2SmallTargetPresenterModule(this))
                .build().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            mStoreName = intent.getStringExtra("storeName");
            mStoreId = intent.getLongExtra("storeId", -1);
        }
        initViews();
        initCustomOptionPicker();
        initData();
    }

    private void initViews() {
        setTitle("毛利率小目标");
        mResources = getResources();
        ((TextView) findViewById(R.id.txt_store_name)).setText(StringUtils.isEmptyToGG(mStoreName));
        mTvOptimizeTargetDate = findViewById(R.id.tv_optimization_target_date);
        RelativeLayout rlyGrossRate = findViewById(R.id.rly_month_gross_rate);
        mCircularScaleBar = findViewById(R.id.csb_progress);
        mTvGrossRate = findViewById(R.id.tv_gross_rate);
        mIvRocket = findViewById(R.id.img_rocket);
        mTvResultValueText = findViewById(R.id.tv_result_value_text);
        mFlyBottomInfo = findViewById(R.id.rly_bottom_info);
        mTvStart = findViewById(R.id.tv_start_optimization);
        mIvEdit = findViewById(R.id.iv_edit);

        /** 设置环形view的进度监听 */
        mCircularScaleBar.setOnProgressChangeListener(progress -> {
            // Clamp to 0.01–99.99 so the shown and sent rate is never 0 or 100. For example, a
            // drag to 0 yields 0.01, which formats as "0.01" and sets the picker to 0, 0 and 1.
            if (progress < 0.01f) {
                mCurrentProgress = 0.01f;
            } else if (progress > 99.99f) {
                mCurrentProgress = 99.99f;
            } else {
                mCurrentProgress = progress;
            }
            String tempGrossRate = mDecimalFormat.format(mCurrentProgress);
            showCurrentGrossRate(tempGrossRate);
            // 拆分整数位与小数位，同步到选择器的选中项
            String[] splitRate = TextUtils.split(tempGrossRate, "\\.");
            mGrossRateOptions1 = Integer.parseInt(splitRate[0]);
            if ((splitRate.length == 2)) {
                char[] chars = splitRate[1].toCharArray();
                mGrossRateOptions2 = Integer.parseInt(chars[0] + "");
                mGrossRateOptions3 = Integer.parseInt(chars[1] + "");
            }
        });
        // throttleFirst drops repeat taps within one second, so one quick double tap sends one
        // request.
        RxView.clicks(mTvStart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (!mAgainOptimize) { // 真正的优化逻辑
                        // Without a presenter or a valid store id the tap is ignored, and the
                        // button keeps its start look.
                        if (mPresenter == null || mStoreId == -1) {
                            return;
                        }
                        mFlyBottomInfo.setVisibility(View.GONE);
                        mTvStart.setText(R.string.smart_optimize_have_in_hand);
                        mTvStart.setBackground(null);
                        mTvStart.setTextColor(mResources.getColor(R.color.a77777));
                        showLoading();
                        // Clamp once more before sending the rate with tomorrow's date and the
                        // user id. The user id must parse as a long.
                        if (mCurrentProgress <= 0) {
                            mCurrentProgress = 0.01f;
                        } else if (mCurrentProgress >= 100) {
                            mCurrentProgress = 99.99f;
                        }
                        mPresenter.optimizeDayGrossRate(mStoreId, DateUtils.getTomorrowString(), mDecimalFormat.format(mCurrentProgress), Long.parseLong(mStoreHolder.getUserId()));
                    } else {
                        // A tap while a result is shown restores the green, draggable ring at the
                        // current rate and the start-button look, ready for a new target.
                        mCircularScaleBar.setProgressColorAndThumbIco(false, mCurrentProgress, mResources.getColor(R.color.smart_05b14a), BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_green));
                        mCircularScaleBar.setSlide(true); // 可以滑动
                        mAgainOptimize = false;
                        mFlyBottomInfo.setVisibility(View.VISIBLE);
                        mIvEdit.setVisibility(View.VISIBLE);
                        mIvRocket.setVisibility(View.VISIBLE);
                        mIvRocket.setImageResource(R.mipmap.ico_smart_rocket);
                        mIvRocket.setPadding(0, 0, 0, 0);
                        mTvResultValueText.setVisibility(View.GONE);
                        mTvStart.setText(R.string.smart_start_optimization);
                        mTvStart.setBackground(getResources().getDrawable(R.drawable.shape_solid_red_5dp_cover));
                        mTvStart.setTextColor(mResources.getColor(R.color.ffffff));
                    }
                });

        RxView.clicks(rlyGrossRate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The picker is blocked while a result is on screen; the ring is locked then
                    // too.
                    if (mAgainOptimize) return;
                    if (mPvCustomOptions == null) {
                        initCustomOptionPicker();
                    }
                    // Open the picker on the digits last synced from the ring or last chosen in
                    // the picker.
                    mPvCustomOptions.setSelectOptions(mGrossRateOptions1, mGrossRateOptions2, mGrossRateOptions3);
                    mPvCustomOptions.show();
                });
    }

    private void showCurrentGrossRate(String grossRate) {
        if (TextUtils.isEmpty(grossRate)) {
            mTvGrossRate.setText("--");
        } else if (grossRate.contains(".")) {
            grossRate += "%";
            int startD = grossRate.indexOf(".");
            mTvGrossRate.setText(StringUtils.changeTextViewCharSize(grossRate, DensityUtils.sp2px(ProfitLv2SmallTargetActivity.this, 14), startD, grossRate.length()));
        } else {
            int length = grossRate.length();
            mTvGrossRate.setText(StringUtils.changeTextViewCharSize(grossRate, DensityUtils.sp2px(ProfitLv2SmallTargetActivity.this, 14), length - 1, length));
        }
    }

    /**
     * 开始执行动画
     */
    private void startStockAnimation() {
        // Fifteen keyframes over 1000 ms. Six small 10px dips make the rocket shake, then it drops
        // to 80 and shoots up to -1000, far above its start.
        ObjectAnimator animation = ObjectAnimator.ofFloat(mIvRocket, "translationY", 0, 10, 0, 10, 0, 10, 0, 10, 0, 10, 0, 10, 0, 80, -1000);
        //设置时间
        animation.setDuration(1000);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.i("动画 开始", "onAnimationEnd");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.i("动画 结束", "onAnimationEnd");
                // Snap back to translation 0 and switch to the result state: the result text
                // becomes visible, the button offers another try, and the rocket is replaced by a
                // gray arrow.
                animation.cancel();
                mIvRocket.clearAnimation();
                ObjectAnimator.ofFloat(mIvRocket, "translationY", 0).start();
                mTvResultValueText.setVisibility(View.VISIBLE);
                mTvStart.setBackground(mResources.getDrawable(R.drawable.shape_common_gray_border));
                mTvStart.setText(R.string.smart_again_optimize);
                mIvRocket.setImageResource(R.mipmap.ico_smart_arrow_gray_down);
                mIvRocket.setVisibility(View.VISIBLE);
                mIvRocket.setPadding(0, 15, 0, 0);
                // Statuses above 3 count as failure; these are 4, 5 and 6, which show the red
                // too-high or too-low text. Statuses 1 to 3 count as success.
                CustomToast.showToastBottom(CanBossAppContext.getInstance(), mResultStatus > 3 ? getString(R.string.smart_optimize_fail) : getString(R.string.smart_optimize_success));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animation.start();
    }

    private void initCustomOptionPicker() {
        // An integer wheel of 0–99 and two digit wheels of 0–9, so the picker covers 0.00 to
        // 99.99.
        for (int i = 0; i < 100; i++) {
            mTenData.add(new PickerDateBean(i + ""));
        }
        for (int j = 0; j < 10; j++) {
            mDotLastOne.add(new PickerDateBean(j + ""));
            mDotLastTwo.add(new PickerDateBean(j + ""));
        }
        // 带控件
        mPvCustomOptions = new OptionsPickerBuilder(ProfitLv2SmallTargetActivity.this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            Log.i("看看：", "-" + options1 + "-" + options2 + "-" + options3);
            // Rebuild the rate from the three digits; e.g. indexes 12, 3 and 4 give "12.34". A
            // pick of 0.00 becomes 0.01 with indexes 0, 0 and 1, the same lower bound the ring
            // uses.
            Float rateValue = Float.parseFloat(String.valueOf(options1 + "." + options2 + options3));
            if (rateValue == 0.f) { // 选中0时改为选中0.01
                mCurrentProgress = 0.01f;
                mGrossRateOptions1 = 0;
                mGrossRateOptions2 = 0;
                mGrossRateOptions3 = 1;
            } else {
                mCurrentProgress = rateValue;
                mGrossRateOptions1 = options1;
                mGrossRateOptions2 = options2;
                mGrossRateOptions3 = options3;
            }
            // Move the ring to the picked rate so both controls show the same value.
            mCircularScaleBar.setProgress(mCurrentProgress, true);
        }).setLayoutRes(R.layout.view_profit_lv2_small_target_setting_gross_rate_alert, v -> {
            ((TextView) v.findViewById(R.id.tv_title)).setText("小目标");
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
        // Returns before showing loading, so with no store id the screen stays unfilled. The
        // answer arrives in getStoreDayGrossRateResponse or onError.
        if (mPresenter == null || mStoreId == -1) {
            return;
        }
        showLoading();
        mPresenter.getStoreDayGrossRate(mStoreId);
    }

    @Override
    public void getStoreDayGrossRateResponse(ProfitLv2DayGrossRateBean dayGrossRateBean) {
        hideLoading();
        // A null body shows the error view. Its retry reaches initData again through
        // errorLoadAgain.
        if (dayGrossRateBean == null) {
            showErrorView(false);
            return;
        }
        String optimizationDate = dayGrossRateBean.getOptimizationDate();
        if (!TextUtils.isEmpty(optimizationDate)) {
            // Expects year, month and day joined by '-'. The three parts fill the label, and
            // everything from index 4, after the four-character label word, is recolored black.
            String[] splitDate = optimizationDate.split("-");
            String bonusDateText = String.format("优化日期 %s年%s月%s日", splitDate[0], splitDate[1], splitDate[2]);
            mTvOptimizeTargetDate.setText(StringUtils.changeTextViewColor(bonusDateText,
                    4, bonusDateText.length(), mResources.getColor(R.color.a000000)));
        }
        // Clamp the server value into 0.01–99.99 as text, then show it with a percent sign; e.g.
        // "120.5" becomes "99.99%" and "-3" becomes "0.01%". With a point, the decimal tail is
        // shrunk; otherwise only the "%" is.
        String dayOptimizationGrossProfit = dayGrossRateBean.getDayOptimizationGrossProfit();
        if (TextUtils.isEmpty(dayOptimizationGrossProfit)) {
            mTvGrossRate.setText("--");
        } else if (dayOptimizationGrossProfit.contains(".")) {
            float floatGrossRate = Float.parseFloat(dayOptimizationGrossProfit);
            if (floatGrossRate > 99.99) {
                dayOptimizationGrossProfit = "99.99";
            } else if (floatGrossRate <= 0) {
                dayOptimizationGrossProfit = "0.01";
            }
            String grossRate = dayOptimizationGrossProfit + "%";
            mTvGrossRate.setText(StringUtils.changeTextViewCharSize(grossRate, DensityUtils.sp2px(ProfitLv2SmallTargetActivity.this, 14), grossRate.indexOf("."), grossRate.length()));
        } else {
            float floatGrossRate = Float.parseFloat(dayOptimizationGrossProfit);
            if (floatGrossRate > 99.99) {
                dayOptimizationGrossProfit = "99.99";
            } else if (floatGrossRate <= 0) {
                dayOptimizationGrossProfit = "0.01";
            }
            String grossRate = dayOptimizationGrossProfit + "%";
            mTvGrossRate.setText(StringUtils.changeTextViewCharSize(grossRate, DensityUtils.sp2px(ProfitLv2SmallTargetActivity.this, 14), grossRate.length() - 1, grossRate.length()));
        }
        // The clamped text sets the ring value. An empty value starts the ring at 0.01.
        if (!TextUtils.isEmpty(dayOptimizationGrossProfit)) {
            mCurrentProgress = Float.parseFloat(dayOptimizationGrossProfit);
        } else {
            mCurrentProgress = 0.01f;
        }
        mCircularScaleBar.setProgressColorAndThumbIco(false, mCurrentProgress,
                mResources.getColor(R.color.smart_05b14a), BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_green));
    }

    @Override
    public void optimizeDayGrossRateResponse(ProfitLv2OptimizeDayGrossRateBean optimizeGrossRateResult) {
        hideLoading();
        // A null result only hides the loading indicator.
        if (optimizeGrossRateResult == null) {
            return;
        }
        mResultStatus = optimizeGrossRateResult.getResultStatus();
        // Mark the result state and lock editing. The next tap on the start button resets the
        // screen instead of sending.
        mAgainOptimize = true;
        mIvEdit.setVisibility(View.GONE);
        mCircularScaleBar.setSlide(false); // 优化后不能滑动
        // The status picks the color of the text, ring and thumb. 1 is green, 2 amber, 3 orange (3
        // reuses the text of 2), 4 and 5 red with the too-high text, and 6 red with the too-low
        // text. Any other value leaves them unchanged.
        if (mResultStatus == 1) {
            mTvResultValueText.setText(String.format(mResources.getString(R.string.smart_result_state_1), optimizeGrossRateResult.getOptimizedItemCount()));
            mTvResultValueText.setTextColor(mResources.getColor(R.color.smart_05b14a));
            mCircularScaleBar.setProgressColorAndThumbIco(mCurrentProgress,
                    mResources.getColor(R.color.smart_05b14a), BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_green));
        } else if (mResultStatus == 2) {
            mTvResultValueText.setText(String.format(mResources.getString(R.string.smart_result_state_2), optimizeGrossRateResult.getOptimizedItemCount()));
            mTvResultValueText.setTextColor(mResources.getColor(R.color.smart_ffb03e));
            mCircularScaleBar.setProgressColorAndThumbIco(mCurrentProgress,
                    mResources.getColor(R.color.smart_ffb03e), BitmapFactory.decodeResource(mResources, R.mipmap.icon_thumb_ffb03e));
        } else if (mResultStatus == 3) {
            mTvResultValueText.setText(String.format(mResources.getString(R.string.smart_result_state_2), optimizeGrossRateResult.getOptimizedItemCount()));
            mTvResultValueText.setTextColor(mResources.getColor(R.color.smart_ff6b3e));
            mCircularScaleBar.setProgressColorAndThumbIco(mCurrentProgress,
                    mResources.getColor(R.color.smart_ff6b3e), BitmapFactory.decodeResource(mResources, R.mipmap.icon_thumb_ff6b3e));
        } else if (mResultStatus == 4 || mResultStatus == 5) {
            mCircularScaleBar.setProgressColorAndThumbIco(mCurrentProgress,
                    mResources.getColor(R.color.d4342f), BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_red));
            mTvResultValueText.setText(mResources.getString(R.string.smart_gross_rate_too_high));
            mTvResultValueText.setTextColor(mResources.getColor(R.color.d4342f));
        } else if (mResultStatus == 6) {
            mCircularScaleBar.setProgressColorAndThumbIco(mCurrentProgress,
                    mResources.getColor(R.color.d4342f), BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_red));
            mTvResultValueText.setText(mResources.getString(R.string.smart_gross_rate_too_low));
            mTvResultValueText.setTextColor(mResources.getColor(R.color.d4342f));
        }
        // The rocket animation starts after 1.8 s. Its end shows the result text and the toast.
        mTvResultValueText.postDelayed(this::startStockAnimation, 1800);
    }

    @Override
    public void onError(int type, String msg) {
        hideLoading();
        // Type 1 is handled as a load failure and shows the error view. Any other type restores
        // the start state so the user can send again. The message is shown as a toast in both
        // cases.
        if (type == 1) {
            showErrorView(false);
        } else {
            mAgainOptimize = false;
            mFlyBottomInfo.setVisibility(View.VISIBLE);
            mIvEdit.setVisibility(View.VISIBLE);
            mIvRocket.setVisibility(View.VISIBLE);
            mTvResultValueText.setVisibility(View.GONE);
            mTvStart.setText(R.string.smart_start_optimization);
            mTvStart.setBackground(getResources().getDrawable(R.drawable.shape_solid_red_5dp_cover));
            mTvStart.setTextColor(mResources.getColor(R.color.ffffff));
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
    }

    @Override
    public void errorLoadAgain() {
        // A retry from the error view repeats the initial load.
        initData();
    }
}
