/*
 * A full-width dialog whose views are set up in onCreate, which runs when the dialog is first
 * shown. The supplier list and its starting row come from the bean, and
 * PurchaseDetailItemDialogAdapter tracks the row the user picks. The confirm handler reads that
 * row back through selectPosition.
 */
package com.galrovio.canboss.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean
import com.galrovio.canboss.view.purchase.adapter.PurchaseDetailItemDialogAdapter

/**
 * 申购单详情：更换一个物料的供应商
 *
 * Lists the material's suppliers with the current one checked. 确定 writes the chosen supplier's
 * id, price and delivery date into the bean, moves the isSelected flag to it and then calls
 * onConfirm; 取消 leaves the bean as it was.
 */
class PurchaseDetailItemDialog(
    context: Context,
    private val bean: PurchaseMaterialListBean.MaterialListBean,
    private val onConfirm: () -> Unit
) : Dialog(context, R.style.smart_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_purchase_detail_item)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // A null supplier list becomes an empty one, so the dialog shows no rows and the starting
        // row is -1.
        val suppliers = bean.supplierList ?: emptyList<PurchaseMaterialListBean.MaterialListBean.SupplierListBean>()
        // The starting row is the supplier whose id equals the bean's supplierId, else the first
        // one flagged isSelected, else -1; with ids A, B, C and supplierId B it is 1.
        var current = suppliers.indexOfFirst { it.supplierId == bean.supplierId }
        if (current < 0) current = suppliers.indexOfFirst { it.isSelected }
        val adapter = PurchaseDetailItemDialogAdapter(suppliers, current)

        findViewById<TextView>(R.id.tv_purchase_detail_item_dialog_name)!!.text = bean.materialName
        findViewById<RecyclerView>(R.id.rcy_purchase_detail_item_dialog_supplier)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        findViewById<TextView>(R.id.tv_purchase_detail_item_dialog_cancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_purchase_detail_item_dialog_confirm)!!.setOnClickListener {
            val position = adapter.selectPosition
            // An out-of-range row, such as -1 when nothing is picked, leaves the bean and the
            // flags unchanged, but the dialog still closes and onConfirm still runs.
            if (position in suppliers.indices) {
                val supplier = suppliers[position]
                bean.supplierId = supplier.supplierId
                bean.materialPrice = supplier.materialPrice
                bean.deliveryDate = supplier.deliveryDate
                suppliers.forEachIndexed { index, item -> item.isSelected = index == position }
            }
            dismiss()
            onConfirm()
        }
    }
}
