/*
 * Shows the details of one allocation order: the source department, application date, direction, a
 * marker image for state 3, and the material list. onCreate injects the presenter, reads the order
 * and department ids from the Intent, wires the views and requests the detail. The presenter
 * answers through returnAllocationOrderDetail or onError, and both hide the loading indicator. An
 * ErrorInfoView replaces the list when there is no data or a failure, and its retry action repeats
 * the request.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationSuccessAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class InventoryAllocationSuccessActivity extends BaseTitleActivity implements InventoryAllocationSuccessContract.View {

    private TextView mTxtStalls;
    private TextView mTxtDate;
    private TextView mTxtType;
    private InventoryAllocationSuccessAdapter mInventoryAllocationSuccessAdapter;
    private ImageView mImgRefuse;
    /**
     * Package-visible so the members injector can assign it directly.
     */
    @Inject
    InventoryAllocationSuccessPresenter mPresenter;

    private int mAllocationType;
    private long mTransferId;
    private ErrorInfoView mErrorInfoView;
    private long mInDepartmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view work, so mPresenter is set by the time getData is called
        // at the end of onCreate.
        DaggerInventoryAllocationSuccessComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryAllocationSuccessPresenterModule(new InventoryAllocationSuccessPresenterModule(this))
                .build().inject(this);
        setContentView(R.layout.activity_iventory_allocation_success);
        setTitle(R.string.allocation_order);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to -1, and that value is sent to the presenter unchanged.
            mAllocationType = intent.getIntExtra("allocation_type", -1);
            mTransferId = intent.getLongExtra("allocation_order_id", -1);
            mInDepartmentId = intent.getLongExtra("in_department_id", -1);
        }

        RecyclerView recyclerView = (RecyclerView) $(R.id.rcy_inventory_allocation_success);
        mTxtStalls = (TextView) $(R.id.txt_inventory_confirm_success_stalls);
        mTxtDate = (TextView) $(R.id.txt_inventory_confirm_success_date);
        mTxtType = (TextView) $(R.id.txt_inventory_confirm_success_type);
        mImgRefuse = (ImageView) $(R.id.img_inventory_allocation_success_refuse);
        mErrorInfoView = (ErrorInfoView) $(R.id.eiv_inventory_allocation_success);
        // Retry reuses getData, so it shows loading again and repeats the same request with the
        // same ids.
        mErrorInfoView.setLoadAgain(s -> getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter must exist before the divider is built, because it also supplies the divider
        // margins.
        if (mInventoryAllocationSuccessAdapter == null) {
            mInventoryAllocationSuccessAdapter = new InventoryAllocationSuccessAdapter(this);
        }
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mInventoryAllocationSuccessAdapter).build());
        recyclerView.setAdapter(mInventoryAllocationSuccessAdapter);

        getData();

    }

    private void getData() {
        // Without an injected presenter, no loading is shown and nothing is requested.
        if (mPresenter != null) {
            showLoading();
            mPresenter.getAllocationOrderDetail(mTransferId, mInDepartmentId);
        }
    }

    @Override
    public void returnAllocationOrderDetail(InventoryAllocationOrderDetailBean inventoryOrderDetailBean) {
        hideLoading();
        if (inventoryOrderDetailBean != null) {
            mTxtStalls.setText(inventoryOrderDetailBean.getFromDeptName());
            String date = inventoryOrderDetailBean.getApplyDate();
            // Drops the last three characters, so a 19-character value keeps its first 16. The
            // date must be non-null and at least three characters long.
            mTxtDate.setText(date.substring(0, date.length() - 3));
            // Type 1 shows the first label; any other type shows the second.
            mTxtType.setText(inventoryOrderDetailBean.getType() == 1 ? "调出" : "调入");
            mImgRefuse.setVisibility(inventoryOrderDetailBean.getState() == 3 ? android.view.View.VISIBLE : android.view.View.GONE);
            List<InventoryAllocationOrderDetailBean.MaterialListBean> listBeen = inventoryOrderDetailBean.getMaterialList();
            // A non-empty material list hides the error view and fills the adapter. Otherwise the
            // error view shows style 1, the same as for a null order, while onError uses style 0.
            if (listBeen != null && listBeen.size() > 0) {
                mErrorInfoView.setVisibility(android.view.View.GONE);
                mInventoryAllocationSuccessAdapter.setData(listBeen);
            } else {
                mErrorInfoView.setVisibility(android.view.View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        } else {
            mErrorInfoView.setVisibility(android.view.View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        mErrorInfoView.setVisibility(android.view.View.VISIBLE);
        mErrorInfoView.setStyle(0);
        // The toast uses the application context rather than this activity.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }

}
