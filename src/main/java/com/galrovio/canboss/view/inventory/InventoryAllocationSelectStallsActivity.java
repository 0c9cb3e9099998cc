/*
 * Runs the screen for building an inventory transfer request. The user picks an incoming and an
 * outgoing department, adds materials through a separate picker screen, then confirms and submits.
 * Picker lists come from the presenter, chosen by type, and arrive back in returnStallsListData or
 * onOutStoreDepts; the choices are stored in mInBean and mOutBean. mAddMaterialList is shared by
 * the adapter's delete mode, the material picker round trip and the submission. The radio title
 * switches between in-store and store-to-store mode and resets every selection. Changing the
 * outgoing department while materials are listed first asks for confirmation and then clears the
 * list.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOutStore;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationStallsBean;
import com.galrovio.canboss.utils.AllUtilsKt;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.AllocationIndexAdapter;
import com.galrovio.canboss.view.inventory.widget.InventoryAllocationOutStoreDialog;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.InventoryAllocationSelectStallsAlert;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Acts both as the contract's view, receiving presenter results, and as the out-store dialog's
 * listener, whose outStoreSelect receives the store and department picked there.
 */
public class InventoryAllocationSelectStallsActivity extends BaseTitleActivity implements InventoryAllocationSelectStallsContract.View, InventoryAllocationOutStoreDialog.InventoryAllocationOutStoreListener {

    /**
     * 选择调入部门
     */
    public static final int SELECT_STALLS_TYPE_IN = 1;
    /**
     * 选择部门（调出部门）
     */
    public static final int SELECT_STALLS_TYPE_OUT = 2;
    /**
     * 门店调拨（调出部门）
     */
    public static final int SELECT_STALLS_TYPE_STORE_OUT = 3;

    /**
     * Filled by Dagger in onCreate; each call site still checks it for null before use.
     */
    @Inject
    InventoryAllocationSelectStallsPresenter mInventoryAllocationSelectStallsPresenter;

    private TextView mTxtSelectInStalls;
    private TextView mTxtSelectOutStalls;

    private AllocationIndexAdapter mAllocationIndexAdapter;

    /**
     * Holds the most recent non-empty list returned for a picker.
     */
    private List<InventoryAllocationStallsBean> mStallsListData;

    /**
     * Records which picker was requested, so returnStallsListData knows which kind of alert to
     * build when the asynchronous result arrives.
     */
    private int mCurrentType;

    /**
     * The chosen outgoing department, or null when none is chosen; null blocks adding materials.
     */
    private InventoryAllocationStallsBean mOutBean;

    private InventoryAllocationStallsBean mInBean;

    /**
     * True in store-to-store mode, which is radio index 1 of the title.
     */
    private boolean isOutStore = false;

    /**
     * Starts as the current store id and is replaced by outStoreSelect; submission sends it only
     * in store-to-store mode.
     */
    long outStoreId = PermissionsHolder.piStoreId;

    /**
     * Read from the launching intent, with -1 if absent, and forwarded only to the history screen.
     */
    private long mDepartmentId;

