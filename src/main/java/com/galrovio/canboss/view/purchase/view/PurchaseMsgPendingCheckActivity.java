/*
 * Shows the pending purchase orders for one message-center entry and walks the user through
 * reviewing them. On start, on pull-to-refresh and on some returns from child screens, it loads
 * the unreviewed list and counts the orders with status 1. When that count is zero, it asks for
 * the inspector list. If inspectors come back, it opens PurchaseSelectCheckerActivity with the
 * order ids. Otherwise it broadcasts that the message is handled, confirms all orders and opens
 * PurchaseDetailActivity with the results. Every result and error callback calls hideLoading.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseSelectCheckerBean;
import com.galrovio.canboss.model.bean.PurchaseUnOrderLisBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchasePendingReviewAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 信息中心订单审核接口
 */
public class PurchaseMsgPendingCheckActivity extends BaseTitleActivity implements PurchaseMsgPendingCheckContract.View{


    /**
     * Filled by DaggerPurchaseMsgPendingCheckComponent inside onCreate; it is null before that
     * injection runs.
     */
    @Inject
    PurchaseMsgPendingCheckPresenter presenter;

    RecyclerView mMsgCheckOrderRcy;
    SpringView mRefreshData;
    Button mConfirmAllOrder;


    PurchasePendingReviewAdapter reviewAdapter;
    /**
     * Refilled in place by onPurchaseUnOrderLis. That callback's parameter shadows this field, so
     * the code reaches the field through the qualified name.
     */
    List<PurchaseUnOrderLisBean> mData;
    ArrayList<PurchaseSelectCheckerBean> selectCheckerData;

    PurchaseModifyOrderOrPassReq modifyOrderOrPassReq;
    /**
     * Ids of the loaded orders, in display order. Rebuilt on each non-empty load and passed both
     * to the checker screen and to purchaseConfirmAllOrder. It stays null until the first
     * non-empty load.
     */
    long[] applyPurchaseIdList;
    /**
     * Receives confirmed orders in onPurchaseConfirmAllOrder and is sent whole to
     * PurchaseDetailActivity.
     */
    ArrayList<PurchaseConfirmAllOrderBean> mOrderDetail;

    /*
    * 进入审核采购单详情页 request_code
    * */
    private static final int PURCHASE_DETAIL_REQ_CODE = 1;

    /**
     * Number of loaded orders with status 1. Reset to zero at the start of each non-empty load and
     * decremented after each pass reported to onPurchaseModifyOrderOrPass.
     */
    private int totalUnOrder = 0;
    /**
     * -1 means the screen was opened without a message id; in that case no processed broadcast is
     * sent.
     */
    private long mMsgId = -1;
    int currentReviewPosition = 0;

