/*
 * Shows a paged list of returned dishes for one store or area, under a header that gives the
 * returned-dish count and the return rate. onCreate builds the Dagger component that injects the
 * presenter and reads the date, group, display time and store extras from the Intent. initView
 * then wires SpringView pull-to-refresh and load-more, wraps the RecyclerView adapter with a
 * header and fires the first request. The presenter answers through
 * setShopOwnerReturnDishRateData, which appends rows, records the page count and switches between
 * the data, no-data and no-network layouts.
 */
package com.galrovio.canboss.view.cost.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.CostShopOwnerReturnDishRateBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.CostReturnDishDetailAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ReturnDishRateActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener, ReturnDishRateContract.View {

    /**
     * Index of the next page to request. requestNetWorkData increments it as soon as a request is
     * sent, so it is 1 right after the first request.
     */
    int page = 0;
    /**
     * Page count from the last non-empty response; load-more stops once page reaches it.
     */
    int totalPage = 0;
    @Inject
    ReturnDishRatePresenter presenter;
    RelativeLayout mHaveNoNet;
    Button mLoadAgain;
    LinearLayout mHaveDataPage;
    RelativeLayout mHaveNoDataPage;
    TextView mReturnDishDetailStoreName;
    private SpringView mSwipeGmrDetail;
    private TextView mReturnDishDetailCountValue;
    private TextView mReturnDishDetailRateValue;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private CostReturnDishDetailAdapter mCostReturnDishDetailAdapter;
    /**
     * The "date" and "group" extras go into every request, while "showTime" is only shown in the
     * header.
     */
    String mNetDate;
    String mGroup;
    String mShowTime;
    /**
     * Rows gathered across pages: a refresh clears it and each non-empty response appends to it.
     */
    List<CostShopOwnerReturnDishRateBean.ResultBean.ReturnDishListBean> mReturnDishData;
    private String ruturnDishStoreId;
    private String returnDishStoreName;
    /**
     * Taken from the "isSelect" extra; it decides whether the header shows the passed store name
     * or the app's current store name.
     */
    boolean isSelectStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_dish_rate);
        // Injection must finish before initView, because initView sends the first request and
        // requestNetWorkData does nothing while presenter is null.
        DaggerReturnDishRateComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .returnDishRatePresenterModule(new ReturnDishRatePresenterModule(this)).build().inject(this);
        Intent intent = getIntent();
        ruturnDishStoreId = intent.getStringExtra("return_dish_store_id");
        returnDishStoreName = intent.getStringExtra("return_dish_store_name");
        isSelectStore = intent.getBooleanExtra("isSelect", false);
        mNetDate = getIntent().getStringExtra("date");
        mGroup = getIntent().getStringExtra("group");
        mShowTime = getIntent().getStringExtra("showTime");
        initView();
    }

    private void initView() {
        setTitle(R.string.tcll);
        mSwipeGmrDetail = $(R.id.swipe_activty_cost_rbs);
        mHaveNoNet = $(R.id.lyt_dishrate_no_net);
        mLoadAgain = $(R.id.btn_dishrate_load_again);
        mHaveDataPage = $(R.id.lyt_cost_return_dishrate);
        mHaveNoDataPage = $(R.id.lyt_cost_return_no_data);
        mSwipeGmrDetail = $(R.id.swipe_activty_cost_rbs);
        mSwipeGmrDetail.setHeader(new MyRefreshHeader(this));
        DefaultFooter f = new DefaultFooter(this);
        mSwipeGmrDetail.setFooter(f);
        mSwipeGmrDetail.setType(SpringView.Type.FOLLOW);
        mSwipeGmrDetail.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from the first page. The list is cleared after the request is sent,
                // which still works because the reply is delivered later on this same main thread.
                page = 0;
                requestNetWorkData(mNetDate,mGroup);
                mReturnDishData.clear();
                showLoading();
            }

            @Override
            public void onLoadMore() {
                // Example: after two requests page is 2. If totalPage is 2 the toast is shown and
                // the spinner stopped; if it is 5, the third page is requested.
                if (page != totalPage) {
                    requestNetWorkData(mNetDate,mGroup);
                    showLoading();
                } else {
                    Toast.makeText(ReturnDishRateActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    mSwipeGmrDetail.onFinishFreshAndLoad();
                }
            }
        });
        RecyclerView rcy = $(R.id.rcy_return_detail);
        // The header is inflated on its own and added to the wrapper so it scrolls with the list,
        // which is why its views are looked up through headResult.
        View headResult = LayoutInflater.from(getApplicationContext()).inflate(R.layout.header_return_dish_detail_rcy, null);
        mReturnDishDetailStoreName = $(headResult, R.id.tv_revenue_store_name);
        TextView dishRateData = $(headResult, R.id.tv_revenue_date);
        mReturnDishDetailCountValue = $(headResult, R.id.txt_cost_return_dish_count_value);
        mReturnDishDetailRateValue = $(headResult, R.id.txt_cost_return_dish_rate_value);
        mReturnDishDetailStoreName.setText(returnDishStoreName);
        dishRateData.setText(mShowTime);
        if (mCostReturnDishDetailAdapter == null) {
            mCostReturnDishDetailAdapter = new CostReturnDishDetailAdapter(this);
        }
        if (mHeaderAndFooterWrapper == null) {
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mCostReturnDishDetailAdapter);
        }
        // The list must exist before the first request so that the reply has something to append
        // to.
        mReturnDishData = new ArrayList<>();
        mHeaderAndFooterWrapper.addHeaderView(headResult);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mHeaderAndFooterWrapper);
        requestNetWorkData(mNetDate,mGroup);
        // Steps page back by one before retrying, because the failed request already advanced it.
        // Example: a failed request for page 1 leaves page at 2, so the retry asks for page 1
        // again.
        mLoadAgain.setOnClickListener(v -> {
            page--;
            requestNetWorkData(mNetDate,mGroup);
        });
        // When no store was selected, this replaces the name set above with the app context's
        // current store name.
        if (isSelectStore) {
            mReturnDishDetailStoreName.setText(returnDishStoreName);
        } else {
            mReturnDishDetailStoreName.setText(mAppContext.getmStoreName());
        }
    }

    /**
     * Requests the current page with a page size of 20, then advances page at once, before any
     * reply, so the counter tracks requests sent rather than pages received. It sends nothing
     * while presenter is null.
     */
    private void requestNetWorkData(String date,String group) {
        if (presenter != null) {
            // Store data types 1 and 3 query by store id; others query by area
            if (mAppContext.getmStoreDataType() != 1 && mAppContext.getmStoreDataType() != 3) {
                presenter.getShopOwnerReturnDishRateData(date, group, "0", mAppContext.getAreaId(), page, 20);
                page++;
                showLoading();
            } else {
                presenter.getShopOwnerReturnDishRateData(date, group, ruturnDishStoreId, "0", page, 20);
                page++;
                showLoading();
            }
        }
    }

    /**
     * Refreshing is handled by the SpringView listener set in initView; this SwipeRefreshLayout
     * callback does nothing.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Handles each presenter reply on the main thread. A success with rows updates the header,
     * appends the rows and refreshes the wrapper. A success that is empty or null shows the
     * no-data layout and keeps rows already loaded. A failure shows the no-network layout and a
     * toast with the error text.
     */
    @Override
    public void setShopOwnerReturnDishRateData(boolean isSuccess, CostShopOwnerReturnDishRateBean returnDishData, String... error) {
        if (isSuccess) {
            hideLoading();
            mSwipeGmrDetail.onFinishFreshAndLoad();
            mSwipeGmrDetail.setVisibility(View.VISIBLE);
            mHaveDataPage.setVisibility(View.VISIBLE);
            mHaveNoNet.setVisibility(View.GONE);
            mHaveNoDataPage.setVisibility(View.GONE);
            if (returnDishData != null && returnDishData.getResult().getReturnDishList().size() != 0) {
                // Example: a count of 3 gives "3 份", which has length 3, so styling is applied
                // with bounds 0 and 2 in #df302b at size 60.
                String countData = returnDishData.getResult().getReturnCount() + " 份";
                String rateData = StringUtils.convert(returnDishData.getResult().getReturnRate()) + " %";
                mReturnDishDetailCountValue.setText(StringUtils.changeTextViewColorAndSize(countData, 0, countData.length() - 1, Color.parseColor("#df302b"), 60));
                mReturnDishDetailRateValue.setText(StringUtils.changeTextViewColorAndSize(rateData, 0, rateData.length() - 1, Color.parseColor("#df302b"), 60));
                mReturnDishData.addAll(returnDishData.getResult().getReturnDishList());
                mCostReturnDishDetailAdapter.setData(mReturnDishData);
                mHeaderAndFooterWrapper.notifyDataSetChanged();
                // Only set when rows arrive, so an empty reply leaves the earlier totalPage in
                // place.
                totalPage = returnDishData.getPages();
            } else {
                mHaveDataPage.setVisibility(View.GONE);
                mHaveNoNet.setVisibility(View.GONE);
                mHaveNoDataPage.setVisibility(View.VISIBLE);
            }

        } else {
            hideLoading();
            mSwipeGmrDetail.onFinishFreshAndLoad();
            mSwipeGmrDetail.setVisibility(View.GONE);
            mHaveDataPage.setVisibility(View.GONE);
            mHaveNoNet.setVisibility(View.VISIBLE);
            mHaveNoDataPage.setVisibility(View.GONE);
            // Joins the error varargs into one line by stripping the brackets that Arrays.toString
            // adds. Example: two messages a and b show as "a, b".
            Toast.makeText(this, Arrays.toString(error).replace("[", "").replace("]", ""), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onDestroy() {
        // Hides the loading indicator before teardown, since a request may still be pending.
        hideLoading();
        super.onDestroy();
    }
}
