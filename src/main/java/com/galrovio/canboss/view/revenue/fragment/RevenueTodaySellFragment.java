/*
 * Shows the sales ranking for the single date chosen in the host RevenueSellRankActivity.
 * onCreateView injects the presenter and app context, copies the date and filters from the
 * activity and sends them to the presenter unchanged. setRevenueSellRankData then picks which of
 * the table, the no-data page and the no-network page is visible. Pull-to-refresh resends the same
 * stored values, so a date changed in the activity afterwards is only seen once the view is
 * created again.
 */
package com.galrovio.canboss.view.revenue.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.RevenueSellRankBean;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.adapter.RevenueSellRankAdapter;
import com.galrovio.canboss.view.revenue.RevenueSellRankActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 营业排行——当日
 */
public class RevenueTodaySellFragment extends BaseFragment implements RevenueSellTimeContract.View{
    RecyclerView mTodaySellRankRecy;
    RevenueSellRankAdapter mTodaySellRankAdapter;
    /**
     * Assigned in onAttach, which Android calls before onCreateView. It then serves as the context
     * for the adapter, layout manager and refresh header.
     */
    Activity activity;
    String mDate;
    String mGroup;
    String mStoreId;
    String mAreaId;
    String mClassId;
    LinearLayout mCommonPage;//整个表格
    SpringView mRefreshData;//刷新控件
    RelativeLayout mPageHaveNoData;
    RelativeLayout mPageHaveNoNet;

    @Inject
    RevenueSellTimePresenter mPresenter;
    ArrayList<RevenueSellRankBean> mRevenueSellRankBean;
    @Inject
    CanBossAppContext appContext;

    public static RevenueTodaySellFragment newInstance() {
        RevenueTodaySellFragment revenueTodaySellFragment = new RevenueTodaySellFragment();
        return revenueTodaySellFragment;
    }

    public RevenueTodaySellFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_revenue_today_sell, container, false);
        // Must complete before the request below, which reads both injected fields.
        DaggerRevenueSellTimeComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueSellTimePresenterModule(new RevenueSellTimePresenterModule(this)).build().inject(this);
        // Unlike in the ten-day fragment, the four areas are not hidden here. They show whatever
        // the layout sets until the first result arrives.
        mTodaySellRankRecy = (RecyclerView) view.findViewById(R.id.revenue_recy_sell_rank_lis);
        mRefreshData = (SpringView) $(view,R.id.today_refresh);//刷新控件
        mCommonPage = (LinearLayout) $(view, R.id.revenue_lly_sellrank_title);
        mPageHaveNoData = (RelativeLayout) $(view, R.id.lyt_common_have_no_data);
        mPageHaveNoNet = (RelativeLayout) $(view, R.id.page_have_no_net);
        // Each cast throws ClassCastException under any other host activity.
        mDate = ((RevenueSellRankActivity) getActivity()).getmDate();
        mStoreId = ((RevenueSellRankActivity) getActivity()).getmStoreId();
        mAreaId = ((RevenueSellRankActivity) getActivity()).getmAreaId();
        mGroup = ((RevenueSellRankActivity) getActivity()).getmGroup();
        mClassId = ((RevenueSellRankActivity) getActivity()).getmClassId();
        // Date and group go as read from the activity. Store and area come from appContext, and
        // mStoreId and mAreaId are not passed.
        mPresenter.getRevenueSellRankData(mDate, mGroup, appContext.getmStoreId(), appContext.getAreaId(), mClassId);
        showFraLoading();
        // The adapter is attached to the list only when non-null data arrives.
        mTodaySellRankAdapter = new RevenueSellRankAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mTodaySellRankRecy.setLayoutManager(layoutManager);

        mRefreshData.setHeader(new MyRefreshHeader(activity));
        mRefreshData.setType(SpringView.Type.FOLLOW);
        mRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRevenueSellRankData(mDate, mGroup, appContext.getmStoreId(), appContext.getAreaId(), mClassId);
                showFraLoading();
            }

            @Override
            public void onLoadMore() {
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setRevenueSellRankData(boolean isSuccess, List<RevenueSellRankBean> data, String... msg) {
        // Loading and the refresh state are ended before branching, so both outcomes clear them.
        // The failure branch repeats the same two calls.
        hideFraLoading();
        mRefreshData.onFinishFreshAndLoad();
        if (isSuccess) {
            mRefreshData.setVisibility(View.VISIBLE);
            mCommonPage.setVisibility(View.VISIBLE);
            mPageHaveNoNet.setVisibility(View.GONE);
            mPageHaveNoData.setVisibility(View.GONE);
            // Only null counts as no data. An empty list keeps the table visible with no rows.
            if (data != null) {
                mTodaySellRankAdapter.setData(data);
                mTodaySellRankRecy.setAdapter(mTodaySellRankAdapter);
            } else {
                mRefreshData.setVisibility(View.GONE);
                mCommonPage.setVisibility(View.GONE);
                mPageHaveNoNet.setVisibility(View.GONE);
                mPageHaveNoData.setVisibility(View.VISIBLE);
            }
        } else {
            hideFraLoading();
            mRefreshData.onFinishFreshAndLoad();
            mRefreshData.setVisibility(View.GONE);
            mCommonPage.setVisibility(View.GONE);
            mPageHaveNoNet.setVisibility(View.VISIBLE);
            mPageHaveNoData.setVisibility(View.GONE);
            // The messages are joined as "a, b" by stripping the brackets that Arrays.toString
            // adds. With no message the toast is empty.
            Toast.makeText(activity,Arrays.toString(msg).replace("[","").replace("]",""),Toast.LENGTH_LONG).show();
        }
    }

}
