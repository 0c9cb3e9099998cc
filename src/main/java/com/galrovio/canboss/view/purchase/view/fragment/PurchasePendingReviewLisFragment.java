/*
 * Shows the purchase requests awaiting review in a pull-to-refresh list, with a bottom bar that
 * totals their cost, and drives the review flow through the injected presenter. The list reloads
 * on every resume, on pull-to-refresh, and when a launched screen returns a success code. Each
 * non-empty load rebuilds mData, the id array and the total. Tapping a row opens its review detail
 * screen. The one-click button first fetches inspectors, then either opens inspector selection or,
 * after a dialog, confirms all orders directly. When mMsgId is set, a successful pass broadcasts
 * that the related message is handled.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galrovio.canboss.log.Info;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseSelectCheckerBean;
import com.galrovio.canboss.model.bean.PurchaseUnOrderLisBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.galrovio.canboss.utils.AllUtilsKt;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.log.MLog;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.adapter.PurchasePendingReviewAdapter;
import com.galrovio.canboss.view.purchase.view.PurchaseDetailActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseReviewPurDetailActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseSelectCheckerActivity;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static android.app.Activity.RESULT_OK;

public class PurchasePendingReviewLisFragment extends BaseFragment implements PurchasePendingReviewLisContract.View {
    @Inject
    StoreHolder mStoreHolder;
    RecyclerView mPendingReviewRcy;
    SpringView mPurchaseRefreshData;
    Button mConfirmAllOrder;
    PurchaseModifyOrderOrPassReq modifyOrderOrPassReq;
    /**
     * Reused buffer that is cleared and refilled with each inspector list before going to the
     * selection screen.
     */
    ArrayList<PurchaseSelectCheckerBean> selectCheckerData;
    /**
     * Collects the beans returned by confirm-all before they go to PurchaseDetailActivity.
     */
    ArrayList<PurchaseConfirmAllOrderBean> mOrderDetail;
    @Inject
    PurchasePendingReviewLisPresenter presenter;
    PurchasePendingReviewAdapter reviewAdapter;
    /**
     * Shared with the adapter. Loads replace its contents rather than the list object.
     */
    List<PurchaseUnOrderLisBean> mData;
    /**
     * Index of the last tapped row, stored before its detail screen opens.
     */
    int currentReviewPosition = 0;
    private View pendingReviewView;
    private TextView mTxtTotalPrice;
    private LinearLayout mLlyBottomOrder;
    /**
     * Runs parallel to mData: entry i holds the applyPurchaseId of row i. It is rebuilt on every
     * non-empty load and sent by the one-click flow.
     */
    long[] applyPurchaseIdList;

    // 消息id。在采购审核流程中使用。采购审核流程进入审核列表后应将当前消息标记为已经处理。
    private long mMsgId = -1;
    /**
     * Request code for the row detail screen. onActivityResult checks only result codes, not
     * request codes.
     */
    public static final int PURCHASE_DETAIL_REQ_CODE = 11;
    /**
     * Serves both as an accepted result code in onActivityResult and as the pageFlag extra for
     * PurchaseDetailActivity.
     */
    public static final int PURCHASE_PASS_ORDER_CODE = 12;
    //一键下单跳转到选择验收人员页面
    public static final int PURCHASE_ORDER_CHECK_PAGE = 13;
    /**
     * Request code for the inspector selection screen. PURCHASE_ORDER_CHECK_PAGE goes to that
     * screen separately, as the orderCheckPage extra.
     */
    public static final int PURCHASE_ORDER_CHECK_PAGE_REQ = 14;

    public static PurchasePendingReviewLisFragment newInstance() {
        return new PurchasePendingReviewLisFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView, so presenter and mStoreHolder are set
        // by the time initData attaches listeners. The module receives this fragment as the
        // contract view.
        DaggerPurchasePendingReviewLisComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent()).purchasePendingReviewLisPresenterModule(new PurchasePendingReviewLisPresenterModule(this)).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pendingReviewView = inflater.inflate(R.layout.fragment_purchase_pending_review_lis, container, false);

        // Views are looked up and listeners attached every time the layout is inflated.
        initData();

        return pendingReviewView;
    }


    private void getOrderList() {
        // With no presenter, no spinner is shown and nothing loads.
        if (presenter != null) {
            showFraLoading();
            presenter.getPurchaseUnOrderList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复获取获取数据。
        getOrderList();
    }

    private void initData() {
        mPendingReviewRcy = ($(pendingReviewView, R.id.rcy_purchase_pending_review_lis));
        mPurchaseRefreshData = ($(pendingReviewView, R.id.spv_purchase_refresh_data));
        mConfirmAllOrder = ($(pendingReviewView, R.id.btn_purchase_all_confirm_order));
        mTxtTotalPrice = ($(pendingReviewView, R.id.txt_total_price));
        mLlyBottomOrder = ($(pendingReviewView, R.id.lly_bottom_order));
        TextView tvPurchaseOrderInfo = ($(pendingReviewView, R.id.tvPurchaseOrderInfo));
        // The total bar stays hidden until a non-empty list arrives.
        mLlyBottomOrder.setVisibility(View.GONE);
        // Fills the order-info tip with the store's default purchase time from PermissionsHolder.
        tvPurchaseOrderInfo.setText(String.format(getResources().getString(R.string.purchase_confirm_order_tips),

                PermissionsHolder.storePermission.getPurchaseDefaultTime()));
        selectCheckerData = new ArrayList<>();
        mOrderDetail = new ArrayList<>();
        modifyOrderOrPassReq = new PurchaseModifyOrderOrPassReq();
        // Only refresh is handled; load-more does nothing.
        mPurchaseRefreshData.setType(SpringView.Type.FOLLOW);
        mPurchaseRefreshData.setHeader(new MyRefreshHeader(getActivity()));
        mPurchaseRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                presenter.getPurchaseUnOrderList();
                showFraLoading();
            }

            @Override
            public void onLoadMore() {

            }
        });


        mData = new ArrayList<>();
        // A recreated view keeps the existing adapter, but mData is always a fresh list, which the
        // next load hands to that adapter.
        if (reviewAdapter == null) {
            reviewAdapter = new PurchasePendingReviewAdapter(getActivity());
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mPendingReviewRcy.setLayoutManager(manager);
        mPendingReviewRcy.setAdapter(reviewAdapter);
        // Draws a 1 px divider with a 15 dp left inset, including one after the last row.
        mPendingReviewRcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(AllUtilsKt.appContext())
                .margin(DensityUtils.dp2px(AllUtilsKt.appContext(), 15), 0)
                .color(getResources().getColor(R.color.e5e5e5))
                .size(1)
                .showLastDivider()
                .build());
        reviewAdapter.setOnItemClickListener(new PurchasePendingReviewAdapter.OnItemClickListener() {
            @Override
            public void onPurchaseDetail(int position, long applyPurchaseId, long departmentId, int status) {
                // The row's department name is read from mData by position, so mData must match
                // the adapter's rows.
                currentReviewPosition = position;
                PurchaseUnOrderLisBean purchaseUnOrderLisBean = mData.get(position);
                Intent intent = new Intent(getActivity(), PurchaseReviewPurDetailActivity.class);
                intent.putExtra("applyPurchaseId", applyPurchaseId);
                intent.putExtra("mDepartmentId", departmentId);
                intent.putExtra("departmentName", purchaseUnOrderLisBean.getDepartmentName());
                intent.putExtra("status", status);
                // The result comes back in onActivityResult, which reloads the list on success.
                startActivityForResult(intent, PURCHASE_DETAIL_REQ_CODE);
            }
        });

        mConfirmAllOrder.setOnClickListener(v -> {
                    // Fetches the inspector list first. Its callback chooses between inspector
                    // selection and direct confirmation.
                    presenter.purchaseGetInspectorDetail();
                    showFraLoading();
                    // Records an operation log entry with store, operator and current time,
                    // serialized to bytes.
                    MLog.INSTANCE.setData(Info.LogInfo.newBuilder().setTypeName("申购-待审核-一键下单").setStoreId(PermissionsHolder.piStoreId + "").setStoreName(PermissionsHolder.piStoreName + "").setDeptName("").setUserName("操作人:" + mStoreHolder.getUserName()).setTypeId("").setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss")).build().toByteArray());
                }

        );


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any launched screen returning RESULT_OK or PURCHASE_PASS_ORDER_CODE triggers a reload
        // without the loading spinner, whatever the request code.
        if (resultCode == PURCHASE_PASS_ORDER_CODE || resultCode == RESULT_OK) {
            presenter.getPurchaseUnOrderList();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onPurchaseUnOrderLis(List<PurchaseUnOrderLisBean> list) {
        // Stops both the full-screen loader and the pull-to-refresh animation, whichever one
        // started the load.
        hideFraLoading();
        mPurchaseRefreshData.onFinishFreshAndLoad();
        if (list != null && list.size() > 0) {
            mLlyBottomOrder.setVisibility(View.VISIBLE);
            // clear and addAll keep the same list object the adapter already holds.
            mData.clear();
            mData.addAll(list);
            reviewAdapter.setData(mData);
            if (mData != null && mData.size() > 0) {
                // Costs are summed as BigDecimal and converted to double only for display. For
                // example, costs 12.50 and 7.25 show as 19.75, with ids filled at indexes 0 and 1.
                applyPurchaseIdList = new long[mData.size()];
                BigDecimal bigDecimal = new BigDecimal(0);
                for (int i = 0, listSize = mData.size(); i < listSize; i++) {
                    PurchaseUnOrderLisBean purchaseUnOrderLisBean = mData.get(i);
                    applyPurchaseIdList[i] = purchaseUnOrderLisBean.getApplyPurchaseId();
                    bigDecimal = bigDecimal.add(purchaseUnOrderLisBean.getCost());
                }
                mTxtTotalPrice.setText(String.format("合计金额:%.2f元", bigDecimal.doubleValue()));
            }
        } else {
            // An empty or null result hides the total bar and goes to the adapter unchanged.
            mLlyBottomOrder.setVisibility(View.GONE);
            reviewAdapter.setData(list);
        }
    }

    @Override
    public void onPurchaseModifyOrderOrPass(PurchaseGetOrderDetailBean bean) {
        hideFraLoading();
        if (bean != null) {
            // Redraws the rows from mData. New data arrives through onActivityResult or the next
            // resume.
            reviewAdapter.setData(mData);

            // Only when mMsgId has been changed from -1 is that message id broadcast as handled.
            if (getActivity() != null && mMsgId != -1) {
                // 通知消息中心 修改消息状态
                getActivity().sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", mMsgId));
            }
            CustomToast.showToastCenter(getActivity(), "审核通过");
        }
    }

    @Override
    public void onPurchaseInspectorDetail(List<PurchaseSelectCheckerBean> list) {
        hideFraLoading();
        if (list != null && list.size() > 0) {
            // Cleared in place because the same list is reused for every launch.
            if (selectCheckerData.size() != 0) {
                selectCheckerData.clear();
            }
            selectCheckerData.addAll(list);
            Intent intent = new Intent(getActivity(), PurchaseSelectCheckerActivity.class);
            intent.putParcelableArrayListExtra("selectCheckerData", selectCheckerData);
            // The selection screen receives all current ids, the inspector choices, the source
            // flag and mMsgId. It reports back through onActivityResult.
            intent.putExtra("applyPurchaseIdList", applyPurchaseIdList);
            intent.putExtra("orderCheckPage", PURCHASE_ORDER_CHECK_PAGE);
            intent.putExtra("msgId", mMsgId);
            startActivityForResult(intent, PURCHASE_ORDER_CHECK_PAGE_REQ);
        } else {
            //一键通过
            CommonErrorAlert commonErrorAlert = new CommonErrorAlert(getActivity(), getResources().getString(R.string.purchase_second_confirm_tips));
            // With no inspectors, the confirmation dialog passes every order with inspector id 0.
            commonErrorAlert.setOnEmptyListener(() -> {
                presenter.purchaseConfirmAllOrder(applyPurchaseIdList, 0);
                showFraLoading();
            });
            commonErrorAlert.show();
        }

    }

    @Override
    public void onPurchaseConfirmAllOrder(List<PurchaseConfirmAllOrderBean> list) {
        hideFraLoading();
        // Broadcasts before navigating, so the message is marked handled even when the result list
        // is empty.
        if (getActivity() != null && mMsgId != -1) {
            // 通知消息中心 修改消息状态
            getActivity().sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", mMsgId));
        }
        Intent intent = new Intent(getActivity(), PurchaseDetailActivity.class);
        // The detail screen opens even for a null or empty result, with pageFlag set to
        // PURCHASE_PASS_ORDER_CODE.
        if (list != null && list.size() > 0) {
            mOrderDetail.addAll(list);
        }
        intent.putParcelableArrayListExtra("confirmAllOrderBeen", mOrderDetail);
        intent.putExtra("pageFlag", PURCHASE_PASS_ORDER_CODE);
        startActivity(intent);
    }


    @Override
    public void showError(int statusCode, String msg) {
        hideFraLoading();
        mPurchaseRefreshData.onFinishFreshAndLoad();

        // These two status codes get a dialog with no cancel button, whose single button reloads
        // the list and closes it. Every other code shows a bottom toast.
        if (statusCode == 5010004 || statusCode == 5030002) {
            CommonErrorAlert alert = new CommonErrorAlert(getActivity(), msg);
            alert.setOnEmptyListener(() -> {
                //重新刷新一下
                presenter.getPurchaseUnOrderList();
                alert.dismiss();
            });
            alert.setBtnTips("马上处理");
            alert.setBtnColor("#ffffff");
            alert.setBtnBackground(R.color.d4342f);
            alert.hideCancelBtn();
            alert.show();
        } else {
            CustomToast.showToastBottom(getActivity(), msg);
        }
    }

    /**
     * Pass any value other than -1 to make pass and confirm-all broadcast this message id. -1
     * turns the broadcast off.
     */
    public void setMsgId(long msgId) {
        this.mMsgId = msgId;
    }
}
