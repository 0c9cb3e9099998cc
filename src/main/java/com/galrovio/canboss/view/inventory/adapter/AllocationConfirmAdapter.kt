/*
 * RecyclerView adapter that lists allocation order materials for confirmation. Each row shows the
 * name, the applied quantity and the allocated quantity. The list is replaced as a whole through
 * setData, which redraws every row. Row taps are passed to the clickItem lambda given at
 * construction, carrying the tapped position. The item views are looked up once per holder, and
 * binding only writes text into them.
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
import org.jetbrains.anko.sdk21.coroutines.onClick

class AllocationConfirmAdapter(val clickItem: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Null until setData is first called. getItemCount then reports 0, so onBindViewHolder is not
     * called while it is null.
     */
    private var mDate: List<InventoryAllocationOrderDetailBean.MaterialListBean>? = null

    fun setData(materialList: List<InventoryAllocationOrderDetailBean.MaterialListBean>) {
        mDate = materialList
        // The whole list is invalidated, because the new list may differ in size and content from
        // the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AllocationConfirmHolder(inflate(R.layout.item_allocation_confirm, parent, false))
    }

    override fun getItemCount(): Int {
        return mDate?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as AllocationConfirmHolder
        // The non-null assertion relies on getItemCount having returned 0 while mDate was null.
        val bean = mDate!![position]
        itemHolder.tvName.text = StringUtils.isEmpty(bean.name)
        // The formatted number and the unit are joined directly with no separator, so a quantity
        // of 5 with unit "kg" is shown as the formatted 5 followed by "kg".
        itemHolder.tvApplyCount.text = DoubleOperation.getDecimalsRemoveEndZero(bean.applyQuantity) + bean.unit
        itemHolder.tvAllocationCount.text = DoubleOperation.getDecimalsRemoveEndZero(bean.num) + bean.unit
    }

    /**
     * The position is used as the id, so ids follow row order and not the bean.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class AllocationConfirmHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName = view.findViewById<TextView>(R.id.tvItemAllocationConfirmName)!!
        val tvApplyCount = view.findViewById<TextView>(R.id.tvItemAllocationConfirmApplyCount)!!
        val tvAllocationCount = view.findViewById<TextView>(R.id.tvItemAllocationConfirmAllocationCount)!!

        init {
            // The click passes adapterPosition as it is at tap time, not the position at bind
            // time. This keeps the reported index current after the list changes.
            itemView.onClick {
                clickItem.invoke(adapterPosition)
            }
        }

    }

}
