/*
 * Shows a restaurant's level-three gross margin detail: yesterday's profit or loss, the purchase
 * and stock proportions, and four rows that open drill-down screens. onCreate injects the
 * presenter, reads the store id and name from the intent, binds views, then asks the presenter for
 * the detail. The presenter replies through getProfitLv3DetailResponse or onError. A response
 * either shows a not-yet-available panel or fills the reached panel with formatted figures.
 * errorLoadAgain reruns the same fetch with the same store id.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitLv3DetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 关注毛利率-Lv3饭店
 */
public class ProfitLv3Activity extends BaseTitleActivity implements ProfitLv3Contract.View {

    private TextView mTvYesterdayProfitLoss;
    private TextView mTvPurchaseRate;
    private TextView mTvStockRate;
    @Inject
    ProfitLv3Presenter mPresenter;
    /**
     * -1 when the intent carries no storeId extra; initData then skips the request.
     */
    private long mStoreId;
    private String mStoreName;
    private TextView mTvDate;
    /**
     * Grouped two-decimal pattern using the default locale's symbols, e.g. 1234.5 gives 1,234.50,
     * 0.5 gives 0.50, and -20 gives -20.00 where comma and dot are the separators.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    private LinearLayout mLlyReachLv3Root;
    private RelativeLayout mRlyNoReachLv3Root;
    private TextView mTvActivationNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_lv3);
        // Injection must run before initData, because initData returns early while mPresenter is
        // null. The module receives this activity as the contract view.
        DaggerProfitLv3Component.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitLv3PresenterModule(new ProfitLv3PresenterModule(this)).build().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            mStoreName = intent.getStringExtra("storeName");
            // A missing extra falls back to -1, the sentinel that initData treats as nothing to
            // load.
            mStoreId = intent.getLongExtra("storeId", -1);
        }
        initViews();
        initData();
    }

    private void initData() {
        // With no presenter or the -1 id, nothing is requested and the loading indicator is never
        // shown.
        if (mPresenter == null || mStoreId == -1) {
            return;
        }
        showLoading();
        mPresenter.getProfitLv3Detail(mStoreId);
    }

    @Override
    public void errorLoadAgain() {
        // Overrides the base retry hook; it repeats the guard and the fetch with the unchanged
        // store id.
        initData();
    }

    private void initViews() {
        setTitle("关注细节");
        ((TextView) findViewById(R.id.tv_store_name)).setText(StringUtils.isEmpty(mStoreName));
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mLlyReachLv3Root = (LinearLayout) findViewById(R.id.lly_reach_lv3);
        mTvYesterdayProfitLoss = (TextView) findViewById(R.id.tv_today_profit_loss);
        mTvPurchaseRate = (TextView) findViewById(R.id.tv_purchase_rate);
        mTvStockRate = (TextView) findViewById(R.id.tv_stock_rate);
        LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.lly_select_dish_low_top_10);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.lly_gross_rate_dish_low_top_10);
        LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.lly_purchase_stock_root);
        RelativeLayout linearLayout4 = (RelativeLayout) findViewById(R.id.rly_yesterday_loss_root);

        // Each of the four rows opens its drill-down screen with the same storeId and storeName
        // extras. throttleFirst keeps only the first click in each one-second window, so a quick
        // double tap opens one screen.
        RxView.clicks(linearLayout1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Void avoid) -> {
                    Intent intent = new Intent(this, ProfitOrderRateDishLowestTop10Activity.class);
                    intent.putExtra("storeId", mStoreId);
                    intent.putExtra("storeName", mStoreName);
                    startActivity(intent);
                });
        RxView.clicks(linearLayout2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Void avoid) -> {
                    Intent intent = new Intent(this, ProfitGrossRateDishLowestTop10Activity.class);
                    intent.putExtra("storeId", mStoreId);
                    intent.putExtra("storeName", mStoreName);
                    startActivity(intent);

                });
        RxView.clicks(linearLayout4)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Void avoid) -> {
                    Intent intent = new Intent(this, ProfitLv3YesterdayLossActivity.class);
                    intent.putExtra("storeId", mStoreId);
                    intent.putExtra("storeName", mStoreName);
                    startActivity(intent);
                });
        RxView.clicks(linearLayout3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Void avoid) -> {
                    Intent intent = new Intent(this, ProfitLv3PurchaseStockRateActivity.class);
                    intent.putExtra("storeId", mStoreId);
                    intent.putExtra("storeName", mStoreName);
                    startActivity(intent);
                });
        mRlyNoReachLv3Root = (RelativeLayout) findViewById(R.id.rly_no_reach_lv3_root);
        mTvActivationNoData = (TextView) findViewById(R.id.tv_activation_no_data);
    }


    @Override
    public void getProfitLv3DetailResponse(ProfitLv3DetailBean response) {
        // Loading is hidden before branching, so a null response still clears it before the error
        // view appears.
        hideLoading();
        if (response != null) {
            hideErrorView();
            String activationDate = response.getActivationDate();
            // A plain string comparison of today's yyyy-MM-dd text with the server's activation
            // date, so it matches only when the server uses that exact format; a null activation
            // date never matches.
            boolean isActivationDateToday = DateUtils.getNowDateFormat("yyyy-MM-dd").equals(activationDate);
            // The not-reached panel is shown when day cost is not opened or when activation
            // happened today; otherwise yesterday's figures are shown.
            if (!response.isHasOpenDayCost() || isActivationDateToday) {
                //1.Lv3还未激活(关注毛利率)   2.昨日账簿未生成
                mTvDate.setVisibility(android.view.View.GONE);
                mLlyReachLv3Root.setVisibility(android.view.View.GONE);
                mRlyNoReachLv3Root.setVisibility(android.view.View.VISIBLE);
                // Day cost not opened takes priority over activation today. The else branch is
                // reached only when day cost is open and activation is today.
                if (!response.isHasOpenDayCost()) {
                    mTvActivationNoData.setText("细节决定成败，餐博士提醒开始日成本管理。");
                } else {
                    mTvActivationNoData.setText(isActivationDateToday ? "恭喜您激活LV3，明天再来查看数据吧" : "细节决定成败，餐博士提醒开始日成本管理。");
                }
            } else {
                //昨日账簿已生成
                mTvDate.setVisibility(android.view.View.VISIBLE);
                String date = response.getDate();
                // An empty date clears the label, so the 昨天 prefix never appears alone.
                if (TextUtils.isEmpty(date)) {
                    mTvDate.setText("");
                } else {
                    mTvDate.setText(String.valueOf("昨天" + " " + date));
                }
                mLlyReachLv3Root.setVisibility(android.view.View.VISIBLE);
                mRlyNoReachLv3Root.setVisibility(android.view.View.GONE);
                //昨日盈亏
                Resources resources = getResources();
                String profitLostAmount = response.getProfitLostAmount();
                // A blank amount shows --. Otherwise the text is parsed as a double, so a
                // non-numeric value throws NumberFormatException here.
                if (TextUtils.isEmpty(profitLostAmount)) {
                    mTvYesterdayProfitLoss.setText("--");
                } else {
                    String temp = mDecimalFormat.format(Double.parseDouble(profitLostAmount)) + " 元";
                    // Styles only the range from temp.length()-1 to temp.length(), the trailing 元,
                    // with colour a777777 and 12sp converted to pixels. For 1,234.50 元 that is the
                    // single last character.
                    mTvYesterdayProfitLoss.setText(StringUtils.changeTextViewColorAndSize(temp, temp.length() - 1, temp.length(), resources.getColor(R.color.a777777), DensityUtils.sp2px(this, 12)));
                }
                //采购占比
                String purchaseSaleProportion = response.getPurchaseSaleProportion();
                // temp is reused for both percentage rows below.
                String temp;
                if (TextUtils.isEmpty(purchaseSaleProportion)) {
                    mTvPurchaseRate.setText("--");
                } else {
                    // The proportion is shown as sent, without DecimalFormat: 35.2 becomes 35.2 %
                    // and only the % sign is restyled.
                    temp = purchaseSaleProportion + " %";
                    mTvPurchaseRate.setText(StringUtils.changeTextViewColorAndSize(temp, temp.length() - 1, temp.length(), resources.getColor(R.color.a777777), DensityUtils.sp2px(this, 12)));
                }
                //库存占比
                String stockSaleProportion = response.getStockSaleProportion();
                if (TextUtils.isEmpty(stockSaleProportion)) {
                    mTvStockRate.setText("--");
                } else {
                    temp = stockSaleProportion + " %";
                    mTvStockRate.setText(StringUtils.changeTextViewColorAndSize(temp, temp.length() - 1, temp.length(), resources.getColor(R.color.a777777), DensityUtils.sp2px(this, 12)));
                }
            }
        } else {
            // A null body reaches showErrorView with true, whereas a failed request in onError
            // passes false.
            showErrorView(true);
        }
    }

    @Override
    public void onError(String failMessage) {
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), failMessage);
        showErrorView(false);
    }
}
