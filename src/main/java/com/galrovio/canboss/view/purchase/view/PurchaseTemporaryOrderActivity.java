/*
 * Shows the detail of one self-purchase receipt. onCreate injects the presenter, then initViews
 * binds the views and reads the receipt id from the launching intent, and initData asks the
 * presenter for the detail. The presenter answers on the main thread through one of two methods.
 * onPurchaseHistoryDetail sums the line amounts into a total, fills the header texts and hands the
 * lines to the list adapter. showError clears the loading state and shows the message as a toast.
 * errorLoadAgain repeats the same request with the stored receipt id.
 */
package com.galrovio.canboss.view.purchase.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.model.bean.PurchaseTemHistoryDetailBean;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseHistoryOrderAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * 自购详情视图
 */

public class PurchaseTemporaryOrderActivity extends BaseTitleActivity implements PurchaseTemporaryOrderContract.View {

    RecyclerView mPurchaseHistoryOrderRcy;
    TextView mPurchaseStallName, mPurchaseDate;
    PurchaseHistoryOrderAdapter historyOrderAdapter;
    long receiptId;
    private TextView mTxtTotalPrice, mTvInputPerson, mTvInputDate;
    /**
     * Formats with thousands grouping and exactly two decimals, so a total of 1234.5 is shown as
     * 1,234.50.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    /**
     * Set during injection in onCreate, before initData reads it. It is non-private so the
     * injector can assign it directly.
     */
    @Inject
    PurchaseTemporaryOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_temporary_order);
        setTitle("自购详情");
        AppComponent appComponent = CanBossAppContext.getInstance().getmAppComponent();
        // Injection has to run before initData, because initData skips the request entirely while
        // presenter is still null.
        DaggerPurchaseTemporaryOrderComponent.builder()
                .appComponent(appComponent)
                .purchaseTemporaryOrderPresenterModule(new PurchaseTemporaryOrderPresenterModule(this)).build().inject(this);
        initViews();
        initData();
    }

    @Override
    public void onNavBack(View v) {
        // Hands the fixed result code 121 back to the launching screen before the base class
        // closes this one.
        setResult(121);
        super.onNavBack(v);
    }

    private void initViews() {
        mPurchaseHistoryOrderRcy = $(R.id.rcy_purchase_history_order_lis);
        mPurchaseStallName = $(R.id.tv_purchase_temp_stall_name);
        mPurchaseDate = $(R.id.tv_purchase_temp_date);
        mTxtTotalPrice = $(R.id.txt_total_price);
        mTvInputPerson = $(R.id.tv_purchase_temp_input_person);
        mTvInputDate = $(R.id.tv_purchase_temp_input_date);
        // Falls back to 0 when the intent carries no "receiptId" extra, and that 0 is then sent as
        // the receipt id.
        receiptId = getIntent().getLongExtra("receiptId", 0);
        mPurchaseHistoryOrderRcy.setLayoutManager(new LinearLayoutManager(this));
        historyOrderAdapter = new PurchaseHistoryOrderAdapter(this);
        mPurchaseHistoryOrderRcy.setAdapter(historyOrderAdapter);
        mPurchaseHistoryOrderRcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#ededed"))
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                .showLastDivider()
                .build());


    }

    private void initData() {
        // Without an injected presenter no request is made and no loading indicator is shown.
        if (presenter != null) {
            showLoading();
            presenter.getPurchaseHistoryDetail(receiptId);

        }

    }

    @Override
    public void onPurchaseHistoryDetail(PurchaseTemHistoryDetailBean purchaseTemHistoryDetailBean) {
        hideLoading();
        if (purchaseTemHistoryDetailBean != null) {
            List<PurchaseTemHistoryDetailBean.OddReceiptDetailListBean> materialList = purchaseTemHistoryDetailBean.getOddReceiptDetailList();
            hideErrorView();
            // Summing in BigDecimal keeps the amounts exact. For lines of 12.50 and 3.25 the loop
            // yields 15.75, which is converted to double only for formatting.
            BigDecimal temp_total_price = new BigDecimal(0);
            for (PurchaseTemHistoryDetailBean.OddReceiptDetailListBean detailListBean : materialList) {
                BigDecimal temp_price = detailListBean.getAmount();
                temp_total_price = temp_total_price.add(temp_price);
            }
            mTxtTotalPrice.setText(String.format("合计:%s元", mDecimalFormat.format(temp_total_price.doubleValue())));
            String temp_stockName = purchaseTemHistoryDetailBean.getDepartmentName();
            // Each header field falls back to an empty text when its value is null or empty, so a
            // missing date shows nothing rather than a bare label.
            mPurchaseStallName.setText(TextUtils.isEmpty(temp_stockName) ? "" : temp_stockName);
            String temp_purchase_date = purchaseTemHistoryDetailBean.getReceiptDate();
            mPurchaseDate.setText(TextUtils.isEmpty(temp_purchase_date) ? "" : String.format("采购日期:%s", temp_purchase_date));
            String temp_create_person = purchaseTemHistoryDetailBean.getCreaterName();
            mTvInputPerson.setText(TextUtils.isEmpty(temp_create_person) ? "" : String.format("录入:%s",temp_create_person));
            String temp_create_date = purchaseTemHistoryDetailBean.getCreatedDate();
            mTvInputDate.setText(TextUtils.isEmpty(temp_create_date) ? "" : String.format("录入时间:%s",temp_create_date));
            // The adapter gets the same list that was summed, so the rows and the total agree.
            historyOrderAdapter.setData(materialList);
        } else {
            // A null bean shows the error view with true, while the failure path in showError
            // passes false.
            showErrorView(true);
        }
    }

    @Override
    public void showError(String error) {
        hideLoading();
        showErrorView(false);
        // The message comes from the presenter: either the server's own error text or a network or
        // system error string.
        Toast.makeText(PurchaseTemporaryOrderActivity.this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void errorLoadAgain() {
        // Retrying reuses the receiptId read from the intent, so the same receipt is requested
        // again.
        initData();
    }


}
