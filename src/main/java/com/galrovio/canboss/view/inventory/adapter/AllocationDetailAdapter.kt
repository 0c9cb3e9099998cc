/*
 * RecyclerView adapter for the rows of an allocation order's detail. An integer state, set
 * together with the list in setData, decides what each row shows. State 1 hides the allocated
 * amount behind "--". States 4 and 5 add a return label to rows with a positive returnQuantity.
 * Every bind writes or clears each field, because holders are recycled and would otherwise keep
 * text from an earlier row.
 */
package com.galrovio.canboss.view.inventory.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean
import com.galrovio.canboss.utils.DoubleOperation
import com.galrovio.canboss.utils.StringUtils
import com.galrovio.canboss.utils.inflate

class AllocationDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mDate: List<InventoryAllocationOrderDetailBean.MaterialListBean>? = null
    /**
     * Starts at 1, so until setData runs, rows would use the state-1 layout. In practice no rows
     * exist before then.
     */
    private var mState: Int = 1

    fun setData(materialList: List<InventoryAllocationOrderDetailBean.MaterialListBean>, state: Int) {
        mDate = materialList
        mState = state
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AllocationDetailHolder(inflate(R.layout.item_allocation_detail, parent, false))
    }

    override fun getItemCount(): Int {
        return mDate?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as AllocationDetailHolder
        // The non-null assertion is safe because getItemCount is 0 until setData has set mDate.
        val bean = mDate!![position]
        itemHolder.tvName.text = StringUtils.isEmpty(bean.name)
        itemHolder.tvApplyCount.text = DoubleOperation.getDecimalsRemoveEndZero(bean.applyQuantity) + bean.unit
        // In state 1 the allocated column shows "--". Every other state shows sendQuantity with
        // its unit, not the applied quantity.
        if (mState == 1) {
            itemHolder.tvAllocationCount.text = "--"
        } else {
            itemHolder.tvAllocationCount.text = DoubleOperation.getDecimalsRemoveEndZero(bean.sendQuantity) + bean.unit
        }

        // State 4 shows only the "(退货中)" marker when something is being returned. It shows no
        // amount.
        if (mState == 4) {
            if (bean.returnQuantity > 0) {
                itemHolder.tvReturn.text = "(退货中)"
                itemHolder.tvReturn.visibility = View.VISIBLE
            } else {
                itemHolder.tvReturn.text = ""
                itemHolder.tvReturn.visibility = View.GONE
            }
        } else if (mState == 5) {
            if (bean.returnQuantity > 0) {
                // In state 5 the returned amount is shown inside parentheses after "已退", for
                // example a returnQuantity of 3 with unit "box" becomes "(已退" + formatted 3 +
                // "box)".
                itemHolder.tvReturn.text = "(" + "已退" + DoubleOperation.getDecimalsRemoveEndZero(bean.returnQuantity) + (bean.unit + ")")
                itemHolder.tvReturn.visibility = View.VISIBLE
            } else {
                itemHolder.tvReturn.text = ""
                itemHolder.tvReturn.visibility = View.GONE
            }
        } else {
            // All other states, and rows with no positive return quantity, clear the text and set
            // the view to GONE so that a recycled holder shows no stale label.
            itemHolder.tvReturn.text = ""
            itemHolder.tvReturn.visibility = View.GONE
        }
    }

    /**
     * The position is used as the id, so ids follow row order and not the bean.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class AllocationDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName = view.findViewById<TextView>(R.id.tvItemAllocationDetailName)!!
        val tvApplyCount = view.findViewById<TextView>(R.id.tvItemAllocationDetailApplyCount)!!
        val tvAllocationCount = view.findViewById<TextView>(R.id.tvItemAllocationDetailAllocationCount)!!
        val tvReturn = view.findViewById<TextView>(R.id.tvItemAllocationDetailReturn)!!
    }


}
