/*
 * Shows a sales ranking list for a date and grouping read from the launching Intent, and fetches
 * it through the injected RevenueOldSellRankPresenter. onCreate builds the component first so that
 * mPresenter and appContext are set, then reads the extras and starts the first request. It also
 * wires a pull-to-refresh listener and a reload button, both of which repeat the same request. The
 * presenter answers through setRevenueSellRankData, which hides the loading indicator, ends any
 * refresh animation and switches between the list area and the failure frame.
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
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.RevenueSellRankBean;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.RevenueSellRankOldAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RevenueOldSellRankActivity extends BaseTitleActivity implements RevenueOldSellRankContract.View {

    @Inject
    RevenueOldSellRankPresenter mPresenter;

    RecyclerView mRevenueOldSellRankDataRcy;
    TextView mStoreName;
    TextView mSelectDate;
    LinearLayout mHaveSellRankData;
    FrameLayout mHaveNoSellRankData;
    Button mReLoading;
    SpringView mRefreshDate;

    RevenueSellRankOldAdapter mSellRankOldAdapter;

    @Inject
    CanBossAppContext appContext;

    /**
     * These fields are copied from the Intent extras in onCreate; each is null if its extra is
     * absent.
     */
    String mDate;
    String mGroup;
    String mStoreId;
    String mAreaId;
    String mClassId;
    String mShowTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_old_sell_rank);
        // This must run before anything touches mPresenter or appContext, which stay null until
        // inject returns; the module hands this activity to the presenter as its view.
        DaggerRevenueOldSellRankComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueOldSellRankPresenterModule(new RevenueOldSellRankPresenterModule(this))
                .build().inject(this);
        setTitle("销售榜");
        mRevenueOldSellRankDataRcy = $(R.id.revenue_rcy_old_sell_rank_lis);
        mStoreName = $(R.id.tv_revenue_store_name);
        mSelectDate = $(R.id.tv_revenue_date);
        mHaveSellRankData = $(R.id.lyt_revenue_have_sell_rank);
        mHaveNoSellRankData = $(R.id.frm_revenue_have_no_net);
        mReLoading = $(R.id.btn_revenue_load_again);
        mRefreshDate = $(R.id.sell_rank_refresh);
        Intent intent = getIntent();
        mDate = intent.getStringExtra("date");
        mGroup = intent.getStringExtra("group");
        mStoreId = intent.getStringExtra("storeId");
        mAreaId = intent.getStringExtra("areaId");
        mClassId = intent.getStringExtra("classId");
        mShowTime = intent.getStringExtra("showTime");
        // The store name is taken from appContext, while the date label uses the showTime extra.
        mStoreName.setText(appContext.getmStoreName());
        mSelectDate.setText(mShowTime);
        // The result is delivered on the main thread scheduler, so it cannot reach
        // setRevenueSellRankData until onCreate returns, and the adapter built below exists by
        // then.
        mPresenter.getRevenueSellRankData(mDate, mGroup, appContext.getmStoreId(), appContext.getAreaId(), mClassId);
        showLoading();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRevenueOldSellRankDataRcy.setLayoutManager(layoutManager);
        mSellRankOldAdapter = new RevenueSellRankOldAdapter(this);
        mRefreshDate.setHeader(new MyRefreshHeader(this));
        mRefreshDate.setType(SpringView.Type.FOLLOW);
        // A pull to refresh repeats the first request with the same arguments; onLoadMore does
        // nothing, so there is no paging.
        mRefreshDate.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRevenueSellRankData(mDate, mGroup, appContext.getmStoreId(),
                        appContext.getAreaId(), mClassId);
                showLoading();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The reload button sits in the failure frame and repeats the same request.
        mReLoading.setOnClickListener(view -> {
            mPresenter.getRevenueSellRankData(mDate, mGroup, appContext.getmStoreId(), appContext.getAreaId(), mClassId);
            showLoading();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator still shown if the activity closes while a request is
        // pending.
        hideLoading();
    }

    @Override
    public void setRevenueSellRankData(boolean isSuccess, List<RevenueSellRankBean> result, String... err) {
        if (isSuccess) {
            hideLoading();
            mHaveSellRankData.setVisibility(View.VISIBLE);
            mRefreshDate.onFinishFreshAndLoad();
            mRefreshDate.setVisibility(View.VISIBLE);
            // A null list and an empty list are handled alike: the refresh container is hidden and
            // the failure frame stays hidden.
            if (result != null) {
                if (result.size() != 0) {
                    mHaveNoSellRankData.setVisibility(View.GONE);
                    mSellRankOldAdapter.setData(result);
                    // After setData, the adapter is attached again on every non-empty success.
                    mRevenueOldSellRankDataRcy.setAdapter(mSellRankOldAdapter);
                } else {
                    mRefreshDate.setVisibility(View.GONE);
                    mHaveNoSellRankData.setVisibility(View.GONE);
                }
            } else {
                mRefreshDate.setVisibility(View.GONE);
                mHaveNoSellRankData.setVisibility(View.GONE);
            }
        } else {
            hideLoading();
            mRefreshDate.onFinishFreshAndLoad();
            mRefreshDate.setVisibility(View.GONE);
            mHaveNoSellRankData.setVisibility(View.VISIBLE);
            // Joins the messages without brackets; for example err = {"timeout"} gives "[timeout]"
            // from Arrays.toString, which shows as "timeout". An empty err shows an empty toast.
            Toast.makeText(this, Arrays.toString(err).replace("[", "").replace("]", ""), Toast.LENGTH_LONG).show();

        }

    }
}
