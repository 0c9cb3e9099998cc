/*
 * Binds one ModifyNotifyRecord to a list row. setRecord() writes the record's fields into eight
 * TextViews that are looked up once, when the holder is constructed. Names, date and operator fall
 * back to empty text, while quantity, price, amount and reason fall back to "--".
 */
package com.galrovio.canboss.view.smartmanage.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.smart.ModifyNotifyRecord

/**
 * One material of a receipt entered afterwards (type 4). There is no old value, so only the
 * recorded quantity, price and amount are shown.
 */
class ModifyNotificationSupplementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up once per holder. The row layout must contain every one of these ids,
     * or the cast of null to TextView throws when the holder is created.
     */
    private val txtMaterialName = itemView.findViewById<View>(R.id.txt_material_name) as TextView
    private val txtDocumentsDate = itemView.findViewById<View>(R.id.txt_documents_date) as TextView
    private val txtSupplierName = itemView.findViewById<View>(R.id.txt_supplier_name) as TextView
    private val txtQuantity = itemView.findViewById<View>(R.id.txt_quantity) as TextView
    private val txtPrice = itemView.findViewById<View>(R.id.txt_price) as TextView
    private val txtAmount = itemView.findViewById<View>(R.id.txt_amount) as TextView
    private val txtOperatorName = itemView.findViewById<View>(R.id.txt_operator_name) as TextView
    private val txtReason = itemView.findViewById<View>(R.id.txt_reason) as TextView

    fun setRecord(record: ModifyNotifyRecord) {
        txtMaterialName.text = record.materialName.orEmpty()
        txtDocumentsDate.text = record.documentsDate.orEmpty()
        txtSupplierName.text = record.supplierName.orEmpty()
        // The unit follows the value with no space, so 12 and kg give "12kg". A missing quantity
        // gives "--kg", and a missing unit adds nothing.
        txtQuantity.text = orDash(record.newQuantity) + record.unitName.orEmpty()
        txtPrice.text = orDash(record.newPrice)
        txtAmount.text = orDash(record.newAmount)
        txtOperatorName.text = record.operatorName.orEmpty()
        txtReason.text = orDash(record.reason)
    }

    /**
     * Null and empty text both count as missing and show as "--".
     */
    private fun orDash(value: String?): String = if (value.isNullOrEmpty()) "--" else value
}
