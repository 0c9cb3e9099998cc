/*
 * Screen where a user enters amounts of materials to return on an allocation order and submits
 * them. onCreate injects the presenter, reads the order's materials and header fields from the
 * launching intent, zeroes each material's amount, and binds the list to an adapter. The submit
 * button gathers materials whose amount is above zero and passes them with the order id to the
 * presenter. The presenter answers through returnSubmitResult, which closes the screen, or
 * onError, which shows a toast and leaves the screen open for another try.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationReturnBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationDepotReturnAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class InventoryAllocationDepotReturnActivity extends BaseTitleActivity implements InventoryAllocationDepotReturnContract.View {
    @Inject
    InventoryAllocationDepotReturnPresenter mPresenter;
    /**
     * Handed to the adapter as the list to display and scanned again on submit; null when the
     * intent carries no such extra.
     */
    private ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean> mReturnMaterialList;
    private InventoryAllocationDepotReturnAdapter mInventoryAllocationDepotReturnAdapter;
    private ErrorInfoView mErrorInfoView;
    /**
     * Reused across clicks: cleared and refilled before every submission.
     */
    private ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean> submitReturnMaterialList = new ArrayList<>();
    /**
     * Stays -1 when the intent lacks the extra, and is sent as is in that case.
     */
    private long mTransferId;
    private long mInDepartmentId;
    private String mInDept;
    private String mOutDept;
    private String mApplyTime;
    private String mApplyPerson;
    private TextView mTvApplyPerson;
    private TextView mTxtApplyTime;
    private TextView mTxtInStalls;
    private TextView mTxtOutStalls;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so mPresenter is set before any click handler can use it; the
        // module passes this activity in as the contract view.
        DaggerInventoryAllocationDepotReturnComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent()).inventoryAllocationDepotReturnPresenterModule(new InventoryAllocationDepotReturnPresenterModule(this)).build().inject(this);
        setContentView(R.layout.activity_inventory_aoolcation_depot_return);
        setTitle(R.string.allocation_order);
        Intent intentData = getIntent();
        if (null != intentData) {
            // Null if the extra is missing, in which case the loop below is skipped and the submit
            // button never sends anything.
            mReturnMaterialList = intentData.getParcelableArrayListExtra("allocation_return_data");
            if (null != mReturnMaterialList && !mReturnMaterialList.isEmpty()) {
                for (InventoryAllocationOrderDetailBean.MaterialListBean inventoryAllocationReturnDetailBean : mReturnMaterialList) {
                    // Every amount starts at 0, so on submit only amounts raised above 0 after the
                    // screen opens are sent.
                    inventoryAllocationReturnDetailBean.setNum(0D);
                }
            }
            mTransferId = intentData.getLongExtra("allocation_order_id", -1);
            mInDepartmentId = intentData.getLongExtra("in_department_id", -1);
            mApplyTime = intentData.getStringExtra("apply_time");
            mApplyPerson = intentData.getStringExtra("apply_person");
            mInDept = intentData.getStringExtra("in_dept");
            mOutDept = intentData.getStringExtra("out_dept");
        }
        RecyclerView rcyInventoryAllocationDepotReturn = (RecyclerView) $(R.id.rcy_inventory_allocation_depot_return);
        TextView txtInventoryAllocationDepotReturnSubmit = (TextView) $(R.id.txt_inventory_allocation_depot_return_submit);
        mTxtInStalls = (TextView) $(R.id.tvAllocationReturnInDeptName);
        mTxtOutStalls = (TextView) $(R.id.tvAllocationReturnOutDeptName);
        mTxtApplyTime = (TextView) $(R.id.tvAllocationReturnApplyDate);
        mTvApplyPerson = (TextView) $(R.id.tvAllocationReturnApplyPerson);
        mTxtInStalls.setText(StringUtils.isEmpty(mInDept));
        mTxtOutStalls.setText(StringUtils.isEmpty(mOutDept));
        mTxtApplyTime.setText(StringUtils.isEmpty(mApplyTime));
        mTvApplyPerson.setText(StringUtils.isEmpty(mApplyPerson));

        // Only materials with a positive return amount are submitted
        RxView.clicks(txtInventoryAllocationDepotReturnSubmit)
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe((Action1<Void>) v -> {
                    // throttleFirst passes the first tap in each 600 ms window and drops the rest,
                    // so a quick double tap sends one request.
                    if (mPresenter != null) {
                        // With no materials the click does nothing: no loading indicator and no
                        // request.
                        if (null != mReturnMaterialList && mReturnMaterialList.size() > 0) {
                            if (null != submitReturnMaterialList) submitReturnMaterialList.clear();
                            for (InventoryAllocationOrderDetailBean.MaterialListBean inventoryAllocationReturnDetailBean : mReturnMaterialList) {
                                // Boxed Double, so the null check guards the comparison against an
                                // unboxing failure.
                                Double returnNum = inventoryAllocationReturnDetailBean.getNum();
                                if (null != returnNum && returnNum > 0) {
                                    submitReturnMaterialList.add(inventoryAllocationReturnDetailBean);
                                }
                            }
                            // For example, three materials at 0, 2.5 and 0 send one item; if every
                            // amount is 0 or null, an empty list is still sent.
                            showLoading();
                            // The loading indicator stays up until returnSubmitResult or onError
                            // hides it.
                            mPresenter.submitReturnData(mTransferId, submitReturnMaterialList);
                        }
                    }
                });


        rcyInventoryAllocationDepotReturn.setLayoutManager(new LinearLayoutManager(this));
        if (mInventoryAllocationDepotReturnAdapter == null) {
            mInventoryAllocationDepotReturnAdapter = new InventoryAllocationDepotReturnAdapter(this);
        }
        // The adapter also supplies the divider margins, so it must exist before the decoration is
        // built.
        rcyInventoryAllocationDepotReturn.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider().colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).marginProvider(mInventoryAllocationDepotReturnAdapter).build());
        rcyInventoryAllocationDepotReturn.setAdapter(mInventoryAllocationDepotReturnAdapter);
        // The same list object is handed to the adapter, not a copy.
        mInventoryAllocationDepotReturnAdapter.setData(mReturnMaterialList);
    }


    @Override
    public void returnSubmitResult(InventoryAllocationReturnBean bean) {
        // Success closes the screen; the returned bean is not read here.
        hideLoading();
        finish();
    }


    @Override
    public void onError(String error) {
        // The text is either the server's message or a fixed fallback from the presenter, and the
        // screen stays open so the user can submit again.
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
