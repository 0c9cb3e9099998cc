/*
 * Runs the profit-manager activation check for one store. It injects a presenter, asks it for the
 * store's gross-profit detail and plays a four-step checking animation over the result. The
 * response callback records a pass/fail flag per check, then starts a one-second timer; its ticks,
 * counted in mCheckingItem, start and stop each ProfitCheckingView in turn. On the fifth tick the
 * activate button is enabled and the screen enters a success or retry state, depending on whether
 * all four flags passed. close ends the timer and is called from that last tick and from
 * onDestroy.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitStoreGrossDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.widget.ProfitCheckingView;
import com.galrovio.canboss.widget.circularscale.CircularScaleBar;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitActivateDetailActivity extends BaseTitleActivity implements
        ProfitActivateDetailContract.View {


    /**
     * Action of the broadcast sent when every check passes on the final tick.
     */
    public static final String ACTION_PROFIT_ACTIVATE_CONFIRM = "ACTION_PROFIT_ACTIVATE_CONFIRM";

    private ImageView mImgPeople;
    private TextView mTxtHint;
    private CircularScaleBar mProgress;
    private TextView mTxtGrossRate;
    private TextView mBtnActivate;
    private ProfitCheckingView mPcvCostCard;
    private ProfitCheckingView mPcvDishGross;
    private ProfitCheckingView mPcvDishPrice;
    private ProfitCheckingView mPcvBusinessData;

    /**
     * Read from the "storeId" intent extra. It stays -1 when the extra is absent, and initData
     * then makes no request.
     */
    private long mStoreId;
    private String mStoreName;

    @Inject
    ProfitActivateDetailPresenter mPresenter;

    /**
     * Interval timer that drives the checking animation. It is reassigned on each response and
     * cancelled by close.
     */
    private Subscription mSubscribe;
    /**
     * Animation step counter. Values 0 to 3 start successive views, with each step after the first
     * also stopping the previous view, and 4 ends the run. It is reset to 0 on every response.
     */
    private int mCheckingItem;

    /**
     * While true, clicks on the failed check views are ignored. It is cleared on the final tick
     * and set again when a retry starts.
     */
    boolean isChecking;

    /**
     * Pass flags for the four checks, true when the response reported no defect for that item.
     * They are read on the final tick to choose success or retry.
     */
    boolean costCard;
    boolean dishGross;
    boolean dishPrice;
    boolean business;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_activate_detail);
        setTitle(R.string.smart_profit_manager);

        // Injection must precede initData, because initData sends nothing while mPresenter is
        // null. The module receives this activity as its constructor argument.
        DaggerProfitActivateDetailComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitActivateDetailPresenterModule(new ProfitActivateDetailPresenterModule(this))
                .build()
                .inject(this);

        // Extras are read before initViews, which displays mStoreName, and before initData, which
        // needs mStoreId.
        Intent intent = getIntent();
        if (intent != null) {
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
        }
        initViews();
        initData();
    }

    private void initData() {
        // Loading is shown only when a request is actually sent. The response callback or onError
        // hides it again.
        if (mStoreId != -1 && mPresenter != null) {
            showLoading();
            mPresenter.storeGrossDetailAndroidActivate(mStoreId);
        }
    }

    /**
     * Only looks up views and sets the four check labels. Results are filled in later by the
     * response callback.
     */
    private void initViews() {
        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        mImgPeople = (ImageView) findViewById(R.id.img_people);
        mTxtHint = (TextView) findViewById(R.id.txt_hint);
        mProgress = (CircularScaleBar) findViewById(R.id.progress);
        mTxtGrossRate = (TextView) findViewById(R.id.txt_gross_rate);
        mBtnActivate = (TextView) findViewById(R.id.btn_activate);

        mPcvCostCard = (ProfitCheckingView) findViewById(R.id.pcv_cost_card);
        mPcvDishGross = (ProfitCheckingView) findViewById(R.id.pcv_dish_gross_profit);
        mPcvDishPrice = (ProfitCheckingView) findViewById(R.id.pcv_dish_sale);
        mPcvBusinessData = (ProfitCheckingView) findViewById(R.id.pcv_business_data);

        txtStoreName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);
        mTxtHint.setText(R.string.smart_profit_activate_title);

        mPcvCostCard.setData("成本卡");
        mPcvDishGross.setData("菜品毛利");
        mPcvDishPrice.setData("菜品售价");
        mPcvBusinessData.setData("营业数据");
    }

    @Override
    public void storeGrossDetailAndroidActivateResponse(ProfitStoreGrossDetailBean response) {
        hideLoading();
        // A null response hides the loading indicator and leaves the screen otherwise unchanged,
        // with no animation started.
        if (response == null) {
            return;
        }
        hideErrorView();
        // Restarting at 0 makes a retried check replay every step from the first view.
        mCheckingItem = 0;
        //成本卡
        final ArrayList costCardDefectDishList = response
                .getCostCardDefectDishList();
        // Any entry in the list fails the check: the view gets state 1 and a label built from the
        // list size, so three entries give the format text followed by "3". A null or empty list
        // gives state 0 and an empty label.
        if (costCardDefectDishList != null && costCardDefectDishList.size() > 0) {
            mPcvCostCard.setResponseData(1,
                    String.format("缺失%s", costCardDefectDishList.size()), 0);
            costCard = false;
        } else {
            mPcvCostCard.setResponseData(0, "", 0);
            costCard = true;
        }

        final ArrayList grossProfitAbnormalDishList = response
                .getGrossProfitAbnormalDishList();
        // Same rule as the cost-card list: any entry marks the gross-profit check as failed.
        if (grossProfitAbnormalDishList != null && grossProfitAbnormalDishList.size() > 0) {
            dishGross = false;
            mPcvDishGross.setResponseData(1,
                    String.format("异常%s", grossProfitAbnormalDishList.size()), 0);
        } else {
            mPcvDishGross.setResponseData(0, "", 0);
            dishGross = true;
        }


        final ArrayList dishPriceDefectList = response
                .getDishPriceDefectList();
        // Same rule again: a non-empty dish-price list fails this check and shows its size.
        if (dishPriceDefectList != null && dishPriceDefectList.size() > 0) {
            dishPrice = false;
            mPcvDishPrice.setResponseData(1,
                    String.format("缺失%s", dishPriceDefectList.size()), 0);
        } else {
            dishPrice = true;
            mPcvDishPrice.setResponseData(0, "", 0);
        }

        // Business data uses a type code instead of a list. 0 means no defect; any other value
        // fails the check and is passed to the view as the third argument.
        int dataDefectType = response.getDataDefectType();
        if (dataDefectType == 0) {
            //无异常情况
            business = true;
            mPcvBusinessData.setResponseData(0, "", 0);
        } else {
            business =  false;
            mPcvBusinessData.setResponseData(1, "缺失",
                    dataDefectType);
        }

        //延迟1s，再显示下一项
        mSubscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Ticks arrive on the main thread, the first one second after subscribing, so
                    // the last step runs about five seconds in. Example: on tick 2 the dish-gross
                    // view stops, the dish-price view starts and the counter becomes 3.
                    switch (mCheckingItem) {
                        case 0:
                            mPcvCostCard.startCheck();
                            break;
                        case 1:
                            mPcvCostCard.stopCheck();
                            mPcvDishGross.startCheck();
                            break;
                        case 2:
                            mPcvDishGross.stopCheck();
                            mPcvDishPrice.startCheck();
                            break;
                        case 3:
                            mPcvDishPrice.stopCheck();
                            mPcvBusinessData.startCheck();
                            break;
                        // Final step: the button is made clickable and styled, then the outcome is
                        // chosen from the four flags.
                        case 4:
                            mPcvBusinessData.stopCheck();
                            isChecking = false;
                            mBtnActivate.setTextColor(getResources().getColor(R.color.ffffff));
                            mBtnActivate.setBackgroundResource(R.drawable.sel_solid_red_5dp_cover);
                            mBtnActivate.setEnabled(true);
                            // Success only when all four checks passed; a single failure takes the
                            // retry branch.
                            if (costCard && dishGross && dishPrice && business) {

                                //发送广播，通知激活成功
                                Intent intent = new Intent(ACTION_PROFIT_ACTIVATE_CONFIRM);
                                sendBroadcast(intent);

                                // An empty grossProfit shows 0. Otherwise the text is parsed both
                                // as a float for the progress bar and as a double for the label,
                                // so it must be numeric.
                                String grossProfit = response.getGrossProfit();
                                if (TextUtils.isEmpty(grossProfit)) {
                                    mProgress.setProgress(0, false);
                                    mTxtGrossRate.setText("0");
                                } else {
                                    mProgress.setProgressColorAndThumbIco(Float.parseFloat(grossProfit),
                                            getResources().getColor(R.color.smart_05b14a),
                                            BitmapFactory.decodeResource(getResources(),
                                                    R.mipmap.ico_thumb_green));
                                    // When the formatted value contains a point, the characters
                                    // from the point to the end are given a 14sp size. For "35.5"
                                    // that is the range 2 to 4; text without a point is shown
                                    // unchanged.
                                    String decimalsRemoveEndZero = DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(grossProfit));
                                    mTxtGrossRate.setText(decimalsRemoveEndZero.contains(".") ?
                                            StringUtils.changeTextViewCharSize(decimalsRemoveEndZero,
                                                    DensityUtils.sp2px(this, 14),
                                                    decimalsRemoveEndZero.indexOf("."),
                                                    decimalsRemoveEndZero.length()) : decimalsRemoveEndZero);
                                }
                                mImgPeople.setImageResource(R.mipmap.ico_smart_excitement);
                                mBtnActivate.setText(R.string.purchase_complete);
                                mTxtHint.setText("赞！数据都准备OK了，点击完成，开始毛利率的进击之旅吧~");
                                // In the success state the button only closes the screen.
                                // throttleFirst drops further clicks within one second of the
                                // first.
                                RxView.clicks(mBtnActivate)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe(aVoid -> {
                                            finish();
                                        });
                            } else {
                                // Retry state: the progress bar is zeroed, and the button and
                                // failed check views get click handlers.
                                mImgPeople.setImageResource(R.mipmap.ico_smart_cry);
                                mBtnActivate.setText(R.string.smart_reset_activate);
                                mTxtHint.setText("请先完善数据再来激活哦，要不然本宝宝也无能为力啦！");
                                mProgress.setProgress(0, false);

                                RxView.clicks(mBtnActivate)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe(aVoid -> {
                                            // A retry greys out and disables the button, resets
                                            // all four views and clears the flags. It sets
                                            // isChecking so failed-item clicks are ignored until
                                            // the next run ends, then requests the data again.
                                            mImgPeople.setImageResource(R.mipmap.ico_smart_normal);
                                            mTxtHint.setText(R.string.smart_profit_activate_title);
                                            mBtnActivate.setEnabled(false);
                                            mBtnActivate.setTextColor(getResources().getColor(R.color.a77777));
                                            mBtnActivate.setBackground(null);
                                            mBtnActivate.setText(R.string.smart_begin_activate);
                                            mPcvCostCard.reset();
                                            mPcvDishGross.reset();
                                            mPcvDishPrice.reset();
                                            mPcvBusinessData.reset();
                                            costCard = false;
                                            dishGross = false;
                                            dishPrice = false;
                                            business = false;
                                            isChecking = true;
                                            initData();
                                        });
                                //点击事件
                                RxView.clicks(mPcvCostCard)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe(aVoid -> {
                                            // Opens the defect list only for a failed check and
                                            // only when no run is in progress. exceptionType 1
                                            // marks the cost-card list; the dish-price handler
                                            // below sends 2 to the same screen. The list passed is
                                            // the one captured from this response.
                                            if (!costCard && !isChecking) {
                                                Intent intent = new Intent(this,
                                                        ProfitExceptionDetailActivity.class);
                                                intent.putExtra("exceptionType", 1);
                                                intent.putExtra("storeName", mStoreName);
                                                intent.putParcelableArrayListExtra("dataList",
                                                        costCardDefectDishList);
                                                startActivity(intent);
                                            }
                                        });

                                RxView.clicks(mPcvDishGross)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe(aVoid -> {
                                            // Gross-profit anomalies open a separate screen and
                                            // carry no exceptionType extra.
                                            if (!dishGross && !isChecking) {
                                                Intent intent = new Intent(this,
                                                        ProfitGrossRateExceptionActivity.class);
                                                intent.putParcelableArrayListExtra("dataList",
                                                        grossProfitAbnormalDishList);
                                                intent.putExtra("storeName", mStoreName);
                                                startActivity(intent);
                                            }
                                        });

                                RxView.clicks(mPcvDishPrice)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe(aVoid -> {
                                            // Uses the same screen as the cost-card list,
                                            // distinguished by exceptionType 2.
                                            if (!dishPrice && !isChecking) {
                                                Intent intent = new Intent(this,
                                                        ProfitExceptionDetailActivity.class);
                                                intent.putExtra("exceptionType", 2);
                                                intent.putExtra("storeName", mStoreName);
                                                intent.putParcelableArrayListExtra("dataList",
                                                        dishPriceDefectList);
                                                startActivity(intent);
                                            }
                                        });
                            }
                            // Stops further ticks. The return skips the increment, so
                            // mCheckingItem stays at 4.
                            close();
                            return;
                    }
                    mCheckingItem++;
                });
    }


    /**
     * Cancels the timer if one was started. mSubscribe stays set afterwards, so a later call
     * unsubscribes the same subscription again.
     */
    public void close() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped first, so no tick touches views after the activity is destroyed.
        close();
        super.onDestroy();
    }

    @Override
    public void errorLoadAgain() {
        initData();
    }

    @Override
    public void onError(String msg) {
        // Hides loading, shows the error view and displays the message as a centered toast using
        // the application instance.
        hideLoading();
        showErrorView(false);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
    }

}
