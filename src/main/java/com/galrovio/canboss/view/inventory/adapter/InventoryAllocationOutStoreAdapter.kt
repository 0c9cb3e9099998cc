/*
 * Lists stores by name in a RecyclerView from a list fixed at construction. Each holder gets its
 * click listener once, when it is created. A tap turns the holder's position back into a store and
 * passes it to clicksStore.
 */
package com.galrovio.canboss.view.inventory.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOutStore

class InventoryAllocationOutStoreAdapter(val data: List<InventoryAllocationOutStore>?, val clicksStore: (InventoryAllocationOutStore) -> Unit) : RecyclerView.Adapter<InventoryAllocationOutStoreAdapter.InventoryAllocationOutStoreHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InventoryAllocationOutStoreHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_stalls, parent, false)
        val holder = InventoryAllocationOutStoreHolder(view)
        // The click maps the position straight into data, so rows and list entries must keep the
        // same order.
        holder.setClickCallback { clicksStore.invoke(data!![it]) }
        return holder
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder never runs without data.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: InventoryAllocationOutStoreHolder, position: Int) {
        val dept = data!![position]
        // Despite its name, dept holds a store, and its storeName becomes the row's text.
        holder.textView.text = dept.storeName
    }

    inner class InventoryAllocationOutStoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(R.id.txt_item_select_stalls_name)

        fun setClickCallback(clicks: (pos: Int) -> Unit) {
            itemView.setOnClickListener {
                // Taps on a holder with NO_POSITION (-1), such as one being removed, are dropped.
                if (adapterPosition != -1) {
                    clicks.invoke(adapterPosition)
                }
            }
        }

    }
}
