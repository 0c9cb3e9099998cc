/*
 * Shows a list of materials where one row at a time is selected and each row holds an editable
 * quantity. The selected index lives in selectPosition, which the adapter and every holder share.
 * Tapping a row or focusing its quantity field moves the selection. Typed text is written back
 * into that row's bean as tempQuantity, which onBindViewHolder later reads to refill the field.
 * setData has to run before the list is laid out, because mData is lateinit and getItemCount reads
 * it.
 */
package com.galrovio.canboss.view.inventory.adapter

import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.utils.inflate
import com.galrovio.canboss.utils.mapShow
import com.galrovio.canboss.widget.LimitEditText
import org.jetbrains.anko.sdk21.coroutines.onClick
import org.jetbrains.anko.sdk21.coroutines.onFocusChange

class InventoryConfirmMaterialAdapter : RecyclerView.Adapter<InventoryConfirmMaterialAdapter.ConfirmMaterialHolder>() {

    /**
     * Index of the single checked row; it starts at 0, so the first row shows as checked before
     * any tap.
     */
    var selectPosition = 0

    private lateinit var mData: ArrayList<InventoryRawBean.MaterialListBean>

    /**
     * Stores the caller's list by reference, so quantities typed into rows end up in that same
     * list.
     */
    fun setData(data: ArrayList<InventoryRawBean.MaterialListBean>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmMaterialHolder =
            ConfirmMaterialHolder(inflate(R.layout.item_confirm_material, parent, false))

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ConfirmMaterialHolder, position: Int) {
        val bean = mData[position]
        holder.cbInventoryConfirmMaterialName.isChecked = selectPosition == position
        holder.cbInventoryConfirmMaterialName.text = bean.materialName
        holder.tvInventoryConfirmMaterialUnit.text = bean.unitName
        val quantity: Double? = bean.tempQuantity
        // A null tempQuantity shows an empty field instead of a zero.
        holder.edInventoryConfirmMaterialNumber.setText(if (quantity == null) "" else mapShow(quantity))
    }

    inner class ConfirmMaterialHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val cbInventoryConfirmMaterialName: CheckBox = itemView.findViewById(R.id.cbInventoryConfirmMaterialName)
        val tvInventoryConfirmMaterialUnit: TextView = itemView.findViewById(R.id.tvInventoryConfirmMaterialUnit)
        val edInventoryConfirmMaterialNumber: LimitEditText = itemView.findViewById(R.id.edInventoryConfirmMaterialNumber)

        init {
            itemView.onClick {
                // Tapping the row that is already selected does nothing and skips a full rebind.
                if (selectPosition == adapterPosition) return@onClick
                selectPosition = adapterPosition
                // A full refresh unchecks the old row and checks the new one.
                notifyDataSetChanged()
            }

            // Focusing the quantity field selects this row and refreshes the previously selected one
            edInventoryConfirmMaterialNumber.onFocusChange { _, hasFocus ->
                if (!hasFocus || selectPosition == adapterPosition) return@onFocusChange
                val oldPosition = selectPosition
                selectPosition = adapterPosition
                notifyItemChanged(oldPosition)
                // Only the old row is rebound; this row's checkbox is set directly instead of
                // rebinding this row, which would call setText on the field being edited.
                cbInventoryConfirmMaterialName.isChecked = true
            }

            edInventoryConfirmMaterialNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val bean = mData[adapterPosition]
                    bean.tempQuantity = if (s.isNullOrEmpty()) null else s.toString().toDouble()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }
}
