/*
 * Shows the material lines of one stock-transfer order, fetched by the transfer id and receiving
 * department id taken from the launching intent. onCreate sets up the list and retry view,
 * registers a receiver that closes the screen on ACTION_FINISH_ALLOCATION_HISTORY_DETAIL, and then
 * requests the detail; onDestroy unregisters it. The returned order's state decides whether the
 * title line is shown and whether a return-goods button is added. Its material list both fills the
 * adapter and is handed to the return screen.
 */
package com.galrovio.canboss.view.inventory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationHistoryDetailAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

public class InventoryAllocationHistoryDetailActivity extends BaseTitleActivity implements
        InventoryAllocationHistoryDetailContract.View {
    /**
     * Action the receiver listens for; a broadcast with it finishes this screen.
     */
    public static final String ACTION_FINISH_ALLOCATION_HISTORY_DETAIL = "ACTION_FINISH_ALLOCATION_HISTORY_DETAIL";
    @Inject
    InventoryAllocationHistoryDetailPresenter mPresenter;

    private RecyclerView mRcyContent;
    private InventoryAllocationHistoryDetailAdapter mInventoryAllocationHistoryDetailAdapter;
    private long mTransferId;
    private TextView mTxtTitle;
    private ErrorInfoView mErrorInfoView;
    private long mInDepartmentId;
    /**
     * State of the loaded order, also passed to the adapter together with the material rows.
     */
    private int mAllocationState;

    /**
     * Kept as an ArrayList so it can be put into an intent as a parcelable list for the return
     * screen.
     */
    private ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean> mMaterialListBeen;

    /**
     * 收到 ACTION_FINISH_ALLOCATION_HISTORY_DETAIL 广播时关闭本页面
     */
    private BroadcastReceiver mFinishBroadCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInventoryAllocationHistoryDetailComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryAllocationHistoryDetailPresenterModule(new InventoryAllocationHistoryDetailPresenterModule(this))
                .build().inject(this);

        setContentView(R.layout.activity_inventory_allocation_history_detail);
        setTitle(R.string.allocation_order);
        Intent intent = getIntent();
        if (intent != null) {
            // Both ids fall back to -1 when the extra is missing, and are sent to the presenter
            // unchanged.
            mTransferId = intent.getLongExtra("allocation_order_id", -1);
            mInDepartmentId = intent.getLongExtra("in_department_id", -1);
        }
        mRcyContent = $(R.id.rcy_inventory_allocation_history_detail);
        mTxtTitle = $(R.id.txt_inventory_allocation_history_detail_title);
        mErrorInfoView = $(R.id.eiv_allocation_history_detail);
        // Retry repeats the same request with the same ids.
        mErrorInfoView.setLoadAgain(view -> {
            getData();
        });
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        if (mInventoryAllocationHistoryDetailAdapter == null) {
            mInventoryAllocationHistoryDetailAdapter = new InventoryAllocationHistoryDetailAdapter(this);
        }
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider().colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).marginProvider(mInventoryAllocationHistoryDetailAdapter).build());
        mRcyContent.setAdapter(mInventoryAllocationHistoryDetailAdapter);

        mFinishBroadCast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        // Registered before the first request; the matching unregisterReceiver in onDestroy keeps
        // the receiver from outliving the activity.
        registerReceiver(mFinishBroadCast, new IntentFilter(ACTION_FINISH_ALLOCATION_HISTORY_DETAIL));
        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            showLoading();
            mPresenter.getInventoryAllocationHistoryDetail(mTransferId, mInDepartmentId);
        }
    }

    /**
     * 设置退货按钮
     */
    private void setRightReturnBtn() {
        // The lambda reads mMaterialListBeen when tapped, so the return screen gets the list from
        // the latest response; only orders in state 2 get this button.
        setRightBtn1(R.layout.view_button_return_goods, view -> {
            Intent intent = new Intent(this, InventoryAllocationDepotReturnActivity.class);
            intent.putParcelableArrayListExtra("allocation_return_data", mMaterialListBeen);
            intent.putExtra("allocation_order_id", mTransferId);
            intent.putExtra("in_department_id", mInDepartmentId);
            startActivity(intent);
        });

    }

    @Override
    public void returnAllocationHistoryDetailData(InventoryAllocationOrderDetailBean transferOrder) {
        hideLoading();
        if (transferOrder != null) {
            mErrorInfoView.setVisibility(View.GONE);
            mAllocationState = transferOrder.getState();
            // States 3 and 4 match no case, so the title line keeps the visibility it already has.
            switch (mAllocationState) {
                //待确认
                case 1:
                    mTxtTitle.setVisibility(View.VISIBLE);
                    break;
                //已确认
                case 2:
                    mTxtTitle.setVisibility(View.GONE);
                    setRightReturnBtn();
                    break;
                //已退货
                case 5:
                    mTxtTitle.setVisibility(View.GONE);
            }
            // The cast requires getMaterialList to return an ArrayList or null; this same list is
            // what the return button sends on.
            mMaterialListBeen = (ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean>) transferOrder.getMaterialList();
            if (mMaterialListBeen != null && mMaterialListBeen.size() > 0) {
                // Rows are set only when the list has items; a null or empty list shows the empty
                // style instead and leaves the adapter unchanged.
                mInventoryAllocationHistoryDetailAdapter.setData(mMaterialListBeen, mAllocationState);
            } else {
                //当没有返回数据时出现错误界面
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }

        } else {
            //当没有返回数据时出现错误界面
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        // Style 0 marks a failed request, while style 1 in returnAllocationHistoryDetailData marks
        // an empty result.
        mErrorInfoView.setVisibility(View.VISIBLE);
        mErrorInfoView.setStyle(0);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFinishBroadCast != null) {
            unregisterReceiver(mFinishBroadCast);
        }
    }
}
