/*
 * Shows the month page of the sales ranking. onCreateView injects a presenter and app context,
 * hides every panel, copies the host activity's extras and requests data. A pull-to-refresh header
 * repeats the same request. The presenter answers through setRevenueSellRankData, which shows the
 * ranking list, an empty-data panel, or a no-network panel with a toast of the error messages.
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

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 销售排行中本月的Fragment
 */
public class RevenueMothSellFragment extends BaseFragment implements RevenueSellTimeContract.View {



    /**
     * Set in onAttach, which runs before onCreateView, so the header, adapter and layout manager
     * built there get a live activity.
     */
    Activity activity;

    @Inject
    RevenueSellTimePresenter mPresenter;
    @Inject
    CanBossAppContext appContext;

    RecyclerView mMothSellRankRecy;
    SpringView mRefreshData;
    LinearLayout mCommonPage;
    RelativeLayout mPageHaveNoNet;
    RelativeLayout mPageHaveNoData;

    RevenueSellRankAdapter mSellRankAdapter;
    //日期
    String mDate;
    //顾客群体
    String mGroup;
    //总店Id
    String mStoreId;
    //区域Id
    String mAreaId;
    //餐别Id
    String mClassId;
    //时间
    String mShowTime;

    public RevenueMothSellFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments bundle is set; the page takes its values from the host activity instead.
     */
    public static RevenueMothSellFragment newInstance() {
        RevenueMothSellFragment fragment = new RevenueMothSellFragment();



        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_revenue_moth_sell, container, false);

        // This must run before the presenter or app context is used below. The module is given
        // this fragment, so the presenter reports back here.
        DaggerRevenueSellTimeComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueSellTimePresenterModule(new RevenueSellTimePresenterModule(this))
                .build().inject(this);

        mMothSellRankRecy = (RecyclerView) view.findViewById(R.id.revenue_recy_sell_rank_moth);
        mRefreshData = (SpringView) $(view, R.id.moth_sell_refresh);
        mCommonPage = (LinearLayout) $(view, R.id.revenue_lly_sellrank_moth);
        mPageHaveNoNet = (RelativeLayout) $(view, R.id.page_have_no_net);
        mPageHaveNoData = (RelativeLayout) $(view, R.id.lyt_common_have_no_data);

        // All four panels start hidden, and only the loading indicator shows until the first
        // answer arrives.
        mRefreshData.setVisibility(View.GONE);
        mCommonPage.setVisibility(View.GONE);
        mPageHaveNoNet.setVisibility(View.GONE);
        mPageHaveNoData.setVisibility(View.GONE);

        mRefreshData.setHeader(new MyRefreshHeader(activity));
        mRefreshData.setType(SpringView.Type.FOLLOW);//设置下拉类型
        mRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Store and area come from appContext, not from the mStoreId and mAreaId copied
                // from the activity; "3" goes in the group argument.
                mPresenter.getRevenueSellRankData(mDate,"3",appContext.getmStoreId(),appContext.getAreaId(),mClassId);
                showFraLoading();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // The cast ties this page to RevenueSellRankActivity as its host; any other host throws
        // ClassCastException.
        mDate = ((RevenueSellRankActivity)getActivity()).getmDate();
        mStoreId = ((RevenueSellRankActivity)getActivity()).getmStoreId();
        mAreaId = ((RevenueSellRankActivity)getActivity()).getmAreaId();
        mGroup = ((RevenueSellRankActivity)getActivity()).getmGroup();
        mClassId = ((RevenueSellRankActivity)getActivity()).getmClassId();
        mShowTime = ((RevenueSellRankActivity)getActivity()).getmShowTime();

        // The answer is delivered on the main thread after this method returns, so the adapter
        // created just below exists before setRevenueSellRankData can use it.
        mPresenter.getRevenueSellRankData(mDate,"3",appContext.getmStoreId(),appContext.getAreaId(),mClassId);
        showFraLoading();

        mSellRankAdapter = new RevenueSellRankAdapter(activity);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mMothSellRankRecy.setLayoutManager(manager);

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
    public void setRevenueSellRankData(boolean isSuccess, List<RevenueSellRankBean> list, String... messages) {
        if (isSuccess) {
            hideFraLoading();
            mRefreshData.onFinishFreshAndLoad();

            mRefreshData.setVisibility(View.VISIBLE);
            mCommonPage.setVisibility(View.VISIBLE);
            mPageHaveNoNet.setVisibility(View.GONE);
            mPageHaveNoData.setVisibility(View.GONE);

            if (list != null ){

                // The adapter is attached only here: on the first successful answer, and again
                // with the new data on each later one.
                mSellRankAdapter.setData(list);
                mMothSellRankRecy.setAdapter(mSellRankAdapter);

            }else {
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

            // Arrays.toString joins the messages as [a, b], and removing the brackets leaves a, b,
            // so a single message shows as its plain text.
            Toast.makeText(activity, Arrays.toString(messages).replace("[", "").replace("]", ""), Toast.LENGTH_LONG).show();
        }
    }


}
