/*
 * Shows a transfer order's materials and lets the user confirm their delivery. onCreate reads the
 * transfer, department and message ids from the intent, sets up the material list and error views,
 * injects the presenter, wires the throttled submit button and starts loading. The presenter
 * answers through showDeliverTransferDetail, returnConfirmSubmitResult or onError. mMaterialList
 * keeps the loaded materials and is what the submit button sends. A successful submit broadcasts
 * that the message was processed when the screen was opened from a message, then closes the
 * screen.
 */
package com.galrovio.canboss.view.deliver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverSubmitResponseBean;
import com.galrovio.canboss.model.bean.DeliverTransferDetail;
import com.galrovio.canboss.model.bean.DeliverTransferMaterial;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.deliver.adapter.DeliverWaitingStallMaterialAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 仓库主动发货、消息通知发货页
 * * long transferId
 * * 调拨单ID
 * * long departmentId
 * * long msgId
 * * 消息id 消息id=-1时，代表仓库主动发货申请进入，非消息通知进入
 *
 */
public class DeliverSubmitActivity extends BaseTitleActivity implements DeliverSubmitContract.View {
    @Inject
    DeliverSubmitPresenter mDeliverSubmitPresenter;
    /**
     * The adapter also serves as the margin provider for the list's dividers.
     */
    DeliverWaitingStallMaterialAdapter mDeliverWaitingStallMaterialAdapter;
    /**
     * Stays -1 when the intent lacks the extra, and the submit click is ignored in that case.
     */
    private long mTransferId;
    private long mDepartmentId;
    private Button mBtnSubmit;
    private TextView mTxtStalls;
    private TextView mTxtDate;
    private ErrorInfoView mErrorView;
    private List<DeliverTransferMaterial> mMaterialList;
    /**
     * Any value other than -1 triggers the processed-message broadcast after a successful submit.
     */
    private long mMsgId = -1;// 代表是否是仓库主动发货的进入的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_submit);
        setTitle(R.string.already_detail);
        Intent intent = getIntent();
        // Missing extras fall back to -1 for all three ids.
        if (null != intent) {
            mTransferId = intent.getLongExtra("transferId", -1);
            mDepartmentId = intent.getLongExtra("departmentId", -1);
            mMsgId = intent.getLongExtra("msgId", -1);
        }

        RecyclerView deliverWaitingStallMaterialRecycler = $(R.id.rcy_deliver_waiting_stall_material);
        mBtnSubmit = $(R.id.btn_deliver_submit);
        mTxtStalls = $(R.id.txt_deliver_submit_stalls);
        mTxtDate = $(R.id.txt_deliver_submit_date);
        mErrorView = $(R.id.eiv_deliver_submit);
        // Retrying from the error view reruns the same detail request.
        mErrorView.setLoadAgain(arg -> getData());

        deliverWaitingStallMaterialRecycler.setLayoutManager(new LinearLayoutManager(this));
        deliverWaitingStallMaterialRecycler.setAdapter(mDeliverWaitingStallMaterialAdapter =
                new DeliverWaitingStallMaterialAdapter(this));
        deliverWaitingStallMaterialRecycler.addItemDecoration(new
                HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mDeliverWaitingStallMaterialAdapter)
                .build());

        // Injection must come before getData below, because getData does nothing while the
        // presenter is still null.
        DaggerDeliverSubmitComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .deliverSubmitPresenterModule(new DeliverSubmitPresenterModule(this))
                .build()
                .inject(this);
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick double
        // tap sends one confirmation.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Submits only when there is an injected presenter, a transfer id from the
                        // intent and at least one loaded material. Otherwise the tap does nothing
                        // and no loading indicator appears.
                        if (null != mDeliverSubmitPresenter && mTransferId != -1 && null != mMaterialList && mMaterialList.size() > 0) {
                            showLoading();
                            mDeliverSubmitPresenter.deliverConfirm(mTransferId, mMaterialList);
                        }
                    }
                });
        getData();
    }

    /**
     * Shows the loading indicator before requesting the detail; both the detail callback and
     * onError hide it again.
     */
    private void getData() {
        if (null != mDeliverSubmitPresenter) {
            showLoading();
            mDeliverSubmitPresenter.findDeliverTransferDetail(mTransferId, mDepartmentId);
        }
    }

    @Override
    public void showDeliverTransferDetail(DeliverTransferDetail transferDetail) {
        hideLoading();
        // A null detail and a detail with no materials both end in the error view with style 1.
        if (null != transferDetail) {
            int state = transferDetail.getState();// 1代表待发货
            String applyDate = transferDetail.getApplyDate();
            mTxtStalls.setText(transferDetail.getFromDeptName() + " : " + transferDetail.getApplyMan());
            if (state == 1) { // 待发货状态
                mBtnSubmit.setVisibility(View.VISIBLE);
                // Pending orders show up to 16 characters of the apply date, and other orders up
                // to 10. For example, a 19-character value is cut to 16 or to 10 characters, while
                // a shorter, empty or null value is set as is.
                if (!TextUtils.isEmpty(applyDate) && applyDate.length() > 16) {
                    mTxtDate.setText(applyDate.substring(0, 16));
                } else {
                    mTxtDate.setText(applyDate);
                }
            } else {// 非待发货状态,隐藏buttom,显示date
                mBtnSubmit.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(applyDate) && applyDate.length() > 10) {
                    mTxtDate.setText(applyDate.substring(0, 10));
                } else {
                    mTxtDate.setText(applyDate);
                }
            }
            mMaterialList = transferDetail.getMaterialList();
            if (null != mMaterialList && mMaterialList.size() > 0) {
                for (DeliverTransferMaterial deliverTransferMaterial : mMaterialList) {
                    // Each material's num starts at its applied quantity, which is the value
                    // deliverConfirm later sends for it.
                    deliverTransferMaterial.setNum(deliverTransferMaterial.getApplyQuantity());
                }
                mDeliverWaitingStallMaterialAdapter.setMaterialList(mMaterialList, state);
            } else { // 报错信息有误的界面
                mErrorView.setVisibility(View.VISIBLE);
                mErrorView.setStyle(1);
            }
        } else { // 错误信息有误的界面
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setStyle(1);
        }
    }

    @Override
    public void returnConfirmSubmitResult(DeliverSubmitResponseBean deliverSubmitResponseBean) {
        hideLoading();
        if (mMsgId != -1) { //说明不是仓库主动发货进入的
            // Only screens entered from a message send this broadcast, with msgId as the extra;
            // warehouse-initiated screens finish without it.
            sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED")
                    .putExtra("msgId", mMsgId));
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "发货成功");
        // finish() closes the screen after every successful submit.
        finish();
    }

    @Override
    public void onError(int flag, String message) {
        hideLoading();
        // The flag is not read here. The error view appears for any non-empty message except one
        // containing the transfer-order-state-changed text, which gets only the toast. An empty
        // message shows no error view but is still passed to the toast.
        if (!TextUtils.isEmpty(message) && !message.contains("调拨单状态已发生改变")) {
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setStyle(0);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }
}