    /**
     * The materials to transfer. The adapter gets this same list through setData, so changing it
     * and calling notifyDataSetChanged refreshes the rows.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> mAddMaterialList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any listener can call the presenter.
        DaggerInventoryAllocationSelectStallsComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryAllocationSelectStallsPresenterModule(new InventoryAllocationSelectStallsPresenterModule(this))
                .build().inject(this);
        setContentView(R.layout.activity_inventory_allocation_select_stalls);

        // Index 1 means store-to-store mode. The reset runs only when the mode really changes:
        // tapping the store tab while in in-store mode gives flag true against false, which clears
        // the materials, both departments and both labels.
        setRadioTitle("店内调拨", "门店调拨", integer -> {
            boolean flag = integer == 1;
            if (isOutStore != flag) {
                mAddMaterialList.clear();
                mAllocationIndexAdapter.notifyDataSetChanged();
                mOutBean = new InventoryAllocationStallsBean();
                mInBean = null;
                mOutBean = null;
                mTxtSelectInStalls.setText("");
                mTxtSelectOutStalls.setText("");
                isOutStore = flag;
            }
        });

        Intent intent = getIntent();
        if (null != intent) {
            mDepartmentId = intent.getLongExtra("department_id", -1);
        }

        LinearLayout mLlySelectInStalls = $(R.id.lly_inventory_allocation_select_in_stalls);
        LinearLayout mLlySelectOutStalls = $(R.id.lly_inventory_allocation_select_out_stalls);
        mTxtSelectInStalls = $(R.id.txt_inventory_allocation_in_stalls);
        mTxtSelectOutStalls = $(R.id.txt_inventory_allocation_out_stalls);
        TextView mBtnConfirm = $(R.id.txt_inventory_allocation_select_stalls_confirm);
        LinearLayout llyAllocationAddRoot = $(R.id.llyAllocationAddRoot);
        LinearLayout llyAllocationBottomDeleteRoot = $(R.id.llyAllocationBottomDeleteRoot);
        CheckBox mCbAllocationAllSelect = $(R.id.cbAllocationAllSelect);
        TextView mTvAllocationCancelDelete = $(R.id.tvAllocationCancelDelete);
        TextView mTvAllocationDelete = $(R.id.tvAllocationDelete);

        // Copies the checkbox state to every material. With 5 materials checked, the delete count
        // becomes 5; unchecked, it becomes 0.
        RxView.clicks(mCbAllocationAllSelect).subscribe(v -> {
            for (InventoryAllocationMaterialDetailBean bean : mAddMaterialList) {
                bean.setDelete(mCbAllocationAllSelect.isChecked());
            }
            mAllocationIndexAdapter.setDeleteCount(mCbAllocationAllSelect.isChecked() ? mAddMaterialList.size() : 0);
            mAllocationIndexAdapter.notifyDataSetChanged();
        });

        // Leaving delete mode clears every mark and restores the add bar in place of the delete
        // bar.
        RxView.clicks(mTvAllocationCancelDelete).subscribe(v -> {
            for (InventoryAllocationMaterialDetailBean bean : mAddMaterialList) {
                bean.setDelete(false);
            }
            mAllocationIndexAdapter.setDeleteCount(0);
            mAllocationIndexAdapter.notifyDataSetChanged();
            llyAllocationAddRoot.setVisibility(View.VISIBLE);
            llyAllocationBottomDeleteRoot.setVisibility(View.GONE);
        });

        RxView.clicks(mTvAllocationDelete).subscribe(v -> {
            // With nothing marked, only a toast is shown and the list stays unchanged.
            if (mAllocationIndexAdapter.getDeleteCount() < 1) {
                CustomToast.showToastBottom(CanBossAppContext.getInstance(), "请至少选择一个物料");
                return;
            }

            // Walks backwards so each removal only shifts indexes already visited; removing index
            // 3 of 5 leaves indexes 0 to 2 as they were.
            for (int i = mAddMaterialList.size() - 1; i >= 0; i--) {
                if (mAddMaterialList.get(i).getDelete())
                    mAddMaterialList.remove(i);
            }

            mAllocationIndexAdapter.setDeleteCount(0);
            mAllocationIndexAdapter.notifyDataSetChanged();
            llyAllocationAddRoot.setVisibility(View.VISIBLE);
            llyAllocationBottomDeleteRoot.setVisibility(View.GONE);
        });

        TextView mTvAllocationAddMaterial = $(R.id.tvAllocationAddMaterial);
        RecyclerView mRcyAllocationIndex = $(R.id.rcyAllocationIndex);
        mRcyAllocationIndex.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the Integer, which is compared with the list size. Any report
        // switches to the delete bar, and select-all shows checked only when every material is
        // marked, such as 4 of 4.
        mAllocationIndexAdapter = new AllocationIndexAdapter(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                llyAllocationAddRoot.setVisibility(View.GONE);
                llyAllocationBottomDeleteRoot.setVisibility(View.VISIBLE);
                mCbAllocationAllSelect.setChecked(integer == mAddMaterialList.size());
            }
        });
        mRcyAllocationIndex.setAdapter(mAllocationIndexAdapter);
        mRcyAllocationIndex.addItemDecoration(new HorizontalDividerItemDecoration.Builder(AllUtilsKt.appContext())
                .margin(DensityUtils.dp2px(AllUtilsKt.appContext(), 15f), 0).color(getResources().getColor(R.color.e5e5e5)).size(1).showLastDivider().build());

        //选择物料
        RxView.clicks(mTvAllocationAddMaterial).throttleFirst(1, TimeUnit.SECONDS).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The incoming department must be chosen first, then the outgoing one, before the
                // material picker opens.
                if (mInBean == null) {
                    CustomToast.showToastCenter(getApplicationContext(), "请选择调入部门");
                } else if (mOutBean == null) {
                    CustomToast.showToastCenter(getApplicationContext(), "请选择调出部门");
                } else {
                    Intent intent = new Intent(InventoryAllocationSelectStallsActivity.this, InventoryAllocationSelectMaterialActivity.class);
                    intent.putExtra("out_department_id", mOutBean);
                    intent.putExtra("in_department_id", mInBean);
                    // Type 1 means the outgoing side is a warehouse and 2 means it is not;
                    // submission uses the same mapping.
                    if (mOutBean.getWarehouse()) {
                        intent.putExtra("allocation_type", 1);
                    } else {
                        intent.putExtra("allocation_type", 2);
                    }
                    // Sends the current list so the picker can start from it. The edited list
                    // returns in onActivityResult.
                    intent.putParcelableArrayListExtra("add_material_list", mAddMaterialList);
                    startActivityForResult(intent, 22);

                }
            }
        });

        //选择调入部门
        RxView.clicks(mLlySelectInStalls).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The type is stored before the request so the reply can be matched to this picker.
            mCurrentType = SELECT_STALLS_TYPE_IN;
            getData(SELECT_STALLS_TYPE_IN);
        });

        //选择调出部门
        RxView.clicks(mLlySelectOutStalls).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // In store-to-store mode the outgoing picker asks for SELECT_STALLS_TYPE_STORE_OUT
            // instead of SELECT_STALLS_TYPE_OUT.
            if (isOutStore) {
                mCurrentType = SELECT_STALLS_TYPE_STORE_OUT;
                getData(SELECT_STALLS_TYPE_STORE_OUT);
            } else {
                mCurrentType = SELECT_STALLS_TYPE_OUT;
                getData(SELECT_STALLS_TYPE_OUT);
            }
        });

        //提交
        RxView.clicks(mBtnConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // An empty list blocks submission; otherwise a confirm alert runs the submit only when
            // accepted.
            if (null == mAddMaterialList || mAddMaterialList.isEmpty()) {
                CustomToast.showToastBottom(CanBossAppContext.getInstance(), "请至少添加一种物料");
            } else {
                CommonErrorAlert alert = new CommonErrorAlert(this, "确定提交调拨申请吗？");
                alert.setOnEmptyListener(() -> {
                    if (mInventoryAllocationSelectStallsPresenter != null) {
                        showLoading();
                        // The incoming department id goes first, then the outgoing one. The store
                        // id is outStoreId in store-to-store mode and the user's own store
                        // otherwise, and the warehouse flag uses 1 or 2.
                        mInventoryAllocationSelectStallsPresenter.submitAllocationOrder(
                                mInBean.getToProductLineId(),
                                mOutBean.getToProductLineId(), isOutStore?outStoreId:PermissionsHolder.piStoreId, mOutBean.getWarehouse() ? 1 : 2, mAddMaterialList);
                    }
                });
                alert.show();
            }
        });
        //历史调拨
        setRightBtn1(R.layout.view_inventory_allocation_history, v -> {
            // The history screen receives mDepartmentId under the incoming-department key.
            Intent intent1 = new Intent(InventoryAllocationSelectStallsActivity.this, InventoryAllocationHistoryActivity.class);
            intent1.putExtra("in_department_id", mDepartmentId);
            startActivity(intent1);
        });
        //待审核
        setRightBtn2(R.layout.view_inventory_allocation_to_examine, v ->
                startActivity(new Intent(InventoryAllocationSelectStallsActivity.this, AllocationWaitingToExamineActivity.class)));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 22 is handled. The returned list replaces the current one wholesale,
        // not merged, and the adapter is given it again.
        if (resultCode == 22) {
            ArrayList<InventoryAllocationMaterialDetailBean> MaterialDetailList = data.getParcelableArrayListExtra("allMaterial");
            mAddMaterialList.clear();
            mAddMaterialList.addAll(MaterialDetailList);
            mAllocationIndexAdapter.setData(mAddMaterialList);
        }
    }

    /**
     * 调用presenter请求选择仓库或部门
     */
    private void getData(int type) {
        // Shows the loading state; each view callback hides it again: returnStallsListData,
        // onOutStoreDepts and onError.
        if (mInventoryAllocationSelectStallsPresenter != null) {
            showLoading();
            mInventoryAllocationSelectStallsPresenter.getStallsListData(type);
        }
    }

