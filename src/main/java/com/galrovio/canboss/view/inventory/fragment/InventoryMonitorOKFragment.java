/*
 * Shows a paged, pull-to-refresh list of inventory documents and opens
 * InventoryHistoryDetailActivity when a row is tapped. The fragment never fetches data itself.
 * Refresh and load-more only move mPageStart and pass that page index to the callback given to
 * setGetDataCallBack. The host later returns the page through setData, which appends it to
 * mItemList and chooses between the list and the error view. Because mPageStart, mPageCount and
 * mItemList are shared across these paths, setData must come after onCreateView and once for each
 * request.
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
import com.galrovio.canboss.view.inventory.InventoryHistoryDetailActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryHistoryMoreTypeAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InventoryMonitorOKFragment extends BaseFragment {

    public static final int JUMP_INVENTORY_MONITOR_HISTORY = 0x21;
    private ErrorInfoView mErrorInfoView;
    private SpringView mSpringView;
    private InventoryHistoryMoreTypeAdapter mAdapter;
    private Action1<Integer> mAction1;
    /**
     * Total page count from the last non-null setData. It is zero until then, so a load-more
     * before the first response only shows the toast.
     */
    private int mPageCount;
    /**
     * Zero-based index of the last page requested. Refresh resets it, load-more advances it, and a
     * null setData steps it back.
     */
    private int mPageStart = 0;
    /**
     * Holds every page received since the last refresh, and the adapter is given this same list on
     * each setData.
     */
    private List<InventoryMonitorWaitDisposeBean.SelfDocumentListBean> mItemList = new ArrayList<>();


    public static InventoryMonitorOKFragment getInstance() {
        return new InventoryMonitorOKFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_hisotry_waiting_ok, container, false);
        mSpringView= (SpringView) view.findViewById(R.id.sv_monitor_history_ok);
        RecyclerView rcy = (RecyclerView) view.findViewById(R.id.rcy_monitor_history_ok);
        rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .margin(DensityUtils.dp2px(getActivity(),15),0)
                .color(getResources().getColor(R.color.e5e5e5)).size(1).showLastDivider().build());

        // Row taps arrive here with that row's bean. The second adapter argument is 2 here, where
        // the waiting list passes 1.
        mAdapter = new InventoryHistoryMoreTypeAdapter(new Action1<InventoryMonitorWaitDisposeBean.SelfDocumentListBean>() {
            @Override
            public void call(InventoryMonitorWaitDisposeBean.SelfDocumentListBean selfDocumentListBean) {
                jumpActivity(selfDocumentListBean);
            }
        }, 2);
        rcy.setAdapter(mAdapter);

        mErrorInfoView = (ErrorInfoView) view.findViewById(R.id.eiv_monitor_history_error_ok);

        mSpringView.setHeader(new MyRefreshHeader(getActivity()));
        mSpringView.setFooter(new DefaultFooter(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
               // Refresh restarts at page 0 and empties the list before asking, so the page
               // setData then receives replaces the old rows instead of extending them.
               mPageStart=0;
                mItemList.clear();
                getData();
            }

            @Override
            public void onLoadMore() {
                // Loads the next page only while one remains. If getPages() returned 3, indexes 1
                // and 2 are requested in turn; at index 2 the check 3<3 fails, so the indicator is
                // stopped and a bottom toast is shown.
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
     * Asks the host for page mPageStart. With no callback set, nothing is requested and nothing
     * here stops the refresh indicator.
     */
    private void getData() {
        if (mAction1 != null) {
            mAction1.call(mPageStart);
        }
    }

    private void jumpActivity(InventoryMonitorWaitDisposeBean.SelfDocumentListBean bean) {
        Intent intent = new Intent(getActivity(), InventoryHistoryDetailActivity.class);
        // Only the countId is passed to the detail screen, under the key "countId".
        intent.putExtra("countId", bean.getCountId());
        startActivity(intent);
    }

    /**
     * Stops the header and footer animation first, whatever the result. A non-null response
     * updates mPageCount and appends its rows. A null response counts as a failed request and
     * undoes the load-more increment, so the same page is asked for again next time.
     */
    public void setData(InventoryMonitorWaitDisposeBean monitorWaitDisposeBeans) {
         mSpringView.onFinishFreshAndLoad();
        if (monitorWaitDisposeBeans!=null){
             mPageCount=monitorWaitDisposeBeans.getPages();
            List<InventoryMonitorWaitDisposeBean.SelfDocumentListBean> selfDocumentListBeans = monitorWaitDisposeBeans.getResult();
            if (selfDocumentListBeans!=null&& !selfDocumentListBeans.isEmpty()){
                mItemList.addAll(selfDocumentListBeans);
            }
            // An empty list after appending means no rows have arrived since the last refresh. The
            // adapter still gets the empty list before the error view is shown in its empty style.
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
    /**
     * A true isEmpty selects style 1 of the error view, and false selects style 0.
     */
    public void showError(boolean isEmpty) {
        mErrorInfoView.setVisibility(View.VISIBLE);
        mErrorInfoView.setStyle(isEmpty ? 1 : 0);
    }

    public void hideError() {
        mErrorInfoView.setVisibility(View.GONE);
    }

    /**
     * Drops the collected rows only. mPageStart and mPageCount keep their values, and the adapter
     * is not notified here.
     */
    public void clearData() {
        mItemList.clear();
    }


}
