/*
 * Fragment listing delivery returns. In onCreate it injects its presenter through a Dagger
 * component. In onCreateView it builds the list, the pull-to-refresh container and the error view.
 * It asks the presenter for data on every onResume, on pull-to-refresh and on the error view's
 * retry. The presenter answers through showDeliverReturnData or onError, which switch visibility
 * among the list, the refresh container and the error view. Tapping a row opens either a submit
 * screen or a detail screen, depending on the row's state.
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
import com.galrovio.canboss.model.bean.DeliverReturnData;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.deliver.adapter.DeliverReturnAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class DeliverReturnFragment extends BaseFragment implements DeliverReturnContract.View {


    @Inject
    DeliverReturnPresenter mDeliverReturnPresenter;
    View rootView;

    private ErrorInfoView mErrorInfoVIew;
    private SpringView mSpringView;
    RecyclerView mRecyclerView;
    DeliverReturnAdapter mDeliverReturnAdapter;

    public DeliverReturnFragment() {

    }

    public static DeliverReturnFragment newInstance() {
        DeliverReturnFragment fragment = new DeliverReturnFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this fragment into the module makes it the View the presenter is built with, so
        // the presenter's callbacks land back here.
        DaggerDeliverReturnComponent
                .builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .deliverReturnPresenterModule(new DeliverReturnPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_deliver_return, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rcy_deliver_return);

        mErrorInfoVIew = (ErrorInfoView) rootView.findViewById(R.id.eiv_deliver_return);
        // Retry from the error view reloads the same list; the null check skips the call if no
        // presenter was injected.
        mErrorInfoVIew.setLoadAgain((view) -> {
            if (mDeliverReturnPresenter != null)
                mDeliverReturnPresenter.findDeliverReturnData();
        });

        mSpringView = (SpringView) rootView.findViewById(R.id.sv_deliver_return);
        mSpringView.setHeader(new MyRefreshHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Only pull-down refresh triggers a reload; onLoadMore is empty, so no further page is
        // ever requested from here.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (mDeliverReturnPresenter != null)
                    mDeliverReturnPresenter.findDeliverReturnData();
            }

            @Override
            public void onLoadMore() {

            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter also serves as the divider's margin provider below, so it has to exist
        // before the decoration is built; assigning it inside setAdapter does that.
        mRecyclerView.setAdapter(mDeliverReturnAdapter = new DeliverReturnAdapter(getContext(), this::itemClick));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (getActivity()).showLastDivider()
                .colorResId(R.color.dbdbdb)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mDeliverReturnAdapter)
                .build());

        return rootView;
    }

    /**
     * A row with state id 1 opens DeliverReturnSubmitActivity and any other state opens
     * DeliverReturnDetailActivity. Both receive the row's id under the "returnId" extra, which the
     * submit screen reads with -1 as its default.
     */
    public void itemClick(DeliverReturnData item) {

        startActivity(new Intent(getContext(), item.getStateId() == 1 ? DeliverReturnSubmitActivity.class : DeliverReturnDetailActivity.class).putExtra("returnId",item.getReturnId()));

    }

    @Override
    public void showDeliverReturnData(List<DeliverReturnData> data) {
        // Both the first-load indicator and the pull-to-refresh header are cleared first. A null
        // or empty list shows the error view in style 1 and makes the list INVISIBLE, so it keeps
        // its layout space.
        hideFraLoading();
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.onFinishFreshAndLoad();
        if (data != null && data.size() > 0) {
            mErrorInfoVIew.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            mDeliverReturnAdapter.setDatas(data);

        } else {
            mErrorInfoVIew.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.INVISIBLE);


            mErrorInfoVIew.setStyle(1);
        }
    }

    @Override
    public void onError(boolean isShowErrorLayout, String errorMessage) {

        // The refresh container and the list are removed entirely with GONE. When
        // isShowErrorLayout is true, the error view shows style 1 with the message; otherwise it
        // shows style 0 and the message appears as a centered toast.
        hideFraLoading();
        mSpringView.onFinishFreshAndLoad();
        mSpringView.setVisibility(View.GONE);

        mRecyclerView.setVisibility(View.GONE);

        if (isShowErrorLayout) {
            mErrorInfoVIew.setVisibility(View.VISIBLE);
            mErrorInfoVIew.setStyle(1, errorMessage);
        } else {
            mErrorInfoVIew.setStyle(0);
            mErrorInfoVIew.setVisibility(View.VISIBLE);
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), errorMessage);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list after the user comes back from a submit or
        // detail screen opened by itemClick.
        if (mDeliverReturnPresenter != null) {
            showFraLoading();

            mDeliverReturnPresenter.findDeliverReturnData();
        }
    }

    @Override
    public void onDestroy() {
        // Lets the presenter cancel its pending request before the fragment is torn down.
        if (mDeliverReturnPresenter != null)
            mDeliverReturnPresenter.onDestroy();
        super.onDestroy();
    }

}
