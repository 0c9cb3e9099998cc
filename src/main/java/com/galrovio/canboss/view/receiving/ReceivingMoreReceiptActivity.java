/*
 * Shows one supplier's purchase orders that still await receipt, and lets the user pick several of
 * them to merge into a single receipt. onCreate injects the presenter and reads the supplier from
 * the intent. onResume, LoadAgain and onReceiptPurchasesMergeRefresh each reload the list and
 * return to normal mode, and onWaitReceiptSupplierPurchases then either builds a new adapter or
 * shows the error view. The right title button toggles isMerge, which swaps the adapter between
 * the full list mData and the filtered mergeData. The bottom button sends the selected ids to the
 * presenter, and its answer either opens ReceivingDetailActivity or shows an alert.
 */
package com.galrovio.canboss.view.receiving;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.ReceiptMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceivingDepartmentsBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptSupplierPurchasesBean;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.receiving.adapter.ReceivingMoreWaitReceiptListAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ReceivingMoreReceiptActivity extends BaseTitleActivity implements ReceivingContract.ReceivingView, View.OnClickListener {

    RecyclerView rcyReceivingMoreReceiptList;
    ErrorInfoView mErrorInfoView;
    Button btnReceivingMerge;
    @Inject
    ReceivingPresenter mReceivingPresenter;
    ReceivingMoreWaitReceiptListAdapter mReceivingMoreWaitReceiptListAdapter;
    /**
     * True while the adapter shows mergeData and the merge button may be visible. Every reload
     * path sets it back to false.
     */
    boolean isMerge = false;
    /**
     * Read from the "supplierId" extra, and 0 when that extra is absent. It is passed unchanged to
     * every list request.
     */
    long supplierId;
    String supplierName;
    /**
     * The last non-empty list delivered by onWaitReceiptSupplierPurchases. A later empty or failed
     * load does not clear it, so it can outlive the adapter that was built from it.
     */
    List<WaitReceiptSupplierPurchasesBean> mData;
    /**
     * The part of mData with receiptStatus false and status 0, rebuilt each time merge mode
     * starts.
     */
    List<WaitReceiptSupplierPurchasesBean> mergeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_more_receipt);
        // Injection must finish before onResume calls the presenter. The module hands this
        // activity to the presenter as its view.
        DaggerReceivingComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .receivingPresenterModule(new ReceivingPresenterModule(this))
                .build().inject(this);
        supplierId = getIntent().getLongExtra("supplierId", 0);
        supplierName = getIntent().getStringExtra("supplierName");
        setTitle(supplierName);
        setRightBtn();
        initViews();
    }

    /**
     * Installs the title button that matches isMerge: the merge layout when it is false and the
     * cancel layout when it is true. Each handler flips isMerge and calls this method again, so
     * the button switches to the other layout.
     */
    private void setRightBtn() {
        if (!isMerge) {
            setRightBtn1(R.layout.receiving_more_receipt_merging_right_btn,
                    v -> {
                        // The adapter exists only while the last load returned orders, so a
                        // click otherwise does nothing.
                        if (mReceivingMoreWaitReceiptListAdapter != null) {
                            isMerge = true;
                            mReceivingMoreWaitReceiptListAdapter.setMerge(isMerge);
                            // Observable.from on a plain list with no scheduler emits during
                            // subscribe, so mergeData is set before setRightBtn runs below.
                            // Example: orders with (receiptStatus, status) of (false,0), (true,0)
                            // and (false,1) leave only the first one.
                            Observable.from(mData).filter(waitReceiptSupplierPurchasesBean
                                    -> !waitReceiptSupplierPurchasesBean.isReceiptStatus() && waitReceiptSupplierPurchasesBean.getStatus() == 0)
                                    .toList().subscribe(list -> {
                                mergeData = list;
                                mReceivingMoreWaitReceiptListAdapter.setmData(mergeData);
                                mReceivingMoreWaitReceiptListAdapter.notifyDataSetChanged();
                                if (mergeData.size() > 0) {
                                    btnReceivingMerge.setVisibility(View.VISIBLE);
                                } else {
                                    // With nothing to merge, the list is shown empty and a toast
                                    // appears, but merge mode is still entered, so the cancel
                                    // button is there to leave it.
                                    Toast.makeText(ReceivingMoreReceiptActivity.this, "没有可以合并的收货单", Toast.LENGTH_LONG).show();
                                    btnReceivingMerge.setVisibility(View.GONE);
                                }
                            });
                            // Runs after isMerge becomes true so that the cancel layout replaces
                            // the merge layout.
                            setRightBtn();
                        }

                    });
        } else {
            setRightBtn1(R.layout.receiving_more_receipt_cancel_merging_right_btn,
                    v -> {
                        if (mReceivingMoreWaitReceiptListAdapter != null) {
                            isMerge = false;
                            mReceivingMoreWaitReceiptListAdapter.setMerge(isMerge);
                            // Puts back the full list kept in mData.
                            mReceivingMoreWaitReceiptListAdapter.setmData(mData);
                            mReceivingMoreWaitReceiptListAdapter.notifyDataSetChanged();
                            setRightBtn();
                            btnReceivingMerge.setVisibility(View.GONE);
                        }
                    });
        }

    }


    /**
     * Looks up the list, the error view and the merge button, then gives the list a vertical
     * layout and 1-pixel dividers inset 15dp from the left edge.
     */
    private void initViews() {
        rcyReceivingMoreReceiptList = (RecyclerView) $(R.id.rcy_receiving_more_receipt_list);
        mErrorInfoView= (ErrorInfoView) $(R.id.eiv_receiving_more_receipt);
        btnReceivingMerge=(Button)$(R.id.btn_receiving_merge);
        rcyReceivingMoreReceiptList.setLayoutManager(new LinearLayoutManager(this));
        rcyReceivingMoreReceiptList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtils.dp2px(this, 15f), 0)
                .color(getResources().getColor(R.color.e5e5e5))
                .size(1)
                .build());
        // The activity's onClick serves only this button.
        btnReceivingMerge.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each request shows the loading indicator, and the matching callback hides it.
        showLoading();
        mReceivingPresenter.getWaitReceiptPurchasesList(supplierId);
        // A reload always returns to normal mode: the merge button is hidden and setRightBtn
        // restores the merge title button.
        isMerge=false;
        if(isMerge){
            btnReceivingMerge.setVisibility(View.VISIBLE);
        }else {
            btnReceivingMerge.setVisibility(View.GONE);
        }
        setRightBtn();
    }

    @Override
    public void onReceivingDepartments(boolean success, List<ReceivingDepartmentsBean> mData, String msg) {

    }

    @Override
    public void onWaitReceiptSupplierPurchases(boolean success, List<WaitReceiptSupplierPurchasesBean> mData, String msg) {
        hideLoading();
        if (success) {
            if (mData != null && mData.size() > 0) {
                this.mData = mData;
                mReceivingMoreWaitReceiptListAdapter = new ReceivingMoreWaitReceiptListAdapter(this::onMoreReceiptMerge, this, mData);
                mReceivingMoreWaitReceiptListAdapter.setSupplierName(supplierName);
                rcyReceivingMoreReceiptList.setAdapter(mReceivingMoreWaitReceiptListAdapter);
                rcyReceivingMoreReceiptList.setVisibility(View.VISIBLE);
                mErrorInfoView.setVisibility(View.GONE);
            } else {
                rcyReceivingMoreReceiptList.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
                mReceivingMoreWaitReceiptListAdapter = null;
            }
        } else {
            rcyReceivingMoreReceiptList.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            mReceivingMoreWaitReceiptListAdapter = null;
            // Retry goes through LoadAgain, which reloads the same supplier.
            mErrorInfoView.setLoadAgain((v) -> {
                LoadAgain("");
            });
            // String concatenation turns a null msg into the text "null" instead of throwing.
            Toast.makeText(ReceivingMoreReceiptActivity.this, "" + msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Repeats the reload that onResume performs.
     */
    private void LoadAgain(String msg) {
        showLoading();
        mReceivingPresenter.getWaitReceiptPurchasesList(supplierId);
        isMerge=false;
        if(isMerge){
            btnReceivingMerge.setVisibility(View.VISIBLE);
        }else {
            btnReceivingMerge.setVisibility(View.GONE);
        }
        setRightBtn();
    }

    /**
     * Called from both the bottom button and the adapter callback. It wraps the ids in a
     * ReceiptPurchasesMergeBean, and the presenter adds the department fields and the store id
     * before posting.
     */
    public void onMoreReceiptMerge(List<Long> mergeId) {
        showLoading();
        ReceiptPurchasesMergeBean receiptPurchasesMergeBean = new ReceiptPurchasesMergeBean();
        receiptPurchasesMergeBean.setPurchasesId(mergeId);
        mReceivingPresenter.postReceiptPurchasesMerge(receiptPurchasesMergeBean);
    }

    @Override
    public void onReceiptPurchasesMerge(boolean success, ReceiptMergeBean mergeBean, String msg) {
        hideLoading();
        if (success) {
            if (mergeBean != null) {
                startActivity(new Intent(ReceivingMoreReceiptActivity.this, ReceivingDetailActivity.class)
                        .putExtra("receiptId", mergeBean.getReceiptId()).putExtra("supplierName", supplierName));
            }
        } else {
            CommonErrorAlert commonErrorAlert=new CommonErrorAlert(this,""+msg);
            commonErrorAlert.setGotIt();
            commonErrorAlert.show();
        }
    }

    @Override
    public void onReceiptPurchasesMergeRefresh(String msg) {
        showLoading();
        mReceivingPresenter.getWaitReceiptPurchasesList(supplierId);
        isMerge=false;
        if(isMerge){
            btnReceivingMerge.setVisibility(View.VISIBLE);
        }else {
            btnReceivingMerge.setVisibility(View.GONE);
        }
        setRightBtn();

        CommonErrorAlert commonErrorAlert=new CommonErrorAlert(this,""+msg);
        commonErrorAlert.setGotIt();
        commonErrorAlert.show();
    }

    @Override
    public void onClick(View v) {
        List<Long>  selectPurchaseId = mReceivingMoreWaitReceiptListAdapter.getSelectPurchaseId();
        if (selectPurchaseId != null) {
            onMoreReceiptMerge(selectPurchaseId);
        }else {
            CommonErrorAlert commonErrorAlert=new CommonErrorAlert(this,""+getResources().getString(R.string.receiving_merged_error));
            commonErrorAlert.setGotIt();
            commonErrorAlert.show();
        }
    }
}
