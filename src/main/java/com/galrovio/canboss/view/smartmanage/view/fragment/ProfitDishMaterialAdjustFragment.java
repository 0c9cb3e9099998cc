/*
 * Shows the dish-material adjustment list for a store and an optimization id. onCreate injects the
 * presenter through DaggerProfitDishMaterialAdjustComponent, passing this fragment as the contract
 * view. onCreateView then wires the retry view, the pull-to-refresh header and the recycler list,
 * and asks for data. The presenter answers on the main thread through
 * getStoreDishMaterialAdjustList or onError; both stop the refresh animation and switch between
 * the list and the error view. setData supplies the ids and has to run before onCreateView, or the
 * first request will not use them.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import android.content.Context;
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
import com.galrovio.canboss.model.bean.smart.ProfitDishMaterialAdjustBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.smartmanage.adapter.ProfitLv2DishMaterialAdjustAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class ProfitDishMaterialAdjustFragment extends BaseFragment implements ProfitDishMaterialAdjustContract.View {

    /**
     * Left non-private because the members injector assigns it directly from within this package.
     */
    @Inject
    ProfitDishMaterialAdjustPresenter mPresenter;
    /**
     * Set only by setData. A value of -1 here or in mOptimizationId blocks loading; if setData
     * never runs, both stay at 0.
     */
    private long mStoreId;
    private long mOptimizationId;
    ProfitLv2DishMaterialAdjustAdapter mAdapter;
    private ErrorInfoView mErrorInfoView;
    private SpringView mSpringView;
    private Action1<String> mAction1;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView, so the presenter already exists when
        // onCreateView makes the first load.
        DaggerProfitDishMaterialAdjustComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitDishMaterialAdjustPresenterModule(
                        new ProfitDishMaterialAdjustPresenterModule(this))
                .build()
                .inject(this);

    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profit_dish_material_adjust, container, false);
        Context context = container.getContext();

        mErrorInfoView = (ErrorInfoView) view.findViewById(R.id.eiv_content);
        // The retry action on the error view repeats the same load as pull-to-refresh.
        mErrorInfoView.setLoadAgain(s -> initDishMaterialAdjustData());
        mSpringView = (SpringView) view.findViewById(R.id.spring_view);
        mSpringView.setHeader(new MyRefreshHeader(container.getContext()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(
                new SpringView.OnFreshListener() {
                    // A pull-to-refresh repeats the same request; both response callbacks call
                    // onFinishFreshAndLoad, so the header closes on success and on failure.
                    @Override public void onRefresh() {
                        initDishMaterialAdjustData();
                    }


                    @Override public void onLoadMore() {

                    }
                });

        RecyclerView rycContent = (RecyclerView) view.findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        rycContent.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ProfitLv2DishMaterialAdjustAdapter(context, rycContent);
        rycContent.setAdapter(mAdapter);
        rycContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(context.getResources().getColor(R.color.e5e5e5))
                .size(1)
                .build());

        // The first load runs only after mAdapter is attached, because the success callback writes
        // into the adapter.
        initDishMaterialAdjustData();
        return view;
    }

    /**
     * Skips the request when the presenter was not injected or either id is -1. A skipped request
     * calls neither callback, so a refresh started by the user is left open.
     */
    private void initDishMaterialAdjustData() {
        if (mPresenter != null && mStoreId != -1 && mOptimizationId != -1) {
            mPresenter.getStoreDishMaterialAdjustList(mStoreId, mOptimizationId);
        }
    }

    public void setData(long storeId, long optimizationId, Action1<String> action1) {
        mStoreId = storeId;
        mOptimizationId = optimizationId;
        mAction1 = action1;
    }

    /**
     * Stops the refresh, shows the message as a centered toast and shows the error view in style
     * 0. Rows loaded earlier stay in the adapter.
     */
    @Override public void onError(String error) {
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
        mErrorInfoView.setVisibility(View.VISIBLE);
        mErrorInfoView.setStyle(0);
    }

    /**
     * A non-empty list hides the error view and replaces the adapter data. A null or empty list
     * shows the error view in style 1 and leaves the previous rows in the adapter.
     */
    @Override public void getStoreDishMaterialAdjustList(List<ProfitDishMaterialAdjustBean> list) {
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
        if (list != null && !list.isEmpty()) {
            mErrorInfoView.setVisibility(View.GONE);
            mAdapter.setData(list);
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }


}
