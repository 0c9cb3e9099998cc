/*
 * Shows one purchase order. onCreate builds the injection graph with this activity as the view,
 * reads the order id and message id from the intent, binds the list, starts the detail request and
 * shows loading. The presenter answers on the main thread through onPurchaseHaveOrderDetailResult
 * or showError, and both of them clear the loading state. When a message id came with the intent,
 * a broadcast marks that message as processed as soon as the screen opens, before the detail has
 * loaded.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseOrderDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseOrderDetailAdapter;

import javax.inject.Inject;

public class PurchaseOrderDetailActivity extends BaseTitleActivity implements PurchaseOrderDetailContract.View {
    RecyclerView mPurchaseOrderDetailRcy;
    TextView mSupplierName;
    TextView mOrderDate;
    TextView mOrderSendDate;
    PurchaseOrderDetailAdapter orderDetailAdapter;
    @Inject
    PurchaseOrderDetailPresenter detailPresenter;
    /**
     * Holds the "purchaseId" extra, or 0 when it is absent, and is the id sent with the detail
     * request.
     */
    long supplierId;
    /**
     * -1 means no message id; that value suppresses the processed broadcast.
     */
    private long mMsgId = -1;
    private TextView mTxtTotalPrice;
    private TextView mTxtState;
    private ImageView mImgState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_detail);
        // Injection must come before initData, because initData calls detailPresenter. The module
        // passes this activity in as the view.
        DaggerPurchaseOrderDetailComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent()).purchaseOrderDetailPresenterModule(new PurchaseOrderDetailPresenterModule(this)).build().inject(this);
        Intent intent = getIntent();
        supplierId = intent.getLongExtra("purchaseId", 0);
        mMsgId = intent.getLongExtra("msgId", -1);
        setTitle("采购详情");
        initData();
        sendAlreadyProcesedBroadcast();
    }

    private void initData() {
        mPurchaseOrderDetailRcy = $(R.id.rcy_purchase_order_detail_lis);
        mSupplierName = $(R.id.tv_purchase_order_supplier_name);
        mOrderDate = $(R.id.tv_purchase_order_date);
        mOrderSendDate = $(R.id.tv_purchase_order_send_date);
        mTxtTotalPrice = $(R.id.txt_total_price);
        mTxtState = $(R.id.txt_state);
        mImgState = $(R.id.img_state);
        // The null check keeps an existing adapter and its data if this code runs again.
        if (orderDetailAdapter == null) {
            orderDetailAdapter = new PurchaseOrderDetailAdapter(this);
        }
        mPurchaseOrderDetailRcy.setLayoutManager(new LinearLayoutManager(this));
        mPurchaseOrderDetailRcy.setAdapter(orderDetailAdapter);
        // The request is asynchronous. showLoading runs right after it, and the callbacks,
        // delivered later on the main thread, hide the loading state.
        detailPresenter.getPurchaseHaveOrderDetail(supplierId);
        showLoading();
    }

    private void sendAlreadyProcesedBroadcast() {
        // For example, an intent carrying msgId 42 broadcasts ACTION_PUT_MSG_ALREADY_PROCESSED
        // with msgId 42, while a missing extra gives -1 and sends nothing.
        if (mMsgId != -1) {
            sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", mMsgId));
        }
    }

    @Override
    public void onPurchaseHaveOrderDetailResult(PurchaseOrderDetailBean purchaseOrderDetailBean) {
        // A null bean still clears the loading state but leaves every view unchanged.
        hideLoading();
        if (purchaseOrderDetailBean != null) {
            mSupplierName.setText(purchaseOrderDetailBean.getSupplierName().trim());
            String billMonth = "";
            // Section 1 gets the first suffix; every other value, such as 0 or 2, gets the second.
            if (purchaseOrderDetailBean.getDeliveryTimeSection() == 1) {
                billMonth = purchaseOrderDetailBean.getDeliveryDateText() + " 上午";
            } else {
                billMonth = purchaseOrderDetailBean.getDeliveryDateText() + " 下午";
            }
            mOrderDate.setText(String.valueOf("下单时间: " + DateUtils.getDateFormat(purchaseOrderDetailBean.getCreateDate(), "yyyy-MM-dd HH:mm")));
            mOrderSendDate.setText(String.format("送货时间: %s", billMonth));
            // The adapter data and the status badge change only when the detail list is present.
            // With a null list, the badge keeps its previous state.
            if (purchaseOrderDetailBean.getPurchaseDetailList() != null) {
                orderDetailAdapter.setData(purchaseOrderDetailBean);
                // Status 1 shows the cancel image, 3 to 5 share the confirm image, 6 and 7 show a
                // coloured text label, and any other value hides both views.
                switch (purchaseOrderDetailBean.getStatus()) {
                    case 1:
                        mTxtState.setVisibility(android.view.View.GONE);
                        mImgState.setVisibility(android.view.View.VISIBLE);
                        mImgState.setBackgroundResource(R.mipmap.ico_cancel);
                        break;
                    // This case is empty and falls through, so status 3 is handled the same as 4
                    // and 5.
                    case 3:

                    case 4:
                    case 5:
                        mTxtState.setVisibility(android.view.View.GONE);
                        mImgState.setVisibility(android.view.View.VISIBLE);
                        mImgState.setBackgroundResource(R.mipmap.ico_confirm);
                        break;
                    case 6:
                        mTxtState.setVisibility(android.view.View.VISIBLE);
                        mImgState.setVisibility(android.view.View.GONE);
                        mTxtState.setText(R.string.base_be_overdue);
                        mTxtState.setBackgroundResource(R.drawable.shape_solid_cecece_corners_5dp);
                        break;
                    case 7:
                        mTxtState.setVisibility(android.view.View.VISIBLE);
                        mImgState.setVisibility(android.view.View.GONE);
                        mTxtState.setText(R.string.base_supplier_no_confirm);
                        mTxtState.setBackgroundResource(R.drawable.shape_solid_b9a4c9_corners_5dp);
                        break;
                    default:
                        mTxtState.setVisibility(android.view.View.GONE);
                        mImgState.setVisibility(android.view.View.GONE);
                        break;
                }
            }
            // The total is written only when the amount is non-empty; otherwise the text view
            // keeps its layout content.
            String amount = purchaseOrderDetailBean.getAmount();
            if (!TextUtils.isEmpty(amount)) {
                mTxtTotalPrice.setText(String.valueOf("总计:" + amount));
            }
        }
    }

    @Override
    public void showError(int code, String msg) {
        hideLoading();
        CustomToast.showToastBottom(this, msg);
    }
}
