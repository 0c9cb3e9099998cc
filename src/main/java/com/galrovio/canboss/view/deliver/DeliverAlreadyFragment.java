/*
 * Shows the shipped deliveries as a refreshable list. onCreate injects a presenter built with this
 * fragment as its view. onCreateView builds the list, the pull-to-refresh container and the retry
 * view. onResume shows a loading state and asks the presenter for data. The presenter answers on
 * the main thread through showDeliverSendedData or onError, which switch between the list and the
 * error view, and tapping a row opens the detail screen for that row's transfer id.
 */
package com.galrovio.canboss.view.deliver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.DeliverSendedData;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.deliver.adapter.DeliverAlreadylAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class DeliverAlreadyFragment extends BaseFragment implements DeliverAlreadyContact.View {

    @Inject
    DeliverAlreadyPresenter mDeliverAlreadyPresenter;

    RecyclerView mRecyclerView;

    DeliverAlreadylAdapter mDeliverAlreadylAdapter;

    View rootView;

    /**
     * The list last passed to showDeliverSendedData; the row click handler indexes into it by
     * adapter position, so it has to match what the adapter shows.
     */
    private List<DeliverSendedData> mData;

    private SpringView mSpringView;

    private ErrorInfoView mErrorInfoVIew;
    private boolean mInitOk;


    public DeliverAlreadyFragment() {
    }

    public static DeliverAlreadyFragment newInstance() {
        DeliverAlreadyFragment fragment = new DeliverAlreadyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView and onResume, so the presenter is normally set
        // by the time the listeners or onResume use it; the null checks there cover the case where
        // it is not.
        DaggerDeliverAlreadyComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .deliverAlreadyPresenterModule(new DeliverAlreadyPresenterModule(this))
                .build().inject(this);
    }

    @Override
    public void showDeliverSendedData(List<DeliverSendedData> list) {
        hideFraLoading();
        mSpringView.setVisibility(View.VISIBLE);
        // Ends any pull-to-refresh animation whether or not rows came back.
        mSpringView.onFinishFreshAndLoad();
        mData = list;
        // A null or empty list shows the error view in style 1, the same style onError uses for
        // the no-data case, while mData still becomes that list.
        if (list != null && list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mErrorInfoVIew.setVisibility(View.GONE);
            mDeliverAlreadylAdapter.setDatas(list);
        } else {
            mErrorInfoVIew.setStyle(1);
            mRecyclerView.setVisibility(View.GONE);
            mErrorInfoVIew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(boolean isNoData, String error) {
        hideFraLoading();
        mSpringView.onFinishFreshAndLoad();
        // Unlike the empty-list case, the refresh container is hidden here, so pulling to refresh
        // is unavailable; a new request comes from the error view's load-again action or the next
        // onResume.
        mSpringView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        // isNoData is true only for the presenter's no-data error code; that case puts the message
        // in the view with no toast, while every other failure shows style 0 plus a centered
        // toast.
        if (isNoData){
            mErrorInfoVIew.setVisibility(View.VISIBLE);
            mErrorInfoVIew.setStyle(1,error);
        }else {
            mErrorInfoVIew.setStyle(0);
            mErrorInfoVIew.setVisibility(View.VISIBLE);
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_deliver_already, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rcy_deliver_already);
        mErrorInfoVIew = (ErrorInfoView) rootView.findViewById(R.id.eiv_deliver_already);
        // Reloads without calling showFraLoading, unlike onResume.
        mErrorInfoVIew.setLoadAgain(view1 -> {
            if (mDeliverAlreadyPresenter!=null){
                mDeliverAlreadyPresenter.findDeliverSendedData();
            }
        });
        mSpringView = (SpringView) rootView.findViewById(R.id.sv_deliver_already);
        mSpringView.setHeader(new MyRefreshHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (mDeliverAlreadyPresenter != null) {
                    mDeliverAlreadyPresenter.findDeliverSendedData();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned inside this call because the divider below also uses it as its
        // margin provider; the click position is an index into mData.
        mRecyclerView.setAdapter(mDeliverAlreadylAdapter = new DeliverAlreadylAdapter(getContext(), position -> {
            DeliverSendedData data = mData.get(position);
            Intent intent = new Intent(getActivity(), DeliverAlreadyDetailActivity.class);
            // The row's transfer id travels to the detail activity under the extra key
            // transfer_id.
            intent.putExtra("transfer_id", data.getTransferId());
            startActivity(intent);
        }));

        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .showLastDivider().colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mDeliverAlreadylAdapter)
                .build());

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
       // Runs on every resume, so coming back from the detail screen reloads the list.
       if (mDeliverAlreadyPresenter!=null){
           showFraLoading();
           mDeliverAlreadyPresenter.findDeliverSendedData();
       }
    }
}
