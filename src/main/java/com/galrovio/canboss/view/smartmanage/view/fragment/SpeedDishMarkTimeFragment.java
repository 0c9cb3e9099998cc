/*
 * Shows a store's per-dish making times for one date in a pull-to-refresh list and opens a detail
 * screen when a dish is tapped. The host must call setData with the store id, name and date.
 * onCreate injects the presenter, onCreateView builds the list and triggers the first load, and
 * each pull-to-refresh repeats that load. The presenter answers through response or onError, and
 * both clear the loading indicator and end the refresh animation.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.smart.StoreDishMakeBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.smartmanage.adapter.SpeedDishMarkTimeAdapter;
import com.galrovio.canboss.view.smartmanage.view.SpeedDishTimeConsumingActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * 智能管理---->速点--->菜耗时
 * 门店提供菜名、菜耗时信息
 */
public class SpeedDishMarkTimeFragment extends BaseFragment implements SpeedDishMarkTimeContract.View {

    /**
     * Filled by the Dagger component in onCreate and null before that, which initData checks.
     */
    @Inject
    SpeedDishMarkTimePresenter mPresenter;

    private RecyclerView mRcyContent;
    private SpringView mSpringView;

    private SpeedDishMarkTimeAdapter mAdapter;
    /**
     * Stays zero until setData is called; initData only requests data when it is positive.
     */
    private long mStoreId;
    private String mStoreName;
    private String mDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module is given this fragment, so the presenter it builds calls back into this same
        // instance.
        DaggerSpeedDishMarkTimeComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .speedDishMarkTimePresenterModule(new SpeedDishMarkTimePresenterModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speed_dish_mark_time, container, false);
        mRcyContent = (RecyclerView) view.findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mSpringView = (SpringView) view.findViewById(R.id.sv_loading);
        mSpringView.setHeader(new MyRefreshHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
            @Override
            public void onLoadMore() {

            }
        });
        mRcyContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .showLastDivider()
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .build());
        // Tapping a row opens SpeedDishTimeConsumingActivity with the store and date last passed
        // to setData plus the tapped dish.
        mRcyContent.setAdapter(mAdapter = new SpeedDishMarkTimeAdapter((StoreDishMakeBean bean)->{
            Intent intent = new Intent(getActivity(), SpeedDishTimeConsumingActivity.class);
            intent.putExtra("storeId", mStoreId);
            intent.putExtra("storeName", mStoreName);
            intent.putExtra("date", mDate);
            // The dish id arrives as a string and is parsed to a long; a non-numeric id throws
            // NumberFormatException at this point.
            intent.putExtra("dishId", Long.parseLong(bean.getDishId()));
            intent.putExtra("dishName",bean.getDishName());
            startActivity(intent);
        }));

        // The first load runs here, so setData must be called before the view is created, or
        // nothing is fetched until the user pulls to refresh.
        initData();
        return view;
    }

    private void initData() {
        // Example: with storeId 0 (setData not yet called), no request is sent and the spinner is
        // simply closed so it does not hang.
        if (mPresenter != null && mStoreId > 0) {
            showFraLoading();
            mPresenter.getStoreDishMakeTime(mStoreId, mDate);
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void response(List<StoreDishMakeBean> list) {
        hideFraLoading();
        mSpringView.onFinishFreshAndLoad();
        // A null or empty list leaves the adapter's previous rows on screen.
        if (list != null && list.size() > 0 && mAdapter != null) {
            mAdapter.setData(list);
        }
    }

    @Override
    public void onError(String s) {
        hideFraLoading();
        mSpringView.onFinishFreshAndLoad();
        // Uses the application context, so the toast can be shown even if the fragment's activity
        // is gone.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), s);
    }

    public void setData(long storeId, String storeName, String date) {
        mStoreId = storeId;
        mStoreName = storeName;
        mDate = date;
    }

}
