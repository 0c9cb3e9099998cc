/*
 * Shows the confirmation screen for a stock transfer between two stalls. onCreate injects the
 * presenter, reads the selected materials and the out and in stall beans from the launching
 * Intent, lists the materials and wires the confirm button. Confirming calls the presenter, which
 * answers through returnSubmitResult or onError. On success the screen broadcasts a finish action,
 * opens InventoryRefuseOrConfirmActivity with the new order id and closes itself. The adapter's
 * callback reopens the material picker, and onActivityResult appends the materials it returns to
 * the current list.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import cn.galrovio.canboss.log.Info;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationStallsBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.log.MLog;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationConfirmAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class InventoryAllocationConfirmActivity extends BaseTitleActivity implements InventoryAllocationConfirmContract.View {


    @Inject
    InventoryAllocationConfirmPresenter mPresenter;

    /**
     * Material list shared by every path: it is filled from the Intent, handed to the picker,
     * appended to in onActivityResult and sent on confirm. It is null if the Intent lacks the
     * extra.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> mAddMaterialList;
    private InventoryAllocationConfirmAdapter mInventoryAllocationConfirmAdapter;
    private InventoryAllocationStallsBean mOutBean;
    private InventoryAllocationStallsBean mInBean;
    /**
     * Product line id read from the in stall bean; it is the first id passed to
     * submitAllocationOrder and is forwarded to the result screen.
     */
    private long mInDepartmentId;
    /**
     * Product line id read from the out stall bean; it is the second id passed to
     * submitAllocationOrder.
     */
    private long mToDepartmentId;
    /**
     * Transfer type from the Intent, or -1 when the extra is absent; it is forwarded to the picker
     * and becomes the order's operation type.
     */
    private int mAllocationType;
    private CommonErrorAlert mCommonErrorAlert;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before any view is created, so mPresenter is already set when the
        // confirm button can be tapped. The module receives this activity as the contract View.
        DaggerInventoryAllocationConfirmComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryAllocationConfirmPresenterModule(new InventoryAllocationConfirmPresenterModule(this))
                .build().inject(this);

        setContentView(R.layout.activity_inventory_allocation_confirm);
        setTitle(R.string.confirm_order);
        Intent intent = getIntent();
        if (intent != null) {
            // These Intent keys must match the keys the launching screen used.
            mAddMaterialList = intent.getParcelableArrayListExtra("allocation_select_material_lists");
            mAllocationType = intent.getIntExtra("allocation_type", -1);
            mOutBean = intent.getParcelableExtra("out_department_id");
            mInBean = intent.getParcelableExtra("in_department_id");
            mToDepartmentId = mOutBean.getToProductLineId();
            mInDepartmentId = mInBean.getToProductLineId();


        }
        TextView txtInStalls = $(R.id.txt_in_stalls);
        TextView txtOutStalls = $(R.id.txt_out_stalls);
        // Labels show the in stall and out stall names, so both beans must be present by this
        // point.
        txtInStalls.setText(String.valueOf("调入 : " + mInBean.getName()));
        txtOutStalls.setText(String.valueOf("调出 : " + mOutBean.getName()));

        RecyclerView recyclerView = $(R.id.rcy_inventory_allocation_confirm);
        Button btnConfirmInventoryAllocation = $(R.id.btn_inventory_allocation_confirm);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once per activity instance. Its callback opens the picker
        // with jump_type 1, the current stalls and the current list, using request code 1.
        if (mInventoryAllocationConfirmAdapter == null) {
            mInventoryAllocationConfirmAdapter = new InventoryAllocationConfirmAdapter(() -> {
                Intent addMaterial = new Intent(InventoryAllocationConfirmActivity.this, InventoryAllocationSelectMaterialActivity.class);

                addMaterial.putExtra("allocation_type", mAllocationType);
                addMaterial.putExtra("out_department_id", mOutBean);
                addMaterial.putExtra("in_department_id", mInBean);
                addMaterial.putExtra("jump_type", 1);
                addMaterial.putParcelableArrayListExtra("add_material_list", mAddMaterialList);


                startActivityForResult(addMaterial, 1);
            }, this);
        }

        // The divider takes its margins from the adapter, which therefore also serves as the
        // margin provider, and it draws a line after the last row.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).
                showLastDivider().
                marginProvider(mInventoryAllocationConfirmAdapter).
                colorResId(R.color.ededed).
                sizeResId(R.dimen.common_line_hight).
                build());

        recyclerView.setAdapter(mInventoryAllocationConfirmAdapter);

        // throttleFirst keeps only the first tap in each 600 ms window. For example, taps at 0 ms
        // and 300 ms send one order, while a tap at 700 ms sends another.
        RxView.clicks(btnConfirmInventoryAllocation).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(v -> {
            // A null or empty list shows a toast asking for materials instead of submitting.
            if (mAddMaterialList != null && mAddMaterialList.size() > 0) {
                if (mPresenter != null) {
                    showLoading();
                    mPresenter.submitAllocationOrder(mInDepartmentId, mToDepartmentId, mAllocationType, mAddMaterialList);
                    // The log record is built and serialized right after the submit call starts.
                    // It records the store, both stall names, the user and the current time, and
                    // its bytes are handed to MLog.
                    Info.LogInfo logInfo = Info.LogInfo.newBuilder()
                            .setTypeName("发起调拨-确认下单")
                            .setStoreId("" + PermissionsHolder.piStoreId)
                            .setStoreName("" + PermissionsHolder.piStoreName)
                            .setDeptName(String.format("调出部门:%s,调入部门:%s",mOutBean.getName(),mInBean.getName()))
                            .setUserName(String.format("操作人:%s",PermissionsHolder.userName))
                            .setTypeId("")
                            .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"))
                            .build();
                    byte[] res = logInfo.toByteArray();
                    MLog.INSTANCE.setData(res);
                }
            } else {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请您添加物料");
            }

        });


        // Loads the initial list into the adapter after the adapter is attached.
        mInventoryAllocationConfirmAdapter.setData(mAddMaterialList);

    }

    @Override
    public void returnSubmitResult(long returnResult) {
        hideLoading();
        sendBroadcast(new Intent("ACTION_FINISH_ACTIVITY"));
        Intent intent = new Intent(this, InventoryRefuseOrConfirmActivity.class);
        intent.putExtra("in_department_id", mInDepartmentId);
        intent.putExtra("allocation_order_id", returnResult);
        intent.putExtra("jump_type", 6);
        startActivity(intent);
        finish();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<InventoryAllocationMaterialDetailBean> addMaterialList = data.getParcelableArrayListExtra("allocation_select_material_lists");
            if (addMaterialList != null && addMaterialList.size() > 0) {
                // New materials are appended rather than replacing the list, so a picker that
                // returns two items grows a list of three items to five.
                mAddMaterialList.addAll(addMaterialList);
            }
            mInventoryAllocationConfirmAdapter.setData(mAddMaterialList);
        }

    }


    @Override
    public void onError(String error) {
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
