/*
 * Shows a paged, pull-to-refresh list of inventory documents and opens MonitorActivity for a
 * tapped row. Requests go out through the Action1 callback with a zero-based page index, and
 * results come back through setData. setData appends each page to mItemList and switches between
 * the list and the error view. mPageStart and mPageCount decide whether load-more may ask for
 * another page, so each request should be answered by exactly one setData call after the view
 * exists.
 */
package com.galrovio.canboss.view.inventory.fragment;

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
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorWaitDisposeBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.inventory.MonitorActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryHistoryMoreTypeAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InventoryMonitorWaitingFragment extends BaseFragment {

    public static final int JUMP_INVENTORY_MONITOR_HISTORY = 0x21;
    private ErrorInfoView mErrorInfoView;
    private SpringView mSpringView;
    private InventoryHistoryMoreTypeAdapter mAdapter;
    private Action1<Integer> mAction1;
    /**
     * Page total reported by the last non-null response. It stays zero before any response, which
     * blocks load-more.
     */
    private int mPageCount;
    /**
     * Page index last asked for. It is reset on refresh, raised on load-more and lowered again
     * when setData receives null.
     */
    private int mPageStart = 0;
    /**
     * Rows from every page since the last refresh, in arrival order. The same list is passed to
     * the adapter each time.
     */
    private List<InventoryMonitorWaitDisposeBean.SelfDocumentListBean> mItemList = new ArrayList<>();


    public static InventoryMonitorWaitingFragment getInstance() {
        return new InventoryMonitorWaitingFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_hisotry_waiting, container, false);
        mSpringView = (SpringView) view.findViewById(R.id.sv_monitor_history);
        RecyclerView rcy = (RecyclerView) view.findViewById(R.id.rcy_monitor_history);
        rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .margin(DensityUtils.dp2px(getActivity(),15),0)
                .color(getResources().getColor(R.color.e5e5e5)).size(1).showLastDivider().build());

        // Taps go to jumpActivity. The adapter's second argument here is 1, where the OK list
        // passes 2.
        mAdapter = new InventoryHistoryMoreTypeAdapter(this::jumpActivity, 1);
        rcy.setAdapter(mAdapter);
        mErrorInfoView = (ErrorInfoView) view.findViewById(R.id.eiv_monitor_history_error);

        mSpringView.setHeader(new MyRefreshHeader(getActivity()));
        mSpringView.setFooter(new DefaultFooter(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
               // The old rows are cleared before page 0 is requested, so the response is not added
               // to them.
               mPageStart=0;
                mItemList.clear();
                getData();
            }

            @Override
            public void onLoadMore() {
                // Only asks for another page while the next index is below mPageCount. For
                // example, with 2 pages, index 1 is fetched once, and the next pull shows the
                // toast and stops the indicator.
                if (mPageStart+1<mPageCount){
                    mPageStart++;
                    getData();
                }else {
                    mSpringView.onFinishFreshAndLoad();
                    CustomToast.showToastBottom(CanBossAppContext.getInstance(),"没有更多了");
                }

            }
        });
        return view;
    }

    public void setGetDataCallBack(Action1<Integer> action1) {
        this.mAction1 = action1;
    }

    /**
     * Without a callback nothing is requested, so the indicator keeps spinning until setData is
     * called.
     */
    private void getData() {
        if (mAction1 != null) {
            mAction1.call(mPageStart);
        }
    }

    private void jumpActivity(InventoryMonitorWaitDisposeBean.SelfDocumentListBean bean) {
        Intent intent = new Intent(getActivity(), MonitorActivity.class);
        // The tapped row's countId is the only extra passed to MonitorActivity.
        intent.putExtra("countId", bean.getCountId());
        startActivity(intent);
    }

    /**
     * The animation is ended before any check. A null response only rolls mPageStart back when it
     * is above zero, so a failed load-more retries the same page, while a failed refresh keeps
     * page 0.
     */
    public void setData(InventoryMonitorWaitDisposeBean monitorWaitDisposeBeans) {
         mSpringView.onFinishFreshAndLoad();
        if (monitorWaitDisposeBeans!=null){
             mPageCount=monitorWaitDisposeBeans.getPages();
            List<InventoryMonitorWaitDisposeBean.SelfDocumentListBean> selfDocumentListBeans = monitorWaitDisposeBeans.getResult();
            if (selfDocumentListBeans!=null&& !selfDocumentListBeans.isEmpty()){
                mItemList.addAll(selfDocumentListBeans);
            }
            // An empty list even after appending means nothing since the refresh, so the
            // empty-style error view is shown over an empty adapter.
            if (mItemList.isEmpty()){
                mAdapter.setData(mItemList);
                showError(true);
            }else {
                hideError();
                mAdapter.setData(mItemList);
            }
        } else if (mPageStart > 0) {
            mPageStart--;
        }
    }

    public void showError(boolean isEmpty) {
        mErrorInfoView.setVisibility(View.VISIBLE);
        // Style 1 marks an empty list and style 0 any other error.
        mErrorInfoView.setStyle(isEmpty ? 1 : 0);
    }

    public void hideError() {
        mErrorInfoView.setVisibility(View.GONE);
    }

    /**
     * Only the rows are cleared. The paging counters and the adapter keep their state until the
     * next setData.
     */
    public void clearData() {
        mItemList.clear();
    }


}
