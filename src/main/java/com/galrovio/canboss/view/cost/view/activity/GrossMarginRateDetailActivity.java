/*
 * Shows one store's gross-margin detail list with pull-to-refresh, an empty-data page, a
 * no-network page and a sort toggle. onCreate injects the presenter through a Dagger component,
 * reads store, department, date and group from the launching Intent, then builds the views and
 * fires the first request. The presenter answers through setGrossMarginRateDetailData, which
 * switches between the three layouts and sorts the rows. isClick holds the current sort direction,
 * so later refreshes and header taps keep the order the user picked.
 */
package com.galrovio.canboss.view.cost.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.CostGrossMarginRateDetailBean;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.GrossMarginRateDetailAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GrossMarginRateDetailActivity extends BaseTitleActivity implements View.OnClickListener, GrossMarginRateDetailContract.View {

    @Inject
    GrossMarginRateDetailPresenter presenter;

    String mGroup;
    RelativeLayout mHaveNoNet;
    Button mLoadAgain;
    String mNetDate;
    String mShowTime;
    String mTitle;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private GrossMarginRateDetailAdapter mGrossMarginRateDetailAdapter;
    private String mGmrDetailStoreId;
    private String mGmrDetailStoreName;
    private String mGmrDetailDepId;
    private SpringView mSwipeGmrDetail;
    RelativeLayout mHaveNoDataPage;
    TextView mStoreName;
    ImageView mClickIcon;
    /**
     * True means rows are shown largest margin first, false means smallest first; only onClick
     * changes it.
     */
    boolean isClick = true;
    /**
     * The list last shown, null until the first non-empty response; onClick reverses this same
     * object and hands it to the adapter again.
     */
    private List<CostGrossMarginRateDetailBean> mCostGrossMarginRateDetailBeanList;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gross_margin_rate_detail);
        // Injection has to come before initViews, because requestNetWorkData sends nothing while
        // presenter is null.
        DaggerGrossMarginRateDetailComponent
                .builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .grossMarginRateDetailPresenterModule(new GrossMarginRateDetailPresenterModule(this))
                .build()
                .inject(this);
        // A missing extra reads as null; a null title concatenates as the text null in the screen
        // title.
        Intent intent = getIntent();
        mGmrDetailStoreId = intent.getStringExtra("store_id");
        mGmrDetailStoreName = intent.getStringExtra("store_name");
        mGmrDetailDepId = intent.getStringExtra("depId");
        mTitle = intent.getStringExtra("title");
        mNetDate = intent.getStringExtra("date");
        mGroup = intent.getStringExtra("group");
        mShowTime = intent.getStringExtra("showTime");
        setTitle(mTitle + "的折前毛利详情");
        initViews();
    }

    private void initViews() {
        mSwipeGmrDetail = (SpringView) $(R.id.swipe_activity_gmr_detail);
        mHaveNoDataPage = (RelativeLayout) $(R.id.lyt_cost_no_data);
        mSwipeGmrDetail.setHeader(new MyRefreshHeader(this));
        mSwipeGmrDetail.setType(SpringView.Type.FOLLOW);
        // Pull-to-refresh repeats the same request with the same arguments; onLoadMore is empty,
        // so pulling up loads nothing more.
        mSwipeGmrDetail.setListener(new SpringView.OnFreshListener() {
            @Override public void onRefresh() {
                requestNetWorkData();
            }

            @Override public void onLoadMore() {

            }
        });
        mHaveNoNet = (RelativeLayout) $(R.id.lyt_details_no_net);
        mLoadAgain = (Button) $(R.id.btn_details_again);
        RecyclerView recyclerViewGmrDetail = (RecyclerView) $(R.id.rcy_gmr_detail);
        RelativeLayout relativeLayoutSort = (RelativeLayout) $(R.id.rly_activity_gmr_detail_sort);
        relativeLayoutSort.setOnClickListener(this);
        mStoreName = (TextView) $(R.id.tv_revenue_store_name);
        TextView showTime = (TextView) $(R.id.tv_revenue_date);
        // The sort row is inflated on its own and added as a list header, so its views are looked
        // up inside suspendItem rather than the activity layout; mClickIcon lives in this header.
        View suspendItem = LayoutInflater.from(this).inflate(R.layout.activity_gmr_detail_suspend_item, null);
        RelativeLayout suspendLayout = (RelativeLayout) $(suspendItem, R.id.rly_gmr_detail_suspend_sort);
        mClickIcon = (ImageView) $(suspendItem, R.id.img_detail_suspend_sort);
        suspendLayout.setOnClickListener(this);

        mStoreName.setText(mGmrDetailStoreName);
        showTime.setText(mShowTime);

        // initViews runs only from onCreate, so these checks leave one adapter and one wrapper per
        // activity instance.
        if (mGrossMarginRateDetailAdapter == null) {
            mGrossMarginRateDetailAdapter = new GrossMarginRateDetailAdapter(this);
        }
        if (mHeaderAndFooterWrapper == null) {
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mGrossMarginRateDetailAdapter);
        }
        recyclerViewGmrDetail.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView's adapter is the wrapper, so later updates set data on the inner
        // adapter and then notify the wrapper, which accounts for the header row.
        mHeaderAndFooterWrapper.addHeaderView(suspendItem);
        recyclerViewGmrDetail.setAdapter(mHeaderAndFooterWrapper);
        // First load happens here; the retry button and pull-to-refresh call the same method.
        requestNetWorkData();
        mLoadAgain.setOnClickListener(v -> requestNetWorkData());
    }

    /**
     * The representative argument is always an empty string. The result is delivered later on the
     * main thread, so showLoading after the call still runs before any hideLoading in the
     * callback.
     */
    private void requestNetWorkData() {
        if (presenter != null) {
            presenter.getGrossMarginRateDetailData(mNetDate, mGroup, mGmrDetailStoreId, "", mGmrDetailDepId);
            showLoading();
        }
    }

    /**
     * Three outcomes: success with rows shows the list, success with a null or empty list shows
     * the no-data page, and failure shows the no-network page plus a toast. Every path ends the
     * refresh animation and hides the loading indicator first.
     */
    @Override
    public void setGrossMarginRateDetailData(boolean requestRet, List<CostGrossMarginRateDetailBean> mCostGrossMarginRateDetailBeanList, String... args) {
        if (requestRet) {
            hideLoading();
            mSwipeGmrDetail.onFinishFreshAndLoad();
            mSwipeGmrDetail.setVisibility(View.VISIBLE);
            mHaveNoNet.setVisibility(View.GONE);
            mHaveNoDataPage.setVisibility(View.GONE);
            if (mCostGrossMarginRateDetailBeanList == null || mCostGrossMarginRateDetailBeanList.size() == 0) {
                mSwipeGmrDetail.setVisibility(View.GONE);
                mHaveNoNet.setVisibility(View.GONE);
                mHaveNoDataPage.setVisibility(View.VISIBLE);
            } else {
                // Sorting works on the received list itself, which is kept for onClick to reverse.
                this.mCostGrossMarginRateDetailBeanList = mCostGrossMarginRateDetailBeanList;
                // Sorts descending by gross margin. For 0.1234 against 0.1000 the comparator gives
                // a negative value, so 0.1234 comes first. Equal values keep their order.
                Collections.sort(this.mCostGrossMarginRateDetailBeanList,
                        (bean, bean1) -> Double.compare(bean1.getGrossMargin(), bean.getGrossMargin()));
                // Fresh data arrives sorted largest first, so when the user has chosen ascending
                // it is reversed once to match isClick. Example: margins 0.3, 0.1, 0.2 sort to
                // 0.3, 0.2, 0.1, and with isClick false they show as 0.1, 0.2, 0.3.
                if (!isClick) {
                    Collections.reverse(this.mCostGrossMarginRateDetailBeanList);
                }
                mGrossMarginRateDetailAdapter.setData(this.mCostGrossMarginRateDetailBeanList);
                mHeaderAndFooterWrapper.notifyDataSetChanged();
            }
        } else {
            hideLoading();
            mSwipeGmrDetail.onFinishFreshAndLoad();
            mSwipeGmrDetail.setVisibility(View.GONE);
            mHaveNoNet.setVisibility(View.VISIBLE);
            mHaveNoDataPage.setVisibility(View.GONE);
            // Arrays.toString gives "[a, b]" and dropping the brackets leaves "a, b"; an empty
            // args array yields an empty toast, and any bracket inside a message is removed as
            // well.
            Toast.makeText(this, Arrays.toString(args).replace("[", "").replace("]", ""), Toast.LENGTH_LONG).show();
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rly_activity_gmr_detail_sort:
            case R.id.rly_gmr_detail_suspend_sort:
                // The icon is chosen from the state before the flip: leaving largest-first shows
                // the up arrow, leaving smallest-first shows the down arrow. Reversing the kept
                // list is enough, because it is always held in one of the two sorted orders.
                if (isClick) {
                    mClickIcon.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    mClickIcon.setImageResource(R.mipmap.icon_arrow_down);
                }
                isClick = !isClick;
                // Before any non-empty response the list is null, so a tap only switches the icon
                // and the direction used for the next load.
                if (mCostGrossMarginRateDetailBeanList != null) {
                    Collections.reverse(mCostGrossMarginRateDetailBeanList);
                    mGrossMarginRateDetailAdapter.setData(mCostGrossMarginRateDetailBeanList);
                    mHeaderAndFooterWrapper.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override protected void onDestroy() {
        // The pending request is released by the presenter's
        // bindUntilEvent(ActivityEvent.DESTROY); hideLoading clears any indicator still on screen.
        presenter.stop();
        hideLoading();
        super.onDestroy();
    }
}
