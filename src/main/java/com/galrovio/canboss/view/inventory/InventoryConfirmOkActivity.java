/*
 * Shows a filled-in count sheet read-only and lets the user submit it. onCreate injects the
 * presenter, reads the extras and calls getData. The presenter answers through
 * returnInventoryConfirmOkDetailData, which stores the sheet and builds a dish group and a
 * material group for the adapter. The submit click opens a confirmation alert, and only its
 * listener calls submitInventoryMaterial with the stored sheet; success toasts, broadcasts and
 * closes the screen. Both requests report failure through onError, told apart by the code.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventoryReturnSubmitBean;
import com.galrovio.canboss.model.bean.inventory.InventoryTypeContentBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryRawMaterialAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 盘点确认（旧版）：按盘点单 id 载入已填写的盘点单，只读展示菜式与物料，确认后以状态 2 提交。
 * <p>
 * Extras: count_id (long), department_id (long), inventory_type (int: 1 原材料, 2 低值易耗, 3 固定资产).
 * 提交成功后广播 update_inventory_index_data（带 inventory_type）让盘点首页刷新该类型。
 */
public class InventoryConfirmOkActivity extends BaseTitleActivity implements InventoryConfirmOkContract.View {

    /**
     * Filled by the component built in onCreate; getData checks it for null before use.
     */
    @Inject
    InventoryConfirmOkPresenter mInventoryConfirmOkPresenter;

    private long mCountId;
    private long mDepartmentId;
    private int mInventoryType;
    /**
     * Null until a sheet has loaded; the submit click returns early while it is null.
     */
    private InventoryRawBean mInventoryRawBean;

    private TextView mTxtType;
    private TextView mTxtSubmit;
    private RecyclerView mRcyContent;
    private ErrorInfoView mErrorInfoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_confirm_ok);
        // Injection runs before getData at the end of onCreate, which needs the presenter. The
        // module is given this activity as the view that receives the callbacks.
        DaggerInventoryConfirmOkComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryConfirmOkPresenterModule(new InventoryConfirmOkPresenterModule(this))
                .build()
                .inject(this);
        setTitle(R.string.inventory_confirm_ok_title);
        Intent intent = getIntent();
        // A missing extra leaves -1 in either id.
        mCountId = intent.getLongExtra("count_id", -1);
        mDepartmentId = intent.getLongExtra("department_id", -1);
        mInventoryType = intent.getIntExtra("inventory_type", 1);

        mTxtType = $(R.id.txt_inventory_confirm_ok_type);
        mTxtSubmit = $(R.id.txt_inventory_confirm_ok_submit);
        mRcyContent = $(R.id.rcy_inventory_confirm_ok);
        mErrorInfoView = $(R.id.eiv_inventory_confirm_ok);
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        // The error view's retry reloads the same sheet.
        mErrorInfoView.setLoadAgain(s -> getData());

        // Any type other than 2 or 3, including the default 1, is labelled as raw material.
        switch (mInventoryType) {
            case 2:
                mTxtType.setText(R.string.purchase_low_value_consumption);
                break;
            case 3:
                mTxtType.setText(R.string.purchase_fixed_assets);
                break;
            default:
                mTxtType.setText(R.string.purchase_raw_material);
                break;
        }

        // throttleFirst passes the first click and drops any further click within 600 ms, so a
        // double tap opens one alert.
        RxView.clicks(mTxtSubmit).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (mInventoryRawBean == null) {
                return;
            }
            CommonErrorAlert alert = new CommonErrorAlert(this, getString(R.string.inventory_are_you_submit_inventory));
            alert.show();
            // Only this listener starts the request; showing the alert alone sends nothing. The
            // answer arrives in returnSubmitInventoryResultData or in onError with code 2.
            alert.setOnEmptyListener(() -> {
                showLoading();
                mInventoryConfirmOkPresenter.submitInventoryMaterial(mInventoryRawBean, mDepartmentId, mInventoryType);
            });
        });
        getData();
    }

    private void getData() {
        if (mInventoryConfirmOkPresenter != null) {
            showLoading();
            mInventoryConfirmOkPresenter.getInventoryConfirmOkDetailData(mCountId);
        }
    }

    @Override
    public void returnInventoryConfirmOkDetailData(InventoryRawBean bean) {
        hideLoading();
        // A null sheet shows error style 1 and hides submit; mInventoryRawBean is left as it was.
        if (bean == null) {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
            mTxtSubmit.setVisibility(View.GONE);
            return;
        }
        mErrorInfoView.setVisibility(View.GONE);
        mInventoryRawBean = bean;
        // Only sheets that are not yet submitted (status 0 or 1) can be submitted from here.
        mTxtSubmit.setVisibility(bean.getStatusId() < 2 ? View.VISIBLE : View.GONE);

        // The dish group is added first and only when it has rows. The material group is always
        // added, with an empty list when the sheet has none. For example, a sheet with no dishes
        // and five materials yields one group.
        List<InventoryTypeContentBean> groups = new ArrayList<>();
        List<InventoryRawBean.MaterialListBean> dishList = bean.getDishList();
        if (dishList != null && !dishList.isEmpty()) {
            InventoryTypeContentBean dishGroup = new InventoryTypeContentBean(getString(R.string.dish_cut_ok), dishList);
            dishGroup.dishInventory = true;
            groups.add(dishGroup);
        }
        List<InventoryRawBean.MaterialListBean> materialList = bean.getMaterialList();
        InventoryTypeContentBean materialGroup = new InventoryTypeContentBean(getString(R.string.material_cut_not),
                materialList == null ? new ArrayList<>() : materialList);
        materialGroup.dishInventory = false;
        groups.add(materialGroup);

        // Read-only rows: status 3 never allows editing in the adapter.
        InventoryRawMaterialAdapter adapter = new InventoryRawMaterialAdapter(this, 3, groups, (code, material) -> {
        });
        mRcyContent.setAdapter(adapter);
        // Open every group, last first so each title keeps its flat position while clicking.
        for (int i = groups.size() - 1; i >= 0; i--) {
            adapter.onGroupClick(i);
        }
    }

    @Override
    public void returnSubmitInventoryResultData(InventoryReturnSubmitBean bean) {
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), getString(R.string.inventory_submit_ok));
        sendBroadcast(new Intent("update_inventory_index_data").putExtra("inventory_type", mInventoryType));
        // Finishing right after the broadcast returns to the index, which refreshes only the
        // submitted type.
        finish();
    }

    @Override
    public void onError(String error, int code) {
        hideLoading();
        // Only a load failure (code 1) shows the error view. A submit failure just toasts and
        // leaves the sheet and its submit button in place for another try.
        if (code == 1) {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