    @Override
    public void onOutStoreDepts(ArrayList<InventoryAllocationOutStore> sources) {
        hideLoading();
        // An empty list shows no dialog; loading is already hidden.
        if (!sources.isEmpty()) {
            InventoryAllocationOutStoreDialog dialog = InventoryAllocationOutStoreDialog.newInstance(sources);
            dialog.show(getSupportFragmentManager(), "outStore");
        }
    }

    @Override
    public void outStoreSelect(long id, @NotNull String StoreName, long deptId, @NotNull String deptName) {
        // Handles three cases. With no outgoing department or no materials, the choice is taken at
        // once. With a different department while materials exist, a confirmation clears the list
        // first. With the same department, only the store id changes. Example: department 7 holds
        // 3 materials; picking 9 asks first, while picking 7 in another store only updates
        // outStoreId.
        if (mOutBean == null || mAddMaterialList.isEmpty()) {
            outStoreId = id;
            mOutBean = new InventoryAllocationStallsBean();
            mOutBean.setToProductLineId(deptId);
            mOutBean.setName(deptName);
            mTxtSelectOutStalls.setText(StoreName + "  " + deptName);
        } else if (mOutBean.getToProductLineId() != deptId) {
            CommonErrorAlert alert = new CommonErrorAlert(this, "更换部门会清空物料列表\n您确定要更换调出部门吗？");
            alert.setOnEmptyListener(new CommonErrorAlert.OnEmptyListener() {
                @Override
                public void setEmpty() {
                    outStoreId = id;
                    mAddMaterialList.clear();
                    mAllocationIndexAdapter.notifyDataSetChanged();
                    mOutBean = new InventoryAllocationStallsBean();
                    mOutBean.setToProductLineId(deptId);
                    mOutBean.setName(deptName);
                    mTxtSelectOutStalls.setText(StoreName + "  " + deptName);
                }
            });
            alert.show();

        } else {
            outStoreId = id;
        }
    }

