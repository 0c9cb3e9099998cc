/*
 * Shows a read-only summary of confirmed purchase orders passed in through the Intent, then sends
 * the user to a home screen when they leave. onCreate reads the order list and initData flattens
 * it into one list of rows, which goes to a single adapter, or shows an error view when the list
 * is missing or empty. The back-home button, the title-bar back action and the hardware back key
 * share one rule: StockIndexActivity when PermissionsHolder.isMoreShowPi() is true, otherwise
 * MainActivity. Each uses FLAG_ACTIVITY_CLEAR_TOP and then finishes this screen.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseOrderConfirmDetailAdapter;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.stock.StockIndexActivity;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDetailActivity extends BaseTitleActivity {
    RecyclerView mPurchaseOrderDetailRcy;
    Button mPurchaseBackHome;
    ErrorInfoView mPageNoDataOrNetView;
    /**
     * Orders as received from the Intent; null when the extra is absent, and left untouched after
     * initData copies it into rows.
     */
    ArrayList<PurchaseConfirmAllOrderBean> mPurchaseOrderDetail;
    /**
     * Flattened rows for the adapter: each department's header row, followed by that department's
     * materials.
     */
    List<PurchaseConfirmAllOrderBean.MaterialListBean> mData;
    PurchaseOrderConfirmDetailAdapter confirmDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_detail);
        // Must run before initData, which reads this field; the extra key has to match the one the
        // sending screen uses.
        mPurchaseOrderDetail = getIntent().getParcelableArrayListExtra("confirmAllOrderBeen");
        setTitle("申购单");
        initData();
    }

    private void initData() {
        mPurchaseOrderDetailRcy = (RecyclerView) $(R.id.rcy_purchase_order_detail);
        mPurchaseBackHome = (Button) $(R.id.btn_purchase_back_home);
        mPageNoDataOrNetView = (ErrorInfoView) $(R.id.purchase_no_data_or_net_view);
        mData = new ArrayList<>();
        // A null list and an empty list both fall to the else branch.
        if (null != mPurchaseOrderDetail && mPurchaseOrderDetail.size() > 0) {
            mPageNoDataOrNetView.setVisibility(View.GONE);
            mPurchaseOrderDetailRcy.setVisibility(View.VISIBLE);
            // Example: two orders with 3 and 1 materials give 6 rows (header, 3 materials, header,
            // 1 material), in the order of the received list.
            for (int i = 0; i < mPurchaseOrderDetail.size(); i++) {
                // Header row: a MaterialListBean whose only field set is the department name.
                PurchaseConfirmAllOrderBean.MaterialListBean data = new PurchaseConfirmAllOrderBean.MaterialListBean();
                data.setDepartmentName(mPurchaseOrderDetail.get(i).getDepartmentName());
                mData.add(data);
                mData.addAll(mPurchaseOrderDetail.get(i).getMaterialList());
            }
        } else {
            mPageNoDataOrNetView.setVisibility(View.VISIBLE);
            // Style 1 is the ErrorInfoView variant this screen uses for its empty state.
            mPageNoDataOrNetView.setStyle(1);
            mPurchaseOrderDetailRcy.setVisibility(View.GONE);
        }
        // initData runs once per onCreate, so the adapter is created here on first use.
        if (confirmDetailAdapter == null) {
            confirmDetailAdapter = new PurchaseOrderConfirmDetailAdapter(this);
        }
        // The adapter is attached even in the empty case, so the RecyclerView always has an
        // adapter, with zero rows when there was no data.
        confirmDetailAdapter.setData(mData);
        mPurchaseOrderDetailRcy.setLayoutManager(new LinearLayoutManager(this));
        mPurchaseOrderDetailRcy.setAdapter(confirmDetailAdapter);
        mPurchaseOrderDetailRcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.ededed))
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                .build());

        // Same home rule as onKeyDown; finish() follows startActivity so this screen leaves the
        // back stack.
        mPurchaseBackHome.setOnClickListener(v -> {
            if (PermissionsHolder.isMoreShowPi()) {
                Intent intent = new Intent(PurchaseDetailActivity.this, StockIndexActivity.class);
                // CLEAR_TOP removes the activities above the target if it is already on the stack,
                // instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(PurchaseDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        });
    }

    @Override
    public void onNavBack(View view) {
        // The base handling runs first; the home redirect below only adds to it.
        super.onNavBack(view);
        int pageFlag = getIntent().getIntExtra("pageFlag", 0);
        // Only pageFlag 1, 12 or 13 sends the user home; any other value, including the default 0
        // when the extra is missing, just finishes.
        if (pageFlag == 1 || pageFlag == 12 || pageFlag == 13) {
            if (PermissionsHolder.isMoreShowPi()) {
                Intent intent = new Intent(PurchaseDetailActivity.this, StockIndexActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(PurchaseDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike onNavBack, the back key always redirects home, whatever pageFlag the Intent
        // carries.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (PermissionsHolder.isMoreShowPi()) {
                Intent intent = new Intent(PurchaseDetailActivity.this, StockIndexActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(PurchaseDetailActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
            // Returning true consumes the event, so the default back behaviour in super.onKeyDown
            // does not also run.
            return true;
        }
        // Every other key, and the back key's ACTION_UP, keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
