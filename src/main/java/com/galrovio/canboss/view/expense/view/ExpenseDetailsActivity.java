/*
 * Screen listing the spending entries of one expense account item. onCreate builds the injection
 * component so the presenter exists, reads the account item id, expense type, request date, group
 * and display time from the intent, sets up the views and fires the first request. Requests come
 * from onCreate, pull-to-refresh and the reload button, and each goes through the presenter, which
 * answers on setExpenseDetailData. That callback switches among the list, empty and no-network
 * panels, sorts the entries and shows their total. onDestroy stops the presenter so that pending
 * requests are unsubscribed.
 */
package com.galrovio.canboss.view.expense.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.ExpenseDetailDataBean;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.ExpenseDetailItemAdapter;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 费用科目详情：一个费用科目在所选门店范围和时间段内的支出明细
 */
public class ExpenseDetailsActivity extends BaseTitleActivity implements ExpenseDetailsContract.View {

    @Inject
    ExpenseDetailsPresenter mExpensePresenter;

    String mAccountItemId;
    String mExpenseType;
    String mNetDate;
    String mGroup;
    String mShowTime;
    TextView mTotal;
    SpringView mSpringView;
    RelativeLayout mHaveNoData;
    RelativeLayout mHaveNoNet;
    ExpenseDetailItemAdapter mAdapter;
    /**
     * Groups thousands and keeps two decimals using the default locale's symbols; for example,
     * 12345.6 shows as 12,345.60 where the separators are comma and dot.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_details);
        // Injection runs before requestNetWorkData at the end of onCreate, which needs
        // mExpensePresenter to be set.
        DaggerExpenseDetailsComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .expenseDetailsPresenterModule(new ExpenseDetailsPresenterModule(this))
                .build()
                .inject(this);
        Intent intent = getIntent();
        mAccountItemId = intent.getStringExtra("expense_item_account_id");
        mExpenseType = intent.getStringExtra("expense_type");
        mNetDate = intent.getStringExtra("date");
        mGroup = intent.getStringExtra("group");
        mShowTime = intent.getStringExtra("showTime");
        // A missing or empty expense type falls back to the generic expense detail title.
        setTitle(TextUtils.isEmpty(mExpenseType) ? getString(R.string.finance_expense_detail) : mExpenseType);
        initViews();
        requestNetWorkData();
    }

    private void initViews() {
        TextView storeName = $(R.id.tv_revenue_store_name);
        TextView date = $(R.id.tv_revenue_date);
        mTotal = $(R.id.tv_expense_detail_total);
        mSpringView = $(R.id.swipe_expense_detail);
        mHaveNoData = $(R.id.lyt_common_have_no_data);
        mHaveNoNet = $(R.id.page_have_no_net);
        Button loadAgain = $(R.id.btn_revenue_load_again);
        RecyclerView recyclerView = $(R.id.rcy_expense_detail);

        // The area name is shown when present; otherwise the store name is shown.
        storeName.setText(TextUtils.isEmpty(mAppContext.getmAreaName()) ? mAppContext.getmStoreName() : mAppContext.getmAreaName());
        // The overview sends no display time until a date was picked there; the request date
        // stands in for it.
        date.setText(TextUtils.isEmpty(mShowTime) ? mNetDate : mShowTime);

        mAdapter = new ExpenseDetailItemAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mSpringView.setHeader(new MyRefreshHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestNetWorkData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        loadAgain.setOnClickListener(v -> requestNetWorkData());
    }

    /**
     * Store data types 1 and 3 query by store id, every other type by area id, as the overview
     * does.
     */
    private void requestNetWorkData() {
        // Skips the request if injection has not set the presenter.
        if (mExpensePresenter == null) {
            return;
        }
        if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 3) {
            mExpensePresenter.getExpenseDetailData(mNetDate, mGroup, mAccountItemId, mAppContext.getmStoreId(), "");
        } else {
            mExpensePresenter.getExpenseDetailData(mNetDate, mGroup, mAccountItemId, "", mAppContext.getAreaId());
        }
        // The loading indicator is shown after the call is made, and setExpenseDetailData hides it
        // on both success and failure.
        showLoading();
    }

    @Override
    public void setExpenseDetailData(boolean success, List<ExpenseDetailDataBean> expenseDetailData, String... msg) {
        hideLoading();
        // Ends the pull-to-refresh animation whether or not this request came from a pull.
        mSpringView.onFinishFreshAndLoad();
        if (success) {
            mHaveNoNet.setVisibility(View.GONE);
            // A successful but null or empty result shows the empty panel and leaves the total and
            // the adapter unchanged.
            if (expenseDetailData == null || expenseDetailData.isEmpty()) {
                mSpringView.setVisibility(View.GONE);
                mHaveNoData.setVisibility(View.VISIBLE);
                return;
            }
            mSpringView.setVisibility(View.VISIBLE);
            mHaveNoData.setVisibility(View.GONE);
            // Largest amount first.
            Collections.sort(expenseDetailData, (a, b) -> Double.compare(b.getCostAmount(), a.getCostAmount()));
            // The total is summed over all entries; for example, amounts 300.5 and 99.5 give 400,
            // shown as 400.00.
            double total = 0;
            for (ExpenseDetailDataBean bean : expenseDetailData) {
                total += bean.getCostAmount();
            }
            mTotal.setText(mDecimalFormat.format(total));
            mAdapter.setData(expenseDetailData);
        } else {
            mSpringView.setVisibility(View.GONE);
            mHaveNoData.setVisibility(View.GONE);
            mHaveNoNet.setVisibility(View.VISIBLE);
            // msg is a varargs array, and Arrays.toString renders it as "[a, b]". Removing the
            // brackets leaves "a, b", or just the single error text the presenter sends.
            Toast.makeText(this, Arrays.toString(msg).replace("[", "").replace("]", ""), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes any request still in flight before the activity is torn down.
        mExpensePresenter.stop();
        hideLoading();
        super.onDestroy();
    }
}
