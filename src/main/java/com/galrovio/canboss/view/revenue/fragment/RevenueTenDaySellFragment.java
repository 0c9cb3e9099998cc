/*
 * Shows the sales ranking for the ten-day block that holds the host activity's date. onCreateView
 * injects the presenter and app context, reads the date and filters from RevenueSellRankActivity,
 * turns the date into the first day of its block and requests data. setRevenueSellRankData, the
 * contract callback, then chooses whether the table, the no-data page or the no-network page is
 * shown. Pull-to-refresh resends the stored block date, so the block is worked out only once each
 * time the view is created.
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
 * 营业排行——10天
 */
public class RevenueTenDaySellFragment extends BaseFragment implements RevenueSellTimeContract.View {

    RecyclerView mTenDaySellRankRecy;
    RevenueSellRankAdapter mSellRankAdapter;
    /**
     * Set in onAttach, which Android calls before onCreateView. That is why the adapter, layout
     * manager and refresh header built in onCreateView get a non-null context.
     */
    Activity activity;

    LinearLayout mCommonPage;//整个表格
    SpringView mRefreshData;//刷新控件
    RelativeLayout mPageHaveNoData;
    RelativeLayout mPageHaveNoNet;
    @Inject
    RevenueSellTimePresenter mPresenter;
    /**
     * Date copied from the host activity. The block start in mQeuryDate is derived from it.
     */
    String mDate;
    public static RevenueTenDaySellFragment newInstance() {
        RevenueTenDaySellFragment revenueTenDaySellFragment = new RevenueTenDaySellFragment();
        return revenueTenDaySellFragment;
    }

    public RevenueTenDaySellFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

        @Inject
    CanBossAppContext appContext;
        String mStoreId;
    String mAreaId;
    String mGroup;
    String mClassId;
    /**
     * First day of the ten-day block, for example yyyy-MM-21 for a day of 25. It stays null when
     * mDate is null, and that null is then sent to the presenter, both at first load and on every
     * refresh.
     */
    String mQeuryDate;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_revenue_ten_day_sell, container, false);
        // Injection has to finish before mPresenter and appContext are read a few lines below. The
        // module receives this fragment as the view.
        DaggerRevenueSellTimeComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueSellTimePresenterModule(new RevenueSellTimePresenterModule(this)).build().inject(this);

        mTenDaySellRankRecy = (RecyclerView) root.findViewById(R.id.revenue_recy_sell_rank_tenday);
        mRefreshData = (SpringView) $(root, R.id.ten_day_refresh);//刷新控件
        mCommonPage = (LinearLayout) $(root, R.id.revenue_lly_sellrank_tenday);
        mPageHaveNoData = (RelativeLayout) $(root, R.id.lyt_common_have_no_data);
        mPageHaveNoNet = (RelativeLayout) $(root, R.id.page_have_no_net);
        // All four areas start hidden, so none of them shows until setRevenueSellRankData picks
        // one.
        mCommonPage.setVisibility(View.GONE);
        mRefreshData.setVisibility(View.GONE);
        mPageHaveNoData.setVisibility(View.GONE);
        mPageHaveNoNet.setVisibility(View.GONE);
        // Each of these casts throws ClassCastException if any other activity hosts the fragment.
        mDate = ((RevenueSellRankActivity)getActivity()).getmDate();
        mStoreId =((RevenueSellRankActivity)getActivity()).getmStoreId();
        mAreaId = ((RevenueSellRankActivity) getActivity()).getmAreaId();
        mGroup = ((RevenueSellRankActivity) getActivity()).getmGroup();
        mClassId = ((RevenueSellRankActivity) getActivity()).getmClassId();

        // Characters from index 8 onward are read as the day, so mDate needs its day there, as in
        // yyyy-MM-dd. The day picks the start of its block: days up to 10 give "01", 11 to 20 give
        // "11", and later days give "21". For example, yyyy-MM-15 becomes yyyy-MM-11. A day that
        // is not numeric throws NumberFormatException.
        if (mDate!= null && Integer.parseInt(mDate.substring(8))<=10) {
            mQeuryDate = mDate.substring(0, mDate.length()-2)+"01";
        }else if (mDate!= null && (Integer.parseInt(mDate.substring(8))>10)&&(Integer.parseInt(mDate.substring(8))<=20)) {
            mQeuryDate = mDate.substring(0, mDate.length()-2)+"11";
        }else if (mDate != null) {
            mQeuryDate = mDate.substring(0, mDate.length()-2)+"21";
        }

        // Store and area come from appContext, not from the activity values read above. The group
        // argument is the fixed "2" in the place where the today fragment passes the activity's
        // group.
        mPresenter.getRevenueSellRankData(mQeuryDate, "2", appContext.getmStoreId(), appContext.getAreaId(), mClassId);
        showFraLoading();
        // The adapter is created here but only attached to the list once a non-null result
        // arrives.
        mSellRankAdapter = new RevenueSellRankAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mTenDaySellRankRecy.setLayoutManager(layoutManager);

        mRefreshData.setHeader(new MyRefreshHeader(activity));
        mRefreshData.setType(SpringView.Type.FOLLOW);
        // Only pull-down refresh does work. The load-more callback is empty.
        mRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRevenueSellRankData(mQeuryDate, "2", appContext.getmStoreId(), appContext.getAreaId(), mClassId);
                showFraLoading();
            }

            @Override
            public void onLoadMore() {
            }
        });//mRefreshData刷新


        return root;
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
        if (isSuccess) {
            hideFraLoading();
            mRefreshData.onFinishFreshAndLoad();
            mCommonPage.setVisibility(View.VISIBLE);
            mRefreshData.setVisibility(View.VISIBLE);
            mPageHaveNoData.setVisibility(View.GONE);
            mPageHaveNoNet.setVisibility(View.GONE);

            if (data != null) {
                mSellRankAdapter.setData(data);
                mTenDaySellRankRecy.setAdapter(mSellRankAdapter);
            } else {
                mCommonPage.setVisibility(View.GONE);
                mRefreshData.setVisibility(View.GONE);
                mPageHaveNoData.setVisibility(View.VISIBLE);
                mPageHaveNoNet.setVisibility(View.GONE);
            }
        } else {
            hideFraLoading();
            mRefreshData.onFinishFreshAndLoad();

            mCommonPage.setVisibility(View.GONE);
            mRefreshData.setVisibility(View.GONE);
            mPageHaveNoData.setVisibility(View.GONE);
            mPageHaveNoNet.setVisibility(View.VISIBLE);
            // Arrays.toString wraps the messages as "[a, b]", and removing the brackets leaves "a,
            // b". With no message the toast is empty. Any brackets inside a message are removed
            // too.
            Toast.makeText(activity,Arrays.toString(msg).replace("[","").replace("]",""),Toast.LENGTH_LONG).show();
        }
    }

}
