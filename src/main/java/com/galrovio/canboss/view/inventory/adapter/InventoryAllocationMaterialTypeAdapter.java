/*
 * Shows material categories as a selectable list in which the row at mSelectIndex is highlighted.
 * The selected row gets a white background and a left marker line, and the other rows get a grey
 * background and a right line. Each row also shows how many entries its bean's selectCount holds.
 * Tapping a row moves the selection, reports the new index to the callback and redraws every row,
 * which also refreshes the divider insets that depend on the selection.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialTypeBean;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import rx.functions.Action1;

public class InventoryAllocationMaterialTypeAdapter extends RecyclerView.Adapter<InventoryAllocationMaterialTypeAdapter.AllocationMaterialTypeViewHolder> implements HorizontalDividerItemDecoration.MarginProvider {
    private Context mContext;
    private Action1<Integer> mCallBack;
    private List<InventoryAllocationMaterialTypeBean> mData;
    /**
     * Starts at 0, so the first category is highlighted before any tap. It changes only on row
     * clicks, and setData does not reset it.
     */
    private int mSelectIndex = 0;

    public InventoryAllocationMaterialTypeAdapter(Action1<Integer> callBack, Context context) {
        mContext = context;
        mCallBack = callBack;
    }


    @Override
    public AllocationMaterialTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor, not the parent's context.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_material_type, parent, false);
        AllocationMaterialTypeViewHolder allocationMaterialTypeViewHolder = new AllocationMaterialTypeViewHolder(inflate);
        return allocationMaterialTypeViewHolder;
    }


    @Override
    public void onBindViewHolder(AllocationMaterialTypeViewHolder holder, int position) {
        if (position == mSelectIndex) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.ffffff));
            holder.mLeftLine.setVisibility(View.VISIBLE);
            holder.mRightLine.setVisibility(View.GONE);
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.f1f2f8));
            holder.mLeftLine.setVisibility(View.GONE);
            holder.mRightLine.setVisibility(View.VISIBLE);
        }
        InventoryAllocationMaterialTypeBean bean = mData.get(position);
        holder.mTxtName.setText(bean.getName());
        // The badge shows the number of entries, shows "..." above 99, and is hidden with its text
        // cleared at zero. For example, 5 shows "5" and 120 shows "...".
        int size = bean.selectCount.size();
        if (size > 0) {
            holder.mTxtTypeCount.setVisibility(View.VISIBLE);
            if (size > 99) {
                holder.mTxtTypeCount.setText("...");
            } else {
                holder.mTxtTypeCount.setText(String.valueOf(size));
            }
        } else {
            holder.mTxtTypeCount.setVisibility(View.GONE);
            holder.mTxtTypeCount.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<InventoryAllocationMaterialTypeBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // The dividers touching the selected row get no inset. With mSelectIndex 3, positions 2
        // and 3, the dividers just before and after it, return 0, and all other positions return
        // 15dp in pixels.
        if (position == mSelectIndex || position == mSelectIndex - 1) {
            return 0;
        } else {
            return DensityUtils.dp2px(mContext, 15);
        }
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    class AllocationMaterialTypeViewHolder extends RecyclerView.ViewHolder {
        private final View mLeftLine;
        private final View mRightLine;
        private final TextView mTxtName;
        private final TextView mTxtTypeCount;

        AllocationMaterialTypeViewHolder(View itemView) {
            super(itemView);
            mLeftLine = itemView.findViewById(R.id.view_line_material_type_left);
            mRightLine = itemView.findViewById(R.id.view_line_material_type_right);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_material_type_name);
            mTxtTypeCount = (TextView) itemView.findViewById(R.id.txt_type_select_count);

            itemView.setOnClickListener(view -> {
                // The position is read at click time, so it reflects the holder's current row.
                mSelectIndex = getAdapterPosition();
                if (mCallBack != null) {
                    mCallBack.call(mSelectIndex);
                }
                // Every row is rebound because the old and new selected rows both change colour
                // and lines, and the divider insets around both move too.
                notifyDataSetChanged();
            });
        }
    }
}
