/*
 * A picker for one side of a stock transfer, shown as a dimmed OverLayer over the current
 * activity. OverLayer's constructor calls getView first, which inflates the layout and fills the
 * title and list fields. The constructor then filters the given departments into mStalls, sets the
 * title by type and attaches StallsAdapter, whose holders read mStalls, mCurrentBean, mType and
 * mCallBack from the enclosing alert. A tap on the dimmed area or on the cancel text closes it
 * without any callback.
 */
package com.galrovio.canboss.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationStallsBean;
import com.galrovio.canboss.utils.functions.Action2;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <p>调拨：选择调入 / 调出部门</p>
 * <p>
 * Type 1 picks the incoming department, 2 the outgoing one within the store and 3 the outgoing one
 * of another store. Within the store the department already chosen on the other side is left out,
 * since a transfer needs two different departments. The current choice is shown checked. A tap on
 * a department closes the alert and reports it with 1 for the incoming side or 2 for the outgoing
 * side.
 */
public class InventoryAllocationSelectStallsAlert extends OverLayer {

    /**
     * Only types 1 and 3 are named; any other value, such as 2, is treated as an outgoing pick
     * within the store.
     */
    private static final int TYPE_IN = 1;
    private static final int TYPE_STORE_OUT = 3;

    /**
     * Assigned in getView during super(context); these fields have no initializer, so the values
     * set there survive the field initialization that runs after the super call.
     */
    private TextView mTxtTitle;
    private RecyclerView mRcyStalls;
    private final List<InventoryAllocationStallsBean> mStalls = new ArrayList<>();
    private final InventoryAllocationStallsBean mCurrentBean;
    private final int mType;
    private final Action2<Integer, InventoryAllocationStallsBean> mCallBack;

    public InventoryAllocationSelectStallsAlert(Context context, int type, List<InventoryAllocationStallsBean> stallsList,
                                                InventoryAllocationStallsBean otherSideBean,
                                                InventoryAllocationStallsBean currentBean,
                                                Action2<Integer, InventoryAllocationStallsBean> callBack) {
        super(context);
        this.mType = type;
        this.mCurrentBean = currentBean;
        this.mCallBack = callBack;
        // Setting a listener makes the container clickable, so taps on the content stop there
        // instead of reaching the dimmed root, whose listener would dismiss the layer.
        container.setOnClickListener(v -> {
        });
        for (InventoryAllocationStallsBean bean : stallsList) {
            // For example, with type 2 and an other-side department whose id is 7, a list with ids
            // 5, 7 and 9 shows only 5 and 9; with type 3, or with no other-side department, all
            // three stay.
            boolean sameAsOtherSide = otherSideBean != null && type != TYPE_STORE_OUT
                    && otherSideBean.getToProductLineId() == bean.getToProductLineId();
            if (!sameAsOtherSide) {
                mStalls.add(bean);
            }
        }
        mTxtTitle.setText(type == TYPE_IN ? R.string.inventory_allocation_select_in_stalls
                : R.string.inventory_allocation_select_out_stalls);
        mRcyStalls.setLayoutManager(new LinearLayoutManager(context));
        mRcyStalls.setAdapter(new StallsAdapter());
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_inventory_allocation_select_stalls_alert, parent, false);
        mTxtTitle = root.findViewById(R.id.txt_inventory_allocation_select_stalls_title);
        mRcyStalls = root.findViewById(R.id.rcy_inventory_allocation_select_stalls);
        root.findViewById(R.id.txt_inventory_allocation_select_stalls_cancel).setOnClickListener(v -> dismiss());
        return root;
    }

    private class StallsAdapter extends RecyclerView.Adapter<StallsHolder> {

        @NonNull
        @Override
        public StallsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StallsHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_inventory_allocation_select_stalls, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StallsHolder holder, int position) {
            InventoryAllocationStallsBean bean = mStalls.get(position);
            holder.mCtvName.setText(bean.getName());
            // Only the row whose id matches the current choice is checked; with no current choice
            // no row is.
            holder.mCtvName.setChecked(mCurrentBean != null
                    && mCurrentBean.getToProductLineId() == bean.getToProductLineId());
        }

        @Override
        public int getItemCount() {
            return mStalls.size();
        }
    }

    private class StallsHolder extends RecyclerView.ViewHolder {
        final CheckedTextView mCtvName;

        StallsHolder(View itemView) {
            super(itemView);
            mCtvName = itemView.findViewById(R.id.ctv_inventory_allocation_select_stalls_name);
            itemView.setOnClickListener(v -> {
                // A holder that is not bound to an adapter item reports NO_POSITION, and the tap
                // is then dropped rather than indexing mStalls with -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                dismiss();
                // The layer starts fading out before the caller hears of the pick; types 2 and 3
                // both report 2.
                mCallBack.call(mType == TYPE_IN ? 1 : 2, mStalls.get(position));
            });
        }
    }
}
