/*
 * Shows the warehouse menu, revealing only the entries the user's permission codes allow and
 * opening the matching activity on tap. onCreate injects the presenter, then reads the shared
 * PermissionsHolder.piAuthority codes into boolean flags and a list of inventory codes.
 * onCreateView must run after that, because it sets each button's visibility from those flags.
 * initPermissions also writes the derived inventory level back into PermissionsHolder, where other
 * screens can read it.
 */
package com.galrovio.canboss.view.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.deliver.DeliverMngrActivity;
import com.galrovio.canboss.view.inventory.InventoryActivity;
import com.galrovio.canboss.view.inventory.InventoryAllocationSelectStallsActivity;
import com.galrovio.canboss.view.inventory.InventoryMonitorHistoryActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseDishLisActivity;
import com.galrovio.canboss.view.purchase.view.PurchasePendingReviewActivity;
import com.galrovio.canboss.view.receiving.ReceivingManagentActivity;
import com.galrovio.canboss.view.returns.ReturnMaterialActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 管仓界面
 */
public class StockFragment extends BaseFragment implements StockContract.StockView {

    @Inject
    StockPresenter mStockPresenter;
    /**
     * Holds the inventory codes found in piAuthority; its size drives both the inventory button's
     * visibility and mCurrentInventoryJurisdiction.
     */
    List<Integer> mInventoryPermission = new ArrayList<>();

    private boolean mTransfer;

    public static final int INVENTORY_MONITOR = 1;//盘点监控
    public static final int INVENTORY = 2;//盘点
    public static final int INVENTORY_OR_INVENTORY_MONITOR = 3;
    /**
     * Stays INVENTORY_MONITOR unless initPermissions finds inventory codes, and is copied into
     * PermissionsHolder only in that case.
     */
    private int mCurrentInventoryJurisdiction = INVENTORY_MONITOR;
    RelativeLayout mPurchaseBtn;
    private List<Integer> piAuthority;
    //采购申请
    private boolean mPurchaseShow;
    //收货
    private boolean mReceivingShow;
    //退料
    private boolean mReturnShow;
    //配送
    private boolean mDeliverShow;

    //盘点确认
    private boolean mConfrimInventory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so mStockPresenter is set before anything else; the module is
        // handed this fragment as the view.
        DaggerStockComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .stockPresenterModule(new StockPresenterModule(this))
                .build().inject(StockFragment.this);
        // Emptied before initPermissions refills it, so its size reflects only the current
        // piAuthority codes.
        mInventoryPermission.clear();
        initPermissions();
    }

    /**
     * Maps each code to a flag: 1, 2 or 5 shows purchase, 3 or 4 receiving, 6 returns, 7 transfer,
     * 8 is stored for inventory, 9 inventory confirmation, 10 delivery. Other codes are ignored,
     * and a null list leaves all flags false. Repeated codes do not change the flags, but each 8
     * adds another list entry.
     */
    private void initPermissions() {
        piAuthority = PermissionsHolder.piAuthority;

        if(piAuthority != null) {
            for (Integer item : piAuthority) {
                // Entries are Integer objects unboxed for ==, so a null entry throws
                // NullPointerException.
                if(item == 1 || item == 2 || item == 5) {
                    mPurchaseShow = true;
                }else if(item == 3 || item == 4) {
                    mReceivingShow = true;
                }else if(item == 6) {
                    mReturnShow = true;
                }else if(item == 10) {
                    mDeliverShow = true;
                }else if(item == 8) {
                    if(mInventoryPermission == null){
                        mInventoryPermission = new ArrayList<Integer>();
                    }
                    mInventoryPermission.add(item);
                }else if(item == 7) {
                    //调拨权限
                    mTransfer = true;
                }else if(item == 9){
                    mConfrimInventory = true;
                }
            }
        }
        // Worked cases: codes [8] give INVENTORY, and [8, 8] give INVENTORY_OR_INVENTORY_MONITOR
        // because only the count is checked. An empty list skips the block and leaves
        // PermissionsHolder.sCurrentInventoryJurisdiction untouched.
        if (mInventoryPermission != null && mInventoryPermission.size() > 0) {
            if (mInventoryPermission.size() >= 2) {
                mCurrentInventoryJurisdiction = INVENTORY_OR_INVENTORY_MONITOR;
            } else {
                if (mInventoryPermission.get(0) == 8) {
                    mCurrentInventoryJurisdiction = INVENTORY;
                } else if (mInventoryPermission.get(0) == 9) {
                    mCurrentInventoryJurisdiction = INVENTORY_MONITOR;
                }
            }
            //存入公共数据
            PermissionsHolder.sCurrentInventoryJurisdiction = mCurrentInventoryJurisdiction;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_stock, container, false);
        mPurchaseBtn = $(contentView, R.id.rly_Apply);
        RelativeLayout rlyDeliver = $(contentView, R.id.rly_deliver);
        RelativeLayout mReceivingBtn = $(contentView, R.id.rly_receiving);
        RelativeLayout mInventoryBtn = $(contentView, R.id.rly_inventory);
        RelativeLayout mReturnBtn = $(contentView, R.id.rly_return);
        RelativeLayout mAllocationBtn = $(contentView, R.id.rly_allocation);
        RelativeLayout confirmInventory = $(contentView,R.id.rly_confirm_inventory);

        // Hidden entries use GONE, so they take no space in the layout.
        mPurchaseBtn.setVisibility(mPurchaseShow ? View.VISIBLE : View.GONE);
        rlyDeliver.setVisibility(mDeliverShow ? View.VISIBLE : View.GONE);
        mReceivingBtn.setVisibility(mReceivingShow ? View.VISIBLE : View.GONE);
        // Unlike the other buttons, inventory depends on the list size rather than a flag, so any
        // code 8 shows it.
        mInventoryBtn.setVisibility(mInventoryPermission.size() > 0 ? View.VISIBLE : View.GONE);
        mReturnBtn.setVisibility(mReturnShow ? View.VISIBLE : View.GONE);
        confirmInventory.setVisibility(mConfrimInventory?View.VISIBLE:View.GONE);

        //盘点确认
        confirmInventory.setOnClickListener(v -> startActivity(new Intent(getActivity(), InventoryMonitorHistoryActivity.class)));

        mReturnBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), ReturnMaterialActivity.class)));
        rlyDeliver.setOnClickListener(v -> startActivity(new Intent(getActivity(), DeliverMngrActivity.class)));
        // The target depends on code 2: with it the user lands on the pending-review list,
        // otherwise on the dish list. If piAuthority is null, the tap does nothing.
        mPurchaseBtn.setOnClickListener(v -> {
            if(piAuthority != null){
                if (piAuthority.contains(2)) {
                    startActivity(new Intent(getActivity(), PurchasePendingReviewActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PurchaseDishLisActivity.class));
                }
            }
        });

        mReceivingBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), ReceivingManagentActivity.class)));

        mInventoryBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), InventoryActivity.class)));

        // Transfer visibility is set here, apart from the others, but follows the same rule with
        // code 7.
        mAllocationBtn.setVisibility(mTransfer?View.VISIBLE:View.GONE);
        //调拨点击事件跳转页面
        mAllocationBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), InventoryAllocationSelectStallsActivity.class)));

        return contentView;
    }
}
