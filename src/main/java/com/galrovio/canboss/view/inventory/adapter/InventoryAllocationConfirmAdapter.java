/*
 * Lists the materials of an allocation order for confirmation, with one extra row at the end that
 * asks to add another material. The row type is chosen by position. Every index inside the data
 * list shows a material with its name, unit, optional conversion text, a quantity editor and a
 * delete button, and the index just past the list shows the add row. Deleting removes the bean
 * from the caller's list in place, quantity edits write to the bean, and tapping the add row only
 * fires the callback supplied by the caller.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action0;
import com.galrovio.canboss.widget.AddAndSubtractView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 调拨单信息确认页面 adapter
 */

public class InventoryAllocationConfirmAdapter extends RecyclerView.Adapter implements HorizontalDividerItemDecoration.MarginProvider {

    /**
     * 调拨单原料列表
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> mData;
    /**
     * 定义点击事件CallBack
     */
    private Action0 callBack;
    /**
     * Used only to convert the 15dp divider margin into pixels.
     */
    private Context mContext;

    public InventoryAllocationConfirmAdapter(Action0 callBack, Context context)
    {
        this.callBack = callBack;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Type 1 comes from getItemViewType for positions inside the list; any other type gets the
        // add row.
        if (viewType == 1)//调拨单原料
        {
            return new AllocationConfirmViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventor_allocation_confirm, parent, false));
        }
        else//添加调拨单原料
        {
            return new AllocationAddMaterialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventor_material_add, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Only material rows need binding, because the add row's text and click handling are set
        // once in its holder's constructor.
        if (getItemViewType(position) == 1)
        {
            final InventoryAllocationMaterialDetailBean bean = mData.get(position);
            AllocationConfirmViewHolder realHolder = (AllocationConfirmViewHolder) holder;
            realHolder.mTxtName.setText(bean.getName());
            realHolder.mTxtCompany.setText(bean.getUnit());
            String unitDesc = bean.getUnitDesc();
            // A null or empty conversion description hides the view with GONE, so it takes no
            // space.
            if (unitDesc == null || "".equals(unitDesc))
            {
                realHolder.mTxtConversion.setVisibility(View.GONE);
            }
            else
            {
                realHolder.mTxtConversion.setVisibility(View.VISIBLE);
                realHolder.mTxtConversion.setText(unitDesc);
            }
            // A null quantity shows an empty editor, a whole number such as 3.0 shows as 3, and
            // other values go through getDecimalsRemoveEndZero.
            Double num = bean.getNum();
            if (num == null)
            {
                realHolder.mTxtAddAndSubtract.setText("");
            }
            else if (num == num.intValue())
            {
                realHolder.mTxtAddAndSubtract.setText(String.valueOf(num.intValue()));
            }
            else
            {
                realHolder.mTxtAddAndSubtract.setText(DoubleOperation.getDecimalsRemoveEndZero(num));
            }
            // Clearing the editor stores null, not 0, in the bean; other text is parsed as a
            // double.
            realHolder.mTxtAddAndSubtract.setOnTextChangeListener((s) -> {
                if (s != null && s.equals("") == false)
                {
                    bean.setNum(Double.parseDouble(s));
                }
                else
                {
                    bean.setNum(null);
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        // Returns one more than the list size to make room for the add row, so three materials
        // give four rows; with no list set there are no rows at all.
        return mData == null ? 0 : mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Positions 0 to size-1 are materials and position size is the add row; with three
        // materials, position 3 is type 2.
        if (position < mData.size())
        {
            return 1;
        }
        else
        {
            return 2;
        }
    }

    /**
     * 设置数据的操作
     *
     * @param data 数据
     */
    public void setData(ArrayList<InventoryAllocationMaterialDetailBean> data)
    {

        mData = data;

        notifyDataSetChanged();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent)
    {
        // The last material row and the add row get a full-width divider; with three materials,
        // positions 2 and 3 return 0 and the others return 15dp.
        if (position == mData.size() - 1 || position == mData.size())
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

    /**
     * 调拨单 确认界面列表视图
     */
    private class AllocationConfirmViewHolder extends RecyclerView.ViewHolder
    {

        TextView mTxtName;
        AddAndSubtractView mTxtAddAndSubtract;
        TextView mTxtCompany;
        TextView mTxtConversion;
        Button mBtnDelete;

        AllocationConfirmViewHolder(View view)
        {
            super(view);
            mTxtName = (TextView) view.findViewById(R.id.txt_inventory_allocation_confirm_name);
            mTxtConversion = (TextView) view.findViewById(R.id.txt_inventory_allocation_confirm_conversion);
            mTxtAddAndSubtract = (AddAndSubtractView) view.findViewById(R.id.aasv_inventory_allocation_confirm);
            mTxtCompany = (TextView) view.findViewById(R.id.txt_inventory_allocation_confirm_company);
            mBtnDelete = (Button) view.findViewById(R.id.btn_inventory_allocation_delete_item);
            // throttleFirst passes the first click and drops any others within 500 ms, so a quick
            // double tap removes one row, not two.
            RxView.clicks(mBtnDelete).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((v) -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // Removes the bean from the caller's list itself, so the deletion is visible
                // outside the adapter.
                mData.remove(pos);
                InventoryAllocationConfirmAdapter.this.notifyItemRemoved(pos);
                // Asks the rows from the removed position onward to rebind against the shortened
                // list.
                InventoryAllocationConfirmAdapter.this.notifyItemRangeChanged(getLayoutPosition(), mData.size());
            });
        }
    }

    /**
     * 调拨单 添加原料
     */
    private class AllocationAddMaterialViewHolder extends RecyclerView.ViewHolder
    {

        AllocationAddMaterialViewHolder(View view)
        {
            super(view);
            TextView textView = (TextView) view;
            textView.setText(R.string.allocation_add);
            // Clicks within 600 ms of an accepted one are dropped; an accepted click only runs the
            // caller's callback.
            RxView.clicks(view).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe((v) -> {
                InventoryAllocationConfirmAdapter.this.callBack.call();
            });
        }
    }
}
