/*
 * Shows one bill's detail screen. On creation it builds its presenter through a Dagger component,
 * reads the meal id and operator name from the launching intent, and requests the bill while a
 * loading indicator shows. The presenter answers on the main thread through
 * setRevenueTypeDetailData. That callback either fills the header fields and the item list or
 * replaces the content with a retry page and a toast. resetOrderData flattens combo dishes into
 * parent and component rows for the adapter, and the retry button repeats the request with the
 * stored meal id.
 */
package com.galrovio.canboss.view.revenue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.RevenueDiscountDetailBean;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.RevenueOrderDetailAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RevenueOrderDetailActivity extends BaseTitleActivity implements RevenueOrderDetailContract.View {

    @Inject
    RevenueOrderDetailPresenter presenter;
    RecyclerView mOrderDetailRcy;
    RecyclerViewHeader mOrderDetailHeader;
    TextView mOrderTime, mTableNum,
            mExpenseAmount, mDiscountAmount, mDiscountReason,
            mRealAmount, mPayType, mOperator;
    Button mLoadAgain;
    RelativeLayout mDiscountReasonLyt,mPageHaveNoNet;
    LinearLayout mLytOperator;
    View mCutLine;
    FrameLayout mSubView;
    RevenueOrderDetailAdapter mOrderDetailAdapter;
    long mealId;
    String mOperationName;
    /**
     * The pattern groups thousands with commas and always prints one integer digit and two
     * decimals, so 1234.5 becomes "1,234.50" and 0.3 becomes "0.30".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_order_detail);
        // Injection must come before initData, because initData calls the presenter at once; the
        // module hands this activity to the presenter as its view.
        DaggerRevenueOrderDetailComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueOrderDetailPresenterModule(new RevenueOrderDetailPresenterModule(this)).build().inject(this);
        setTitle("账单详情");
        mOrderDetailRcy = (RecyclerView) $(R.id.rcy_revenue_order_detail);
        mOrderDetailHeader = (RecyclerViewHeader) $(R.id.order_detail_header);
        mOrderTime = (TextView) $(R.id.tv_order_detail_time);
        mTableNum = (TextView) $(R.id.tv_revenue_detail_table_num);
        mExpenseAmount = (TextView) $(R.id.tv_revenue_detail_expense_amount);
        mDiscountAmount = (TextView) $(R.id.tv_revenue_detail_discount_amount);
        mDiscountReason = (TextView) $(R.id.tv_revenue_detail_discount_reason);
        mRealAmount = (TextView) $(R.id.tv_revenue_detail_real_amount);
        mPayType = (TextView) $(R.id.tv_order_detail_pay_type);
        mOperator = (TextView) $(R.id.tv_revenue_detail_operator);
        mCutLine = $(R.id.view_cut_line);
        mSubView = (FrameLayout) $(R.id.frm_revenue_order_detail);
        mPageHaveNoNet = (RelativeLayout) $(R.id.page_have_no_net);
        mLoadAgain = (Button) $(R.id.btn_revenue_load_again);
        mDiscountReasonLyt = (RelativeLayout) $(R.id.lyt_discount_reason);
        mLytOperator = (LinearLayout) $(R.id.lyt_order_operator);
        // The first request starts before the adapter exists. Its result is posted through the
        // main thread's queue, so it can only run after onCreate returns and the adapter is in
        // place.
        initData();
        // Retry reuses the meal id stored by initData and shows the loading indicator again; the
        // result callback hides it on either outcome.
        mLoadAgain.setOnClickListener(view -> {
            presenter.getRevenueTypeDetailData(mealId);
            showLoading();
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter is created here but attached to the RecyclerView only when a response with
        // at least one item arrives.
        mOrderDetailAdapter = new RevenueOrderDetailAdapter(this);
        mOrderDetailRcy.setLayoutManager(manager);
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra gives 0, which is still sent to the presenter as the meal id.
        mealId = intent.getLongExtra("mealId",0);
        mOperationName = intent.getStringExtra("operationName");
        // The content stays invisible until a success arrives, and the no-network page stays gone
        // until a failure arrives.
        mSubView.setVisibility(View.INVISIBLE);
        mPageHaveNoNet.setVisibility(View.GONE);
        presenter.getRevenueTypeDetailData(mealId);
        showLoading();
        // An empty operator name hides the operator row. The divider goes INVISIBLE, so it keeps
        // its space, while the row goes GONE and takes no space.
        if (mOperationName.equals("")){
            mCutLine.setVisibility(View.INVISIBLE);
            mLytOperator.setVisibility(View.GONE);
        }else {
            mCutLine.setVisibility(View.VISIBLE);
            mLytOperator.setVisibility(View.VISIBLE);
            mOperator.setText(mOperationName);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter cancels its pending request before super runs, so no result callback
        // reaches this activity after teardown.
        presenter.onDestroy();
        super.onDestroy();
        hideLoading();
    }

    @Override
    public void setRevenueTypeDetailData(boolean success, RevenueDiscountDetailBean data, String... error) {
        if (success) {
            hideLoading();
            mSubView.setVisibility(View.VISIBLE);
            mPageHaveNoNet.setVisibility(View.GONE);
            // A success with null data still reveals the content area, with its fields left as the
            // layout defined them.
            if (data != null) {
                mOrderTime.setText(data.getOpenDate());
                mTableNum.setText(data.getTableName());
                // A pay amount of 1234.5 shows as "¥1,234.50"; the discount uses the same prefix
                // and format.
                mExpenseAmount.setText(String.valueOf("¥" + mDecimalFormat.format(data.getPayMoney())));
                mDiscountAmount.setText(String.valueOf("¥" + mDecimalFormat.format(data.getDiscountMoney())));
                // The real amount uses the same number format but puts its currency text after the
                // number, not before it.
                mRealAmount.setText(String.valueOf(mDecimalFormat.format(data.getTotalMoney()) + "元"));
                // An empty payment name leaves whatever text the layout already held in that
                // field.
                if (!data.getPaymentMethodName().equals("")) {
                    mPayType.setText(data.getPaymentMethodName());
                }
                if (data.getDiscountReason().equals("")) {
                    mDiscountReasonLyt.setVisibility(View.GONE);
                } else {
                    mDiscountReasonLyt.setVisibility(View.VISIBLE);
                    mDiscountReason.setText(data.getDiscountReason());
                }
            }
            // The header is attached and the adapter set only when there are items, so an empty
            // list leaves the RecyclerView with no adapter.
            if (data != null && data.getBossOrderDetailList().size() != 0) {
                // The adapter gets the flattened rows together with the count of top-level orders.
                // For one combo with two parts plus one plain dish, that is 4 rows and a count of
                // 2.
                mOrderDetailAdapter.setData(resetOrderData(data.getBossOrderDetailList()), data.getBossOrderDetailList().size());
                mOrderDetailHeader.attachTo(mOrderDetailRcy, true);
                mOrderDetailRcy.setAdapter(mOrderDetailAdapter);
            }
        } else {
            hideLoading();
            mSubView.setVisibility(View.GONE);
            mPageHaveNoNet.setVisibility(View.VISIBLE);
            // Arrays.toString turns {"x"} into "[x]", and stripping the brackets leaves "x"; two
            // messages would appear as "a, b".
            Toast.makeText(this, Arrays.toString(error).replace("[", "").replace("]", ""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new list instead of changing the input. A dish with combo parts becomes one parent
     * row followed by one row per part, in order; any other dish becomes a single row. Fresh beans
     * carry over only amount, name, count, the return flag and, for parts, the auto-price flag.
     */
    public List<RevenueDiscountDetailBean.BossOrderDetailListBean> resetOrderData(List<RevenueDiscountDetailBean.BossOrderDetailListBean> data) {
        List<RevenueDiscountDetailBean.BossOrderDetailListBean> bossOrderDetailListBeen = new ArrayList<>();
        for (RevenueDiscountDetailBean.BossOrderDetailListBean orderDetail:data){
            // A null or empty combo list is treated the same as a plain dish.
            if (orderDetail.getComboDetailList()!=null&&orderDetail.getComboDetailList().size()>0){
                RevenueDiscountDetailBean.BossOrderDetailListBean bossOrder = new RevenueDiscountDetailBean.BossOrderDetailListBean();
                bossOrder.setAmount(orderDetail.getAmount());
                bossOrder.setDishName(orderDetail.getDishName());
                bossOrder.setDishNum(orderDetail.getDishNum());
                // Parent rows are forced to false for both flags, whatever the source dish held.
                bossOrder.setIsProcessFee(false);
                bossOrder.setIsAutoPrice(false);
                bossOrder.setIsReturn(orderDetail.getIsReturn());
                bossOrderDetailListBeen.add(bossOrder);
                for (RevenueDiscountDetailBean.BossOrderDetailListBean.ComboDetailListBean combo:orderDetail.getComboDetailList()){
                    RevenueDiscountDetailBean.BossOrderDetailListBean bossOrder1 = new RevenueDiscountDetailBean.BossOrderDetailListBean();
                    bossOrder1.setAmount(combo.getAmount());
                    bossOrder1.setDishName(combo.getDishName());
                    bossOrder1.setDishNum(combo.getDishNum());
                    // Combo part rows are the only rows set true here, and they take the return
                    // and auto-price flags from the part, not from the parent.
                    bossOrder1.setIsProcessFee(true);
                    bossOrder1.setIsReturn(combo.getIsReturn());
                    bossOrder1.setIsAutoPrice(combo.getIsAutoPrice());
                    bossOrderDetailListBeen.add(bossOrder1);
                }
            }else {
                RevenueDiscountDetailBean.BossOrderDetailListBean bossOrder = new RevenueDiscountDetailBean.BossOrderDetailListBean();
                bossOrder.setAmount(orderDetail.getAmount());
                bossOrder.setDishName(orderDetail.getDishName());
                bossOrder.setDishNum(orderDetail.getDishNum());
                // Plain dishes never have auto-price set, so they keep whatever value a new bean
                // starts with.
                bossOrder.setIsProcessFee(false);
                bossOrder.setIsReturn(orderDetail.getIsReturn());
                bossOrderDetailListBeen.add(bossOrder);
            }
        }
        return bossOrderDetailListBeen;
    }
}
