/*
 * Lists departments by name in a RecyclerView, one row per entry in data. Each holder gets its
 * click listener once, when it is created. A tap turns the holder's position back into a
 * department from data and passes it to clicksDept.
 */
package com.galrovio.canboss.view.inventory.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOutDept

/**
 * data is a public var that can be reassigned, but nothing here calls a notify method after a
 * reassignment.
 */
class InventoryAllocationOutDeptAdapter(var data: List<InventoryAllocationOutDept>? = null, val clicksDept: (InventoryAllocationOutDept) -> Unit) : RecyclerView.Adapter<InventoryAllocationOutDeptAdapter.InventoryAllocationOutDeptHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InventoryAllocationOutDeptHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_stalls, parent, false)
        val holder = InventoryAllocationOutDeptHolder(view)
        // The index is looked up in data when the tap happens, so it uses whatever list data holds
        // at that moment.
        holder.setClickCallback { clicksDept.invoke(data!![it]) }
        return holder
    }

    override fun getItemCount(): Int {
        // An unset list counts as zero rows.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: InventoryAllocationOutDeptHolder, position: Int) {
        val dept = data!![position]
        holder.textView.text = dept.departmentName
    }

    inner class InventoryAllocationOutDeptHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(R.id.txt_item_select_stalls_name)

        fun setClickCallback(clicks: (pos: Int) -> Unit) {
            itemView.setOnClickListener {
                // -1 is RecyclerView's NO_POSITION, seen when a holder has been removed or is not
                // yet laid out, so such taps are ignored.
                if (adapterPosition != -1) {
                    clicks.invoke(adapterPosition)
                }
            }
        }
    }

}
