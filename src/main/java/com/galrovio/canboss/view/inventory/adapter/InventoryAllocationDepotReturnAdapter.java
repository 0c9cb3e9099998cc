/*
 * Lists the materials of an allocation order for return to the depot. Each row shows a name, the
 * sent quantity with its unit, and a return-quantity editor bounded by 0 and the sent quantity.
 * Edits are written into the bound bean, so the list handed to setData carries the return amounts.
 * setData also records each bean's starting quantity in a separate list, and divider margins are
 * indented except under the last row.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.widget.AddAndSubtractView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * 调拨单退回仓库列表 adapter
 */

public class InventoryAllocationDepotReturnAdapter extends RecyclerView.Adapter<InventoryAllocationDepotReturnAdapter.AllocationDepotReturnViewHolder>
        implements HorizontalDividerItemDecoration.MarginProvider
{
    private ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean> mData;

    private Context mContext;

    public InventoryAllocationDepotReturnAdapter(Context context)
    {
        mContext = context;
    }

    /**
     * Holds the starting quantities captured by setData, one per row in the same order; a null
     * quantity is stored as null.
     */
    private ArrayList<Double> max = new ArrayList<>();

    @Override
    public AllocationDepotReturnViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new AllocationDepotReturnViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inventory_allocation_depot_return, parent, false));
    }

    @Override
    public void onBindViewHolder(AllocationDepotReturnViewHolder holder, final int position)
    {
        final InventoryAllocationOrderDetailBean.MaterialListBean bean = mData.get(position);
        holder.mTxtName.setText(bean.getName());
        // The bounds passed to the editor are 0 and this row's sent quantity.
        holder.mTxtReturnNumber.setMaxOrMin(0.0, bean.getSendQuantity());
        // A null quantity shows an empty editor, a whole value such as 4.0 shows as 4, and other
        // values go through getDecimalsRemoveEndZero.
        Double num = bean.getNum();
        if (num == null)
        {
            holder.mTxtReturnNumber.setText("");
        }
        else if (num == num.intValue())
        {
            holder.mTxtReturnNumber.setText(String.valueOf(num.intValue()));
        }
        else
        {
            holder.mTxtReturnNumber.setText(DoubleOperation.getDecimalsRemoveEndZero(num));
        }
        // The formatted sent quantity is followed directly by the unit, with no separator between
        // them.
        holder.mTxtConpany.setText(String.valueOf(DoubleOperation
                .getDecimalsRemoveEndZero(bean.getSendQuantity()) + bean.getUnit()));
        // the tag guards against a recycled view writing into another row's bean
        holder.mTxtReturnNumber.setTag(position);
        holder.mTxtReturnNumber.setOnTextChangeListener((s) -> {
            if ((Integer) holder.mTxtReturnNumber.getTag() == position)
            {
                // Clearing the editor stores null in the bean; anything else is parsed as a
                // double.
                if (s.equals(""))
                {
                    bean.setNum(null);
                }
                else
                {
                    bean.setNum(Double.parseDouble(s));
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Takes the caller's list itself and rebuilds the starting-quantity list from it before
     * refreshing every row.
     */
    public void setData(ArrayList<InventoryAllocationOrderDetailBean.MaterialListBean> data)
    {

        mData = data;
        if (max != null)
        {
            max.clear();
        }
        if (mData != null && mData.size() > 0)
        {
            for (int i = 0; i < mData.size(); i++)
            {
                max.add(mData.get(i).getNum());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent)
    {
        // Only the last row's divider starts at the left edge; with four rows, position 3 returns
        // 0 and positions 0 to 2 return 15dp.
        if (position == mData.size() - 1)
        {
            return 0;
        }
        return DensityUtils.dp2px(mContext, 15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent)
    {
        return 0;
    }

    class AllocationDepotReturnViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView mTxtName;
        private final TextView mTxtConpany;
        private final AddAndSubtractView mTxtReturnNumber;

        AllocationDepotReturnViewHolder(View view)
        {
            super(view);
            mTxtName = (TextView) view.findViewById(R.id.txt_inventory_allocation_depot_return_name);
            mTxtConpany = (TextView) view.findViewById(R.id.tvAllocationReturnItemApplyCount);
            mTxtReturnNumber = (AddAndSubtractView) view.findViewById(R.id.aasv_inventory_allocation_depot_return);

        }
    }
}