    /**
     * 显示选择仓库或部门弹窗
     */

    @Override
    public void returnStallsListData(List<InventoryAllocationStallsBean> stallsList) {
        hideLoading();
        // A null or empty list shows a toast instead of the alert.
        if (stallsList != null && stallsList.size() > 0) {
            mStallsListData = stallsList;
            // For the incoming picker the outgoing choice is passed first and the current incoming
            // choice second; for the outgoing pickers the order is reversed.
            InventoryAllocationSelectStallsAlert inventoryAllocationSelectStallsAlert = new InventoryAllocationSelectStallsAlert(this, mCurrentType, stallsList,
                    mCurrentType == SELECT_STALLS_TYPE_IN ? mOutBean : mInBean,
                    mCurrentType == SELECT_STALLS_TYPE_IN ? mInBean : mOutBean, (integer, value) -> {
                // The callback's 1 and 2 match SELECT_STALLS_TYPE_IN and SELECT_STALLS_TYPE_OUT
                // and set the incoming or the outgoing department.
                if (integer == 1) {
                    mInBean = value;
                    mTxtSelectInStalls.setText(value.getName());
                } else if (integer == 2) {
                    if (mOutBean == null || mAddMaterialList.isEmpty()) {
                        mOutBean = value;
                        mTxtSelectOutStalls.setText(value.getName());
                    } else if ((value.getWarehouse() && mOutBean.getToProductLineId() != value.getToProductLineId()) ||
                            (mOutBean.getWarehouse() && mOutBean.getToProductLineId() != value.getToProductLineId())) {
                        CommonErrorAlert alert = new CommonErrorAlert(this, "更换部门会清空物料列表\n您确定要更换调出部门吗？");
                        alert.setOnEmptyListener(new CommonErrorAlert.OnEmptyListener() {
                            @Override
                            public void setEmpty() {
                                mAddMaterialList.clear();
                                mAllocationIndexAdapter.notifyDataSetChanged();
                                mOutBean = value;
                                mTxtSelectOutStalls.setText(value.getName());
                            }
                        });
                        alert.show();
                    } else {
                        mOutBean = value;
                        mTxtSelectOutStalls.setText(value.getName());
                    }
                }

            });
            inventoryAllocationSelectStallsAlert.show();
        } else {
            CustomToast.showToastCenter(getApplicationContext(), "没有可选部门");
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        CustomToast.showToastCenter(getApplicationContext(), message);
    }

    @Override
    public void submitResponse(long detailId) {
        hideLoading();

        Intent intent = new Intent(InventoryAllocationSelectStallsActivity.this, AllocationDetailActivity.class);
        // The incoming id is read before the reset below sets mInBean to null; this order matters.
        intent.putExtra("inDeptId", mInBean.getToProductLineId());
        intent.putExtra("allocationId", detailId);
        startActivity(intent);
        // After the detail screen opens, the form is cleared for a new request.
        mOutBean = null;
        mInBean = null;
        mAddMaterialList.clear();
        mTxtSelectInStalls.setText("");
        mTxtSelectOutStalls.setText("");
        mAllocationIndexAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
