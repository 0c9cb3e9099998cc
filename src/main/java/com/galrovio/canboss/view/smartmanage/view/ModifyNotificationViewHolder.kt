/*
 * Binds one changed ModifyNotifyRecord to a list row, showing the old and new price, quantity and
 * amount side by side. The views are looked up once per holder, and setRecord() fills them on
 * every bind. The caller's tID only chooses the label of the price row; all other values come from
 * the record.
 */
package com.galrovio.canboss.view.smartmanage.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.smart.ModifyNotifyRecord

/**
 * One changed material of a receipt (1), return (2) or pricing (3) document: the old value beside
 * the new one for price, quantity and amount.
 */
class ModifyNotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val txtMaterialName = itemView.findViewById<View>(R.id.txt_material_name) as TextView
    private val txtDocumentsDate = itemView.findViewById<View>(R.id.txt_documents_date) as TextView
    private val txtSupplierName = itemView.findViewById<View>(R.id.txt_supplier_name) as TextView
    private val txtPriceLabel = itemView.findViewById<View>(R.id.txt_price_label) as TextView
    private val txtOldPrice = itemView.findViewById<View>(R.id.txt_old_price) as TextView
    private val txtNewPrice = itemView.findViewById<View>(R.id.txt_new_price) as TextView
    private val txtOldQuantity = itemView.findViewById<View>(R.id.txt_old_quantity) as TextView
    private val txtNewQuantity = itemView.findViewById<View>(R.id.txt_new_quantity) as TextView
    private val txtOldAmount = itemView.findViewById<View>(R.id.txt_old_amount) as TextView
    private val txtNewAmount = itemView.findViewById<View>(R.id.txt_new_amount) as TextView
    private val txtOperatorName = itemView.findViewById<View>(R.id.txt_operator_name) as TextView
    private val txtReason = itemView.findViewById<View>(R.id.txt_reason) as TextView

    /**
     * Only tID 3 selects the pricing label. Every other value, not just 1 and 2, gets the net
     * price label.
     */
    fun setRecord(record: ModifyNotifyRecord, tID: Int) {
        // A missing unit becomes empty text, so quantities read "5" rather than "5null".
        val unit = record.unitName.orEmpty()
        txtMaterialName.text = record.materialName.orEmpty()
        txtDocumentsDate.text = record.documentsDate.orEmpty()
        txtSupplierName.text = record.supplierName.orEmpty()
        // A pricing document changes the agreed price; receipts and returns change the net price.
        txtPriceLabel.setText(if (tID == 3) R.string.msg_modify_label_pricing else R.string.msg_modify_label_net_price)
        txtOldPrice.text = orDash(record.oldPrice)
        txtNewPrice.text = orDash(record.newPrice)
        // Both quantities carry the same unit, so old 5 and new 8 in kg give "5kg" and "8kg". A
        // missing old quantity shows "--kg".
        txtOldQuantity.text = orDash(record.oldQuantity) + unit
        txtNewQuantity.text = orDash(record.newQuantity) + unit
        txtOldAmount.text = orDash(record.oldAmount)
        txtNewAmount.text = orDash(record.newAmount)
        txtOperatorName.text = record.operatorName.orEmpty()
        txtReason.text = orDash(record.reason)
    }

    /**
     * Null or empty becomes "--", so a blank side of an old/new pair still reads as absent.
     */
    private fun orDash(value: String?): String = if (value.isNullOrEmpty()) "--" else value
}
