/*
 * Shows the suppliers whose receipts are waiting to be received, and opens a receipt for receiving
 * when one is tapped. The list loads through WaitReceiptPresenter when a nonzero department id is
 * set, and again on each resume; results arrive in onWaitReceiptSupplier, which switches between
 * the list and an ErrorInfoView. A tap stores the item and posts a merge request for its receipt
 * id. onReceiptPurchasesMerge then starts ReceivingDetailActivity with the returned receipt id and
 * the stored supplier name, while onReceiptPurchasesMergeRefresh reloads the list and shows the
 * server message.
 */
package com.galrovio.canboss.view.receiving.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.ReceiptMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptSupplierBean;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.receiving.ReceivingDetailActivity;
import com.galrovio.canboss.view.receiving.adapter.WaitReceiptListAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WaitReceiptFragment extends BaseFragment implements WaitReceiptContract.View {

    RecyclerView mWaitReceiptList;
    ErrorInfoView mErrorInfoView;

    /**
     * WaitReceiptComponent.inject sets this field in onCreate, so initData and the tap handler may
     * use it only after that point.
     */
    @Inject
    WaitReceiptPresenter mReceivingPresenter;

    WaitReceiptListAdapter mWaitReceiptListAdapter;

    /**
     * The tapped item is kept between the tap and the merge reply, so that its supplier name can
     * be passed to the detail screen.
     */
    WaitReceiptSupplierBean selectedWaitReceiptSupplierBean;

    /**
     * Zero means no department has been chosen, and initData skips loading until setDepartment
     * supplies a nonzero id. The request itself reads its ids from PermissionsHolder, not from
     * this field.
     */
    long departmentId = 0;

    private void initData() {
        if (departmentId != 0) {
            // The loading indicator is hidden again in onWaitReceiptSupplier, on both success and
            // failure.
            showFraLoading();
            mReceivingPresenter.getWaitReceiptList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component from the app-wide component and a module that holds this fragment
        // as the view, then injects the presenter.
        DaggerWaitReceiptComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .waitReceiptPresenterModule(new WaitReceiptPresenterModule( this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wait_receipt, container, false);
        mWaitReceiptList = (RecyclerView) $(rootView, R.id.rcy_wait_receipt_list);
        mErrorInfoView =(ErrorInfoView) $(rootView,R.id.eiv_wait_receipt);
        mWaitReceiptList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a 1-pixel divider between rows, inset 15 dp on the left and not at all on the
        // right.
        mWaitReceiptList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .margin(DensityUtils.dp2px(getActivity(), 15), 0).color(getResources().getColor(R.color.e5e5e5))
                .size(1)
                .build());
        return rootView;
    }

    /**
     * Called from outside with the chosen department. A nonzero id starts a load at once, while
     * zero leaves the current list as it is.
     */
    public void setDepartment(long id) {
        departmentId = id;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example after returning from
        // ReceivingDetailActivity, as long as a department is set.
        initData();
    }

    @Override
    public void onWaitReceiptSupplier(boolean success, List<WaitReceiptSupplierBean> waitReceiptSupplierBean, String info) {
        hideFraLoading();
        if (success) {
            if (waitReceiptSupplierBean != null && waitReceiptSupplierBean.size() > 0) {
                // A new adapter is built for each result instead of the old one being updated, so
                // the tap handler is attached again each time.
                mWaitReceiptListAdapter = new WaitReceiptListAdapter(getActivity(), waitReceiptSupplierBean);
                mWaitReceiptListAdapter.setmSelectedAction(this::mSelectedAction);
                mWaitReceiptList.setAdapter(mWaitReceiptListAdapter);

                mWaitReceiptList.setVisibility(View.VISIBLE);
                mErrorInfoView.setVisibility(View.GONE);
            } else {
                mWaitReceiptList.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                // style used for an empty list
                mErrorInfoView.setStyle(1);
            }

        } else {
            mWaitReceiptList.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            // style used for a failed request
            mErrorInfoView.setStyle(0);
            // Only the failure state offers a retry; the empty-list state does not.
            mErrorInfoView.setLoadAgain(this::loadAgain);
            // info + "" turns a null message into the text "null" rather than passing null to the
            // toast.
            Toast.makeText(getActivity(), info + "", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The string argument is ignored, and a retry simply reruns initData with the current
     * department.
     */
    private void loadAgain(String s) {
        initData();
    }

    /**
     * Sends a merge request that holds exactly one purchase id, the tapped item's receipt id; the
     * presenter fills in the department fields before sending.
     */
    private void mSelectedAction(WaitReceiptSupplierBean bean) {
        showFraLoading();
        selectedWaitReceiptSupplierBean = bean;
        ReceiptPurchasesMergeBean receiptPurchasesMergeBean = new ReceiptPurchasesMergeBean();
        List<Long> selectedId = new ArrayList<>();
        selectedId.add(bean.getReceiptId());
        receiptPurchasesMergeBean.setPurchasesId(selectedId);
        mReceivingPresenter.postReceiptPurchasesMerge(receiptPurchasesMergeBean);
    }

    @Override
    public void onReceiptPurchasesMerge(boolean success, ReceiptMergeBean receiptMergeBean, String info) {
        hideFraLoading();
        if (success) {
            // If the call succeeds but the body is null, no screen opens, and the loading
            // indicator has already been hidden.
            if (receiptMergeBean != null) {
                startActivity(new Intent(getActivity(), ReceivingDetailActivity.class)
                        .putExtra("receiptId", receiptMergeBean.getReceiptId())
                        .putExtra("supplierName", selectedWaitReceiptSupplierBean.getSupplierName()));

            }

        } else {
            // For failures other than the two refresh codes, a dismissible alert shows the message
            // and the list is left unchanged.
            CommonErrorAlert commonErrorAlert = new CommonErrorAlert(getActivity(), info + "");
            commonErrorAlert.setGotIt();
            commonErrorAlert.show();
        }
    }

    @Override
    public void onReceiptPurchasesMergeRefresh(String info) {
        // The reload and the alert start together, and the reloaded list arrives later through
        // onWaitReceiptSupplier.
        showFraLoading();
        mReceivingPresenter.getWaitReceiptList();
        CommonErrorAlert commonErrorAlert = new CommonErrorAlert(getActivity(), info + "");
        commonErrorAlert.setGotIt();
        commonErrorAlert.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the presenter that the view is being torn down; pending requests are already bound
        // to the fragment's DESTROY event.
        mReceivingPresenter.onDestroy();
    }
}
