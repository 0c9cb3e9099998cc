/*
 * Shows suppliers as check boxes in a list and keeps at most one row checked. The selection starts
 * at the index passed to the constructor. Tapping a row moves the selection there and redraws the
 * whole list.
 */
package com.galrovio.canboss.view.purchase.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean
import com.galrovio.canboss.utils.inflate

import org.jetbrains.anko.sdk21.coroutines.onClick

class PurchaseDetailItemDialogAdapter(val mData: List<PurchaseMaterialListBean.MaterialListBean.SupplierListBean>, val position: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The public getter exposes the chosen index, and only a row tap changes it. If the starting
     * index lies outside 0 until mData.size, no row shows as checked until the first tap.
     */
    var selectPosition = position
        private set


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PurchaseItemDialogHolder(inflate(R.layout.item_purchase_detail_item_dialog, parent, false))
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PurchaseItemDialogHolder
        // The checked state comes only from selectPosition, so a recycled holder never keeps an
        // earlier row's tick.
        itemHolder.cbSelect.isChecked = position == selectPosition
        itemHolder.cbSelect.text = mData[position].supplierName
    }

    override fun getItemId(position: Int): Long = position.toLong()

    inner class PurchaseItemDialogHolder(val view: View)
        : RecyclerView.ViewHolder(view) {

        val cbSelect: CheckBox = view.findViewById<CheckBox>(R.id.cbPurchaseDetailDialogItemSupplier)!!

        init {
            itemView.onClick {
                selectPosition = adapterPosition
                // Rebinding every row is what clears the check box of the previously selected row.
                notifyDataSetChanged()
            }
        }
    }
}
