/*
 * Shows one goods receipt: its supplier, date, material lines and the delivery, inspection and
 * receiving people. onCreate wires the presenter through DaggerReceivedDetailComponent and reads
 * the receipt and department ids from the intent. Every onResume reloads the detail, and
 * onReceivedDetail either fills the screen or shows the error view. Tapping an item in the adapter
 * asks the presenter whether the supplier is still bound to that material, and
 * queryBindingResponse then opens ReturnApplyActivity. The delivery label can be edited unless the
 * receipt status is 2; the new name is shown at once and sent, and modifyDeliveryPeopleResponse
 * puts the old text back on failure.
 */
package com.galrovio.canboss.view.receiving;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.ReturnMaterial;
import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivedDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.receiving.adapter.ReceivedDetailAdapter;
import com.galrovio.canboss.view.returns.ReturnApplyActivity;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.ReceivingModifyDeliveryPeopleAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReceivedDetailActivity extends BaseTitleActivity implements ReceivedDetailContract.View {

    TextView txtReceivedDetailSupplier;
    TextView txtReceivedDetailTime;
    RecyclerView rcyReceivedDetailList;
    RelativeLayout flyReceivedDetail;
    ErrorInfoView mErrorInfoView;
    private TextView mTxtDeliveryPeople;
    private TextView mTxtValidatePeople;
    private TextView mTxtConsignee;
    /**
     * Holds the label text from before the latest edit, so that modifyDeliveryPeopleResponse can
     * restore it if the server rejects the change.
     */
    private String mPreviousDeliveryName;

    @Inject
    ReceivedDetailPresenter mReceivedDetailPresenter;

    ReceivedDetailAdapter mReceivedDetailAdapter;
    /**
     * Holds the item whose binding check is in progress, and queryBindingResponse reads it. A
     * second tap before the first response arrives replaces it, so the return flow opens for the
     * latest tapped item.
     */
    private ReceivedDetailBean.ReceiptMaterialListBean mCurrentReturnBean;
    private long mSupplierId;

    private long deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_received_detail);

        // Injection has to finish before onResume calls initData, because initData uses
        // mReceivedDetailPresenter. The module is given this activity as the contract view.
        DaggerReceivedDetailComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .receivedDetailPresenterModule(new ReceivedDetailPresenterModule(this))
                .build()
                .inject(this);
        // If an extra is missing, its id defaults to 0 and is sent to the presenter unchanged.
        receiptId = getIntent().getLongExtra("receiptId", 0);
        deptId = getIntent().getLongExtra("deptId", 0);
        setTitle(R.string.receiving_bill);

        initViews();
    }

    private void initViews() {
        txtReceivedDetailTime = (TextView) $(R.id.txt_received_detail_time);
        rcyReceivedDetailList = (RecyclerView) $(R.id.rcy_received_detail_list);
        flyReceivedDetail = (RelativeLayout) $(R.id.fly_received_detail);
        mErrorInfoView = (ErrorInfoView) $(R.id.eiv_received_detail);
        mTxtDeliveryPeople = (TextView) $(R.id.txt_delivery_people);
        mTxtConsignee = (TextView) $(R.id.txt_consignee);
        mTxtValidatePeople = (TextView) $(R.id.txt_validate_people);
        rcyReceivedDetailList.setLayoutManager(new LinearLayoutManager(this));
        // Dividers have a 15dp left inset and no right inset, are 1 pixel high, and are also drawn
        // below the last row.
        rcyReceivedDetailList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtils.dp2px(this, 15), 0)
                .color(getResources().getColor(R.color.ededed))
                .size(1)
                .showLastDivider()
                .build());
    }

    /**
     * Set once in onCreate, then read by every reload, by the delivery-name request and by the
     * return intent.
     */
    long receiptId;

    /**
     * 初始化
     */
    private void initData() {
        showLoading();
        mReceivedDetailPresenter.getReceivedDetail(receiptId, deptId);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onCreate fetches the receipt again each time the screen
        // comes back to the foreground, for example after ReturnApplyActivity closes.
        initData();
    }

    @Override
    public void onReceivedDetail(boolean success, ReceivedDetailBean mDate, String msg) {
        hideLoading();
        if (success) {
            // A successful response with null data or an empty material list shows error style 1
            // instead of the list. In that case mDate keeps whatever value it held before.
            if (mDate != null && mDate.getReceiptMaterialList().size() > 0) {
                flyReceivedDetail.setVisibility(View.VISIBLE);
                rcyReceivedDetailList.setVisibility(View.VISIBLE);
                mErrorInfoView.setVisibility(View.GONE);
                // Kept because onDetailSelect later reads the supplier id and name from it.
                this.mDate = mDate;
                setTitle(mDate.getSupplierName());
                mSupplierId = mDate.getSupplierId();
                txtReceivedDetailTime.setText(mDate.getReceiptDate());

                // The item callback records the tapped material and starts the binding query. Its
                // result arrives in queryBindingResponse.
                mReceivedDetailAdapter = new ReceivedDetailAdapter(new Action1<ReceivedDetailBean.ReceiptMaterialListBean>() {
                    @Override
                    public void call(ReceivedDetailBean.ReceiptMaterialListBean bean) {
                        mCurrentReturnBean = bean;
                        if (mReceivedDetailPresenter != null) {
                            mReceivedDetailPresenter.querySupplierIsBindingMaterial(
                               mSupplierId,
                               bean.getMaterialId());
                        }
                    }
                }, this, mDate.getReceiptMaterialList());
                mReceivedDetailAdapter.setmSuperData(mDate);
                rcyReceivedDetailList.setAdapter(mReceivedDetailAdapter);
                // Status 2 makes the delivery person read-only: the edit icon is removed and the
                // view is disabled. Every other status shows the icon and sets a listener that
                // opens the edit dialog.
                if (mDate.getStatus() == 2) {
                    mTxtDeliveryPeople.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    String deliveryName = mDate.getDeliveryName();
                    mTxtDeliveryPeople.setText(TextUtils.isEmpty(deliveryName) ? "" : deliveryName);
                    mTxtDeliveryPeople.setEnabled(false);

                } else {
                    mTxtDeliveryPeople.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_pubilc_editplus), null);
                    String deliveryName = mDate.getDeliveryName();
                    mTxtDeliveryPeople.setText(TextUtils.isEmpty(deliveryName) ? "" : deliveryName);
                    mTxtDeliveryPeople.setEnabled(true);
                    mTxtDeliveryPeople.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The dialog opens with the current label text, trimmed.
                            new ReceivingModifyDeliveryPeopleAlert(ReceivedDetailActivity.this, mTxtDeliveryPeople.getText().toString().trim(), new Action1<String>() {
                                @Override
                                public void call(String name) {

                                    // The label is updated before the server confirms. On failure
                                    // the previous label is put back and a toast is shown.
                                    mPreviousDeliveryName = mTxtDeliveryPeople.getText().toString();
                                    mTxtDeliveryPeople.setText(name);
                                    if (mReceivedDetailPresenter != null) {
                                        // This loading indicator is hidden in
                                        // modifyDeliveryPeopleResponse, whether the request
                                        // succeeded or failed.
                                        showLoading();
                                        ReceiptDeliveryRequestBean bean = new ReceiptDeliveryRequestBean();
                                        bean.setReceiptId(receiptId);
                                        bean.setDeliveryName(name);
                                        mReceivedDetailPresenter.modifyDeliveryPeople(bean);
                                    }
                                }
                            }).show();
                        }
                    });
                }

                String examineName = mDate.getExamineName();
                if (TextUtils.isEmpty(examineName)) {
                    mTxtValidatePeople.setText("");
                } else {
                    mTxtValidatePeople.setText("验货人: " + examineName);
                    // The colour range runs from the end of the prefix to the end of the text,
                    // which covers only the name. With the 5-character prefix "验货人: " and a
                    // 3-character name, the range is 5 to 8.
                    mTxtValidatePeople.setText(StringUtils.changeTextViewColor(mTxtValidatePeople.getText().toString(), "验货人: ".length(), mTxtValidatePeople.getText().toString().length(), getResources().getColor(R.color.a000000)));
                }

                String receiptName = mDate.getReceiptName();
                if (TextUtils.isEmpty(receiptName)) {
                    mTxtConsignee.setText("");
                } else {
                    mTxtConsignee.setText("收货人: " + receiptName);
                    // Uses the same range rule as the inspector label, this time after the
                    // 5-character prefix "收货人: ".
                    mTxtConsignee.setText(StringUtils.changeTextViewColor(mTxtConsignee.getText().toString(), "收货人: ".length(), mTxtConsignee.getText().toString().length(), getResources().getColor(R.color.a000000)));
                }
            } else {
                // Empty data gets style 1, and no retry action is attached in this branch.
                flyReceivedDetail.setVisibility(View.GONE);
                rcyReceivedDetailList.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        } else {
            // A failed request shows style 0 with a retry action that reloads the data, plus an
            // alert containing the presenter's message.
            flyReceivedDetail.setVisibility(View.GONE);
            rcyReceivedDetailList.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            mErrorInfoView.setLoadAgain(v -> loadAgain(""));

            CommonErrorAlert alert = new CommonErrorAlert(this, "" + msg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void queryBindingResponse(boolean success, boolean isBinding, String msg) {

        // The return flow starts only when the query succeeded and the binding exists. A failed
        // query shows the presenter's message instead.
        if (success) {
            if (isBinding) {
                //如果绑定关系退货
                onDetailSelect(mCurrentReturnBean);
            } else {
                //没有绑定关系
                CustomToast.showToastCenter(this,"已解除供货关系，不能退货");
            }
        } else {
            CustomToast.showToastCenter(this, msg);
        }
    }

    @Override
    public void modifyDeliveryPeopleResponse(boolean aBoolean) {
        hideLoading();
        // Restores the text saved just before the label was changed. The toast uses the
        // application instance, not this activity.
        if (!aBoolean) {
            mTxtDeliveryPeople.setText(mPreviousDeliveryName);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), aBoolean ? "修改成功" : "修改失败");
    }

    ReceivedDetailBean mDate;

    /**
     * 重新加载
     */
    private void loadAgain(String date) {
        initData();
    }

    /**
     * 退货
     *
     * @param bean
     */
    private void onDetailSelect(ReceivedDetailBean.ReceiptMaterialListBean bean) {

        // Builds a ReturnMaterial with a single supplier entry, already selected, taken from
        // mDate. The department extras come from PermissionsHolder, not from the deptId this
        // screen received.
        ReturnMaterial material = new ReturnMaterial();
        material.setMaterialName(bean.getMaterialName());
        material.setMaterialId(bean.getMaterialId());
        material.setUnitName(bean.getUnitName());
        material.setReceiptDetailId(bean.getReceiptDetailId());
        List<ReturnMaterial.SuppliersBean> list = new ArrayList<>();
        ReturnMaterial.SuppliersBean ber = new ReturnMaterial.SuppliersBean();
        ber.setIsSelected(true);
        ber.setSupplierId(mDate.getSupplierId());
        ber.setSupplierName(mDate.getSupplierName());
        list.add(ber);
        material.setSuppliers(list);
        Intent intent = new Intent(this, ReturnApplyActivity.class)
                .putExtra("receiptId", receiptId)
                .putExtra("material", material)
                .putExtra("deptId", PermissionsHolder.departmentId)
                .putExtra("deptName", PermissionsHolder.departmentName);
        startActivity(intent);
    }
}
