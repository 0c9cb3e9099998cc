/*
 * Shows a ranked sales list for one period inside the host ranking activity, loading it through an
 * injected presenter and rendering whatever that presenter calls back with. onCreateView injects
 * the presenter and app context, reads filter values from the host activity, and sends the first
 * request. It then sets up the list, the reload button and the pull-to-refresh header. Every
 * request path shows the loading indicator. setRevenueSellRankData later hides it, ends the
 * refresh animation, and switches between the list page, the no-data panel and the no-network
 * panel.
 */
package com.galrovio.canboss.view.revenue.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RevenueWeekSellFragment extends BaseFragment implements RevenueSellTimeContract.View{

    /**
     * Host activity captured in onAttach, which runs before onCreateView, so it is already set
     * when the adapter, layout manager and refresh header are built from it.
     */
    Activity activity;
    RecyclerView mWeekSellRankRecy;

    /**排行适配器**/
    RevenueSellRankAdapter mSellRankAdapter;
    /**所传的参数**/
    String mDate,mStoreId,mAreaId,mGroup,mClassId;

    SpringView mRefreshData;
    /**没有数据**/
    RelativeLayout mPageHaveNoData;
    /**没有网络**/
    RelativeLayout mPageHaveNoNet;
    /**页面**/
    LinearLayout mCommonPage;
    /**重新加载**/
    Button mLoadAgain;

    /**
     * Filled by the component built in onCreateView; it stays null until that injection chain
     * runs, and the first request right after depends on it.
     */
    @Inject
    RevenueSellTimePresenter mPresenter;
    @Inject
    CanBossAppContext appContext;

    public static RevenueWeekSellFragment newInstance(){
        return new RevenueWeekSellFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_revenue_week_sell,container,false);

        // Injection happens here rather than in onAttach, so mPresenter and appContext must not be
        // touched by any callback that can run before onCreateView.
        DaggerRevenueSellTimeComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueSellTimePresenterModule(new RevenueSellTimePresenterModule(this))
                .build()
                .inject(this);

        mWeekSellRankRecy = (RecyclerView) view.findViewById(R.id.revenue_recy_sell_rank_week);
        mRefreshData = $(view,R.id.week_sell_rank_spring);
        mPageHaveNoData = $(view,R.id.lyt_common_have_no_data);
        mPageHaveNoNet = $(view,R.id.page_have_no_net);
        mCommonPage = $(view,R.id.lyt_sell_rank_week);
        mLoadAgain = $(view,R.id.btn_revenue_load_again);

        // Each cast assumes the host is RevenueSellRankActivity; any other host throws
        // ClassCastException here.
        mDate = ((RevenueSellRankActivity)getActivity()).getmDate();
        mStoreId = ((RevenueSellRankActivity)getActivity()).getmStoreId();
        mAreaId = ((RevenueSellRankActivity)getActivity()).getmAreaId();
        mGroup = ((RevenueSellRankActivity)getActivity()).getmGroup();
        mClassId = ((RevenueSellRankActivity)getActivity()).getmClassId();

        // The store and area ids sent come from appContext, not from the values just read off the
        // activity; the second argument is the fixed string "4", the same in all three request
        // calls.
        mPresenter.getRevenueSellRankData(mDate,"4",appContext.getmStoreId(),appContext.getAreaId(),mClassId);
        showFraLoading();

        // Created empty here but attached to the RecyclerView only when a successful non-null
        // result arrives, so until then the list has a layout manager and no adapter.
        mSellRankAdapter = new RevenueSellRankAdapter(activity);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mWeekSellRankRecy.setLayoutManager(mLayoutManager);

        // Reload from the no-network panel repeats the same request with the same arguments and
        // shows loading again.
        mLoadAgain.setOnClickListener(view1 -> {
            mPresenter.getRevenueSellRankData(mDate,"4",appContext.getmStoreId(),appContext.getAreaId(),mClassId);
            showFraLoading();
        });

        mRefreshData.setHeader(new MyRefreshHeader(activity));
        mRefreshData.setType(SpringView.Type.FOLLOW);
        mRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRevenueSellRankData(mDate,"4",appContext.getmStoreId(),appContext.getAreaId(),mClassId);
                showFraLoading();
            }

            // Left empty, so pulling up fetches nothing more.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Both branches hide loading and call onFinishFreshAndLoad, so the spinner and the spring
     * header are reset whichever way the request ended.
     */
    @Override
    public void setRevenueSellRankData(boolean success, List<RevenueSellRankBean> mRevenueSellRank, String... msg) {
        if (success){
            hideFraLoading();
            mRefreshData.onFinishFreshAndLoad();
            mRefreshData.setVisibility(View.VISIBLE);
            // A non-null but empty list still takes this branch and shows the list page with no
            // rows; only null shows the no-data panel.
            if (mRevenueSellRank != null){
                mCommonPage.setVisibility(View.VISIBLE);
                mPageHaveNoNet.setVisibility(View.GONE);
                mPageHaveNoData.setVisibility(View.GONE);

                mSellRankAdapter.setData(mRevenueSellRank);
                mWeekSellRankRecy.setAdapter(mSellRankAdapter);
            }else {
                mCommonPage.setVisibility(View.GONE);
                mPageHaveNoNet.setVisibility(View.GONE);
                mPageHaveNoData.setVisibility(View.VISIBLE);
            }
        }else {
            // On failure the list and no-data panels are hidden and the no-network panel, which
            // holds the reload button, is shown.
            hideFraLoading();
            mRefreshData.onFinishFreshAndLoad();
            mCommonPage.setVisibility(View.GONE);
            mPageHaveNoNet.setVisibility(View.VISIBLE);
            mPageHaveNoData.setVisibility(View.GONE);
            // The varargs messages are joined by stripping the brackets from Arrays.toString:
            // {"timeout"} shows "timeout", {"a","b"} shows "a, b", and no messages gives an empty
            // toast.
            Toast.makeText(activity,Arrays.toString(msg).replace("[","").replace("]",""),Toast.LENGTH_LONG).show();
        }
    }

}
