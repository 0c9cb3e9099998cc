/*
 * Shows goods waiting to be delivered in two tabs, stalls and materials, which share one
 * RecyclerView, one adapter and one error view. Data is loaded through the injected presenter on
 * every resume, on pull-to-refresh and on the error view's retry. The presenter answers with
 * onDeliverWaitingDataReturn or onError, and the fragment then reads the list for whichever tab
 * mCurrentType names. mIsError and mNoWarehouse keep the last outcome, so a tab switch can redraw
 * the right state without reloading. Tapping a row opens the submit screen for a stall or the
 * detail screen for a material.
 */
package com.galrovio.canboss.view.deliver;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.model.bean.DeliverWaitingStall;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.deliver.adapter.DeliverWaitingStallAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class DeliverWaitingFragment extends BaseFragment implements DeliverWaitingContract.View {

    /**
     * Tab identifiers stored in mCurrentType and also passed to the adapter's setDatas, so it
     * knows which kind of row the shared list holds.
     */
    public static final int CURRENT_TYPE_STALL = 0;
    public static final int CURRENT_TYPE_MATERIAL = 1;
    @Inject
    DeliverWaitingPresenter mDeliverWaitingPresenter;
    View rootView;
    ViewGroup lytStall;
    ViewGroup lytMaterial;
    RecyclerView rcyStall;
    DeliverWaitingStallAdapter mDeliverWaitingStallAdapter;
    private ErrorInfoView mErrorInfoVIew;
    /**
     * Set by onError and cleared by onDeliverWaitingDataReturn; while it is true, tab switches
     * show the error view instead of a list.
     */
    private boolean mIsError;
    /**
     * Kept from the last onError so that a tab switch can show the no-warehouse message again.
     */
    private boolean mNoWarehouse;
    /**
     * Starts on the stall tab and is not reset by reloads, so a refresh redraws the tab the user
     * last picked.
     */
    private int mCurrentType = CURRENT_TYPE_STALL;
    private SpringView mSvStall;
    private boolean mInitOk;
    /**
     * Handles both tab headers. A click on the stall layout selects stalls, and any other view
     * carrying this listener, which here is only the material layout, selects materials. Each
     * branch redraws from data the presenter already holds and sends no new request.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.lyt_deliver_stall) {
                mCurrentType = CURRENT_TYPE_STALL;

                // Last load succeeded: show the stall list when it has at least one item,
                // otherwise hide the list and show the error view in style 1. A null list or one
                // of size 0 takes the else path.
                if (!mIsError) {
                    mSvStall.setVisibility(View.VISIBLE);
                    List<DeliverWaitingStall> datas = mDeliverWaitingPresenter.getDeliverWaitingStalls();
                    if (null != datas && datas.size() > 0) {
                        rcyStall.setVisibility(View.VISIBLE);
                        mErrorInfoVIew.setVisibility(View.GONE);
                        mDeliverWaitingStallAdapter.setDatas(datas, CURRENT_TYPE_STALL);
                    } else {
                        rcyStall.setVisibility(View.GONE);
                        mErrorInfoVIew.setStyle(1);
                        mErrorInfoVIew.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Last load failed: hide both the refresh container and the list. In the
                    // no-warehouse case the text comes from a string resource, not from the
                    // message last passed to onError.
                    mSvStall.setVisibility(View.GONE);
                    rcyStall.setVisibility(View.GONE);
                    if (mNoWarehouse) {
                        mErrorInfoVIew.setVisibility(View.VISIBLE);
                        mErrorInfoVIew.setStyle(1, getString(R.string.deliver_sotre_no_warehouse));
                    } else {
                        mErrorInfoVIew.setStyle(0);
                        mErrorInfoVIew.setVisibility(View.VISIBLE);
                    }
                }
                // The tab indicator and the label colours follow the selection; the material
                // branch repeats these four calls with the values swapped.
                rootView.findViewById(R.id.v_stall_tab_bar).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.v_material_tab_bar).setVisibility(View.GONE);

                ((TextView) rootView.findViewById(R.id.txt_stall_label)).setTextColor(getContext().getResources().getColor(R.color.d4342f));
                ((TextView) rootView.findViewById(R.id.txt_material_label)).setTextColor(getContext().getResources().getColor(R.color.a777777));

            } else {
                // Mirrors the stall branch, reading the material list and passing
                // CURRENT_TYPE_MATERIAL to the adapter.
                mCurrentType = CURRENT_TYPE_MATERIAL;

                if (!mIsError) {
                    mSvStall.setVisibility(View.VISIBLE);
                    List<DeliverMaterial> materialDatas = mDeliverWaitingPresenter.getDeliverWaitingMaterials();
                    if (null != materialDatas && materialDatas.size() > 0) {
                        rcyStall.setVisibility(View.VISIBLE);
                        mDeliverWaitingStallAdapter.setDatas(materialDatas, CURRENT_TYPE_MATERIAL);
                        mErrorInfoVIew.setVisibility(View.GONE);
                    } else {
                        rcyStall.setVisibility(View.GONE);
                        mErrorInfoVIew.setVisibility(View.VISIBLE);
                        mErrorInfoVIew.setStyle(1);
                    }
                } else {
                    mSvStall.setVisibility(View.GONE);
                    rcyStall.setVisibility(View.GONE);
                    if (mNoWarehouse) {
                        mErrorInfoVIew.setVisibility(View.VISIBLE);
                        mErrorInfoVIew.setStyle(1, getString(R.string.deliver_sotre_no_warehouse));
                    } else {
                        mErrorInfoVIew.setStyle(0);
                        mErrorInfoVIew.setVisibility(View.VISIBLE);
                    }
                }

                rootView.findViewById(R.id.v_stall_tab_bar).setVisibility(View.GONE);
                rootView.findViewById(R.id.v_material_tab_bar).setVisibility(View.VISIBLE);

                ((TextView) rootView.findViewById(R.id.txt_stall_label)).setTextColor(getContext().getResources().getColor(R.color.a777777));
                ((TextView) rootView.findViewById(R.id.txt_material_label)).setTextColor(getContext().getResources().getColor(R.color.d4342f));
            }
        }
    };

    public static DeliverWaitingFragment newInstance() {
        DeliverWaitingFragment deliverWaitingFragment = new DeliverWaitingFragment();
        return deliverWaitingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView and onResume, so
        // mDeliverWaitingPresenter is already set when they use it; the module receives this
        // fragment as the contract view.
        DaggerDeliverWaitingComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .deliverWaitingModule(new DeliverWaitingModule(this))
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds rootView to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_deliver_waiting, container, false);

        lytStall = (ViewGroup) rootView.findViewById(R.id.lyt_deliver_stall);
        mErrorInfoVIew = (ErrorInfoView) rootView.findViewById(R.id.eiv_deliver_waiting);
        // Retry from the error view reloads without the loading overlay that onResume shows.
        mErrorInfoVIew.setLoadAgain(view -> {
            getDeliverWaitingData();
        });
        mSvStall = (SpringView) rootView.findViewById(R.id.sv_deliver_waiting_stall);
        mSvStall.setHeader(new com.galrovio.canboss.SpringView.MyRefreshHeader(getActivity()));
        mSvStall.setType(SpringView.Type.FOLLOW);
        // Pull-down refresh reloads; onDeliverWaitingDataReturn or onError later calls
        // onFinishFreshAndLoad to close the header.
        mSvStall.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getDeliverWaitingData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        lytMaterial = (ViewGroup) rootView.findViewById(R.id.lyt_deliver_material);
        lytMaterial.setOnClickListener(mOnClickListener);
        lytStall.setOnClickListener(mOnClickListener);


        rcyStall = (RecyclerView) rootView.findViewById(R.id.rcy_stall_wait_deliver);
        rcyStall.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row taps arrive as the bound item object, and nav routes them by its runtime type.
        mDeliverWaitingStallAdapter = new DeliverWaitingStallAdapter(getContext(), this::nav);
        rcyStall.setAdapter(mDeliverWaitingStallAdapter);
        // The adapter also acts as the divider's margin provider, so divider insets can vary per
        // row.
        rcyStall.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mDeliverWaitingStallAdapter).build());
        lytStall.setOnClickListener(mOnClickListener);
        return rootView;
    }


    /**
     * Skips the request when the presenter is null, for example before injection has run.
     */
    private void getDeliverWaitingData() {
        if (null != mDeliverWaitingPresenter) {
            mDeliverWaitingPresenter.findDeliverWaitingData();
        }
    }

    /**
     * A stall item opens the submit screen with its transferId and the current departmentId from
     * PermissionsHolder. A material item opens the detail screen with its material class id under
     * the key classId, which that activity reads. Any other object does nothing.
     */
    private void nav(Object date) {
        if (date instanceof DeliverWaitingStall)
            startActivity(new Intent(getContext(), DeliverSubmitActivity.class).putExtra("transferId", ((DeliverWaitingStall) date).getTransferId()).putExtra("departmentId", PermissionsHolder.departmentId));
        else if (date instanceof DeliverMaterial) {
            startActivity(new Intent(getContext(), DeliverWaitingMaterialDetailActivity.class).putExtra("classId", ((DeliverMaterial) date).getMaterialClassId()));
        }
    }

    /**
     * Success callback: clears the error flag and makes the refresh container visible again before
     * redrawing.
     */
    @Override
    public void onDeliverWaitingDataReturn(boolean isSuc) {
        hideFraLoading();
        mIsError = false;
        mSvStall.onFinishFreshAndLoad();
        mSvStall.setVisibility(View.VISIBLE);
        // When isSuc is false, only the overlay and the refresh header are closed and mIsError is
        // still cleared; the list keeps whatever it showed before.
        if (isSuc) {
            // Only the selected tab is redrawn; the other tab's list is read from the presenter
            // again when the user switches to it.
            switch (mCurrentType) {
                case CURRENT_TYPE_MATERIAL: {
                    List<DeliverMaterial> datas = mDeliverWaitingPresenter.getDeliverWaitingMaterials();
                    if (null != datas && datas.size() > 0) {
                        rcyStall.setVisibility(View.VISIBLE);
                        mDeliverWaitingStallAdapter.setDatas(datas, CURRENT_TYPE_MATERIAL);
                        mErrorInfoVIew.setVisibility(View.GONE);
                    } else {
                        rcyStall.setVisibility(View.GONE);
                        mErrorInfoVIew.setStyle(1);
                        mErrorInfoVIew.setVisibility(View.VISIBLE);
                    }
                }
                break;
                case CURRENT_TYPE_STALL: {
                    List<DeliverWaitingStall> datas = mDeliverWaitingPresenter.getDeliverWaitingStalls();
                    if (null != datas && datas.size() > 0) {
                        rcyStall.setVisibility(View.VISIBLE);
                        mDeliverWaitingStallAdapter.setDatas(datas, CURRENT_TYPE_STALL);
                        mErrorInfoVIew.setVisibility(View.GONE);
                    } else {
                        rcyStall.setVisibility(View.GONE);
                        mErrorInfoVIew.setStyle(1);
                        mErrorInfoVIew.setVisibility(View.VISIBLE);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Failure callback: stores the outcome for later tab switches and hides both the list and the
     * refresh container.
     */
    @Override
    public void onError(boolean noWarehouse, String errorMsg) {
        hideFraLoading();
        mSvStall.onFinishFreshAndLoad();
        mSvStall.setVisibility(View.GONE);
        mNoWarehouse = noWarehouse;
        this.mIsError = true;
        rcyStall.setVisibility(View.GONE);
        // A no-warehouse error shows errorMsg inside the error view in style 1. Any other error
        // uses style 0 and also shows errorMsg as a centred toast through the application context.
        if (noWarehouse) {
            mErrorInfoVIew.setVisibility(View.VISIBLE);
            mErrorInfoVIew.setStyle(1, errorMsg);
        } else {
            mErrorInfoVIew.setStyle(0);
            mErrorInfoVIew.setVisibility(View.VISIBLE);
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), errorMsg);
        }
    }

    /**
     * Reloads on every resume, including when the user comes back from the submit or detail
     * screen, behind the fragment's loading overlay.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mDeliverWaitingPresenter != null) {
            showFraLoading();
            mDeliverWaitingPresenter.findDeliverWaitingData();
        }
    }
}