    //信息中心审核页 模块标识
    public  static final int PURCHASE_MSG_PASS_ORDER = 13;
    //信息中心审核页 跳转到审核页
    public static final int PURCHASE_MSG_ORDER_CHECK_PAGE = 14;
    // 审核页请求码
    public static final int PURCHASE_MSG_ORDER_CHECK_PAGE_REQ = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_msg_pending_check);

        // Must run before initData, because initData calls presenter.getPurchaseUnOrderList at
        // once.
        DaggerPurchaseMsgPendingCheckComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseMsgPendingCheckPresenterModule(new PurchaseMsgPendingCheckPresenterModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        if (intent != null){
            // A missing extra leaves -1, the same value the field starts with.
            mMsgId = intent.getLongExtra("msgId",-1);
        }

        setTitle("审核");
        initData();
    }
    private void initData() {

        mMsgCheckOrderRcy = (RecyclerView)$(R.id.rcy_purchase_msg_check_order);
        mRefreshData = (SpringView)$(R.id.purchase_refresh_data);
        mConfirmAllOrder = (Button)$(R.id.btn_purchase_msg_all_confirm_order);

        // The confirm-all button stays hidden until a load returns at least one order.
        mConfirmAllOrder.setVisibility(View.GONE);

        selectCheckerData = new ArrayList<>();
        mOrderDetail = new ArrayList<>();

        modifyOrderOrPassReq = new PurchaseModifyOrderOrPassReq();

        mRefreshData.setType(SpringView.Type.FOLLOW);
        mRefreshData.setHeader(new MyRefreshHeader(PurchaseMsgPendingCheckActivity.this));
        mRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the whole list. The pull spinner is stopped by onFinishFreshAndLoad in
                // either onPurchaseUnOrderLis or showError.
                presenter.getPurchaseUnOrderList();
                showLoading();

            }

            @Override
            public void onLoadMore() {

            }
        });

        mData = new ArrayList<>();

        if (reviewAdapter == null){
            reviewAdapter = new PurchasePendingReviewAdapter(this);
        }

        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mMsgCheckOrderRcy.setLayoutManager(mLinearLayoutManager);
        mMsgCheckOrderRcy.setAdapter(reviewAdapter);

        presenter.getPurchaseUnOrderList();
        showLoading();

        reviewAdapter.setOnItemClickListener(new PurchasePendingReviewAdapter.OnItemClickListener() {
            @Override
            public void onPurchaseDetail(int position,long applyPurchaseId, long mDepartmentId,int purchaseStatus) {//审核采购单
                // Records which row was opened before the detail screen starts.
                currentReviewPosition = position;
                Intent intent = new Intent(PurchaseMsgPendingCheckActivity.this, PurchaseReviewPurDetailActivity.class);
                intent.putExtra("applyPurchaseId",applyPurchaseId);
                intent.putExtra("mDepartmentId",mDepartmentId);
                intent.putExtra("status",purchaseStatus);
                // The result comes back through onActivityResult, which reloads the list when the
                // result code is RESULT_OK or 12.
                startActivityForResult(intent,PURCHASE_DETAIL_REQ_CODE);
            }
        });

        // Confirm-all starts by asking for inspectors. The actual batch confirm happens only if
        // that list comes back empty.
        mConfirmAllOrder.setOnClickListener(view -> {
                presenter.purchaseGetInspectorDetail();
                showLoading();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so returns from both the detail screen and the checker
        // screen reload the list. This reload shows no loading indicator.
        if (resultCode == 12 || resultCode == RESULT_OK){
            presenter.getPurchaseUnOrderList();
        }

    }

    @Override
    public void onPurchaseUnOrderLis(List<PurchaseUnOrderLisBean> mData) {
        hideLoading();
        mRefreshData.onFinishFreshAndLoad();
        // Null and empty results are handled alike: the confirm button is hidden and the raw
        // argument goes to the adapter.
        if (mData!=null && mData.size()>0){
            totalUnOrder = 0;// 刷新时重新统计待审核的采购单
            mConfirmAllOrder.setVisibility(View.VISIBLE);
            PurchaseMsgPendingCheckActivity.this.mData.clear();
            PurchaseMsgPendingCheckActivity.this.mData.addAll(mData);
            if (this.mData!=null && this.mData.size()>0){
                // For example, three loaded orders with ids 7, 9 and 12 give the array {7, 9, 12}.
                applyPurchaseIdList = new long[this.mData.size()];
                for (int i = 0;i<this.mData.size();i++){
                    applyPurchaseIdList[i] = this.mData.get(i).getApplyPurchaseId();
                }
            }
           reviewAdapter.setData(this.mData);

           // Example: statuses 1, 2, 1 give totalUnOrder 2, so the automatic inspector request is
           // skipped; statuses 2, 2 give 0 and trigger it.
           for (PurchaseUnOrderLisBean mBean:this.mData){
               if (mBean.getStatus() == 1){
                   totalUnOrder +=1;
               }
           }

           if (totalUnOrder == 0){
               // Waits 600 ms and then requests inspectors on the main thread. timer emits a
               // single 0, so the aLong check passes on that one emission.
               Observable.timer(600,TimeUnit.MILLISECONDS)
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(aLong -> {
                           if (aLong==0){
                               presenter.purchaseGetInspectorDetail();
                           }
                       });
           }
        }else {
            mConfirmAllOrder.setVisibility(View.GONE);
            reviewAdapter.setData(mData);
        }
    }

    @Override
    public void onPurchaseModifyOrderOrPass(PurchaseGetOrderDetailBean mData) {
        hideLoading();
        if (mData!=null){
            // Re-sets the adapter with the unchanged field list, redrawing the rows without a
            // server reload.
            reviewAdapter.setData(PurchaseMsgPendingCheckActivity.this.mData);
            // Example: with totalUnOrder at 1, one pass brings it to 0 and requests inspectors,
            // which continues into the final confirm flow.
            totalUnOrder--;
            if (totalUnOrder == 0){
                presenter.purchaseGetInspectorDetail();
            }
            CustomToast.showToastCenter(PurchaseMsgPendingCheckActivity.this,
                    "审核通过");
        }
    }

    @Override
    public void onPurchaseInspectorDetail(List<PurchaseSelectCheckerBean> mData) {
        hideLoading();
        if (mData!=null && mData.size()>0){
            // The checker list is replaced, not appended to, so repeated inspector requests do not
            // duplicate entries.
            if (selectCheckerData.size()!=0){
                selectCheckerData.clear();
            }
            selectCheckerData.addAll(mData);
            Intent intent = new Intent(PurchaseMsgPendingCheckActivity.this,
                    PurchaseSelectCheckerActivity.class);
            intent.putParcelableArrayListExtra("selectCheckerData",selectCheckerData);
            // The checker screen gets the ids and the message id so it can carry on the flow. It
            // returns under PURCHASE_MSG_ORDER_CHECK_PAGE_REQ.
            intent.putExtra("applyPurchaseIdList",applyPurchaseIdList);
            intent.putExtra("orderCheckPage",PURCHASE_MSG_ORDER_CHECK_PAGE);
            intent.putExtra("msgId",mMsgId);
            startActivityForResult(intent,PURCHASE_MSG_ORDER_CHECK_PAGE_REQ);
        }else {
            //通知该消息已处理
            if (mMsgId != -1){
                // Sent only when the screen was opened from a message; receivers match it by the
                // action string.
                sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId",mMsgId));
            }
            // Confirms every id in applyPurchaseIdList with a department argument of 0.
            presenter.purchaseConfirmAllOrder(applyPurchaseIdList,0);
            showLoading();
        }
    }

    @Override
    public void onPurchaseConfirmAllOrder(List<PurchaseConfirmAllOrderBean> mData) {
        hideLoading();
        // The detail screen opens even when mData is null; it then shows whatever mOrderDetail
        // already holds, under pageFlag PURCHASE_MSG_PASS_ORDER.
        Intent intent = new Intent(PurchaseMsgPendingCheckActivity.this, PurchaseDetailActivity.class);
        if (mData!=null){
            mOrderDetail.addAll(mData);
        }
        intent.putParcelableArrayListExtra("confirmAllOrderBeen",mOrderDetail);
        intent.putExtra("pageFlag",PURCHASE_MSG_PASS_ORDER);
        startActivity(intent);
    }

    @Override
    public void showError(int codeType, String errorMesg) {
        hideLoading();
        mRefreshData.onFinishFreshAndLoad();
        // Codes 5010004 and 5030002 get a dialog with no cancel button, whose single button
        // reloads the list and dismisses the dialog. Every other code shows a bottom toast.
        if (codeType == 5010004 || codeType == 5030002){
            CommonErrorAlert mError = new CommonErrorAlert(PurchaseMsgPendingCheckActivity.this, errorMesg);
            mError.setOnEmptyListener(() -> {
                presenter.getPurchaseUnOrderList();
                mError.dismiss();
            });
            mError.setBtnTips("马上处理");
            mError.setBtnColor("#ffffff");
            mError.hideCancelBtn();
            mError.setBtnBackground(R.color.d4342f);
            mError.show();
        }else {
            CustomToast.showToastBottom(PurchaseMsgPendingCheckActivity.this,errorMesg);
        }

    }
}
