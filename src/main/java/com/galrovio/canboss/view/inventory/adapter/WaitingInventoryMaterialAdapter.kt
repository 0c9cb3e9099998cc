/*
 * Displays a list of materials waiting for inventory and writes the user's edits straight back
 * into each MaterialListBean. The constructor's inventoryType picks one row layout for every row:
 * 0 gives a RawHolder with a net-weight radio choice and a number field, and 1 or 2 gives an
 * EasyOrFixedHolder with only a number field. An empty list shows a single no-data row. setData
 * must be called before rows appear. Each holder field carries its bound position as a tag, and
 * edits are handled only while the tag still matches and the field has focus.
 */
package com.galrovio.canboss.view.inventory.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.jakewharton.rxbinding.widget.RxTextView
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.utils.inflate
import com.galrovio.canboss.utils.DoubleOperation
import com.galrovio.canboss.widget.AddAndSubtractView
import com.galrovio.canboss.widget.LimitEditText

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class WaitingInventoryMaterialAdapter(val inventoryType: Int, val callBack: (material: InventoryRawBean.MaterialListBean,
                                                                             type: Int) -> Unit) : RecyclerView
.Adapter<RecyclerView.ViewHolder>() {
    // Null until setData runs, so getItemCount reports 0 and getItemViewType is never reached with
    // a null list.
    private var mData: List<InventoryRawBean.MaterialListBean>? = null

    fun setData(data: List<InventoryRawBean.MaterialListBean>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> RawHolder(inflate(R.layout.item_waiting_inventor_raw, parent, false))
            1, 2 -> EasyOrFixedHolder(inflate(R.layout.item_waiting_inventor_easy_or_fixed, parent, false))
            else -> NoDataHolder(inflate(R.layout.item_no_search_data, parent, false))
        }
    }

    // Null gives 0 rows, an empty list gives 1 placeholder row, and otherwise one row per bean.
    override fun getItemCount(): Int {
        return mData?.run {
            if (isEmpty()) 1 else size
        }
                ?: 0
    }

    // An empty list returns 4, which onCreateViewHolder's else branch turns into a NoDataHolder.
    // Any inventoryType other than 0, 1 or 2 does the same, and onBindViewHolder then leaves that
    // row alone.
    override fun getItemViewType(position: Int): Int {
        return if (mData!!.isEmpty()) 4 else inventoryType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> bindRawData(holder as RawHolder, position, mData!![position])
            1, 2 -> bindEasyOrFixedData(holder as EasyOrFixedHolder, position, mData!![position])
        }
    }

    // Shows the bean and installs fresh listeners on every bind, so a recycled holder edits only
    // its current bean.
    private fun bindRawData(holder: RawHolder, position: Int, bean: InventoryRawBean.MaterialListBean) {
        val quantity = bean.quantity
        holder.txtName.text = bean.materialName
        // If quantity passes the whole-number check it is shown as an Int string. Otherwise
        // DoubleOperation formats it. A null quantity clears the field.
        quantity?.run {
            if ((this as Any) == this.toInt()) holder.edtNumber
                    .setText(quantity.toInt().toString()) else holder.edtNumber
                    .setText(DoubleOperation.getDecimalsRemoveEndZero(quantity.toDouble()))
        } ?: holder.edtNumber.setText("")
        // Clears the recycled holder's previous selection before the bean's own isNetWeight choice
        // is applied.
        holder.rgRoot.clearCheck()
        holder.rbAlreadyDeal.tag = position
        holder.rbUntreated.tag = position

        holder.txtCompany.text = bean.unitName
        // An isNetWeight of 1 checks rbAlreadyDeal. Any other value, 0 included, checks
        // rbUntreated.
        if (bean.isNetWeight == 1) holder.rbAlreadyDeal.isChecked = true else holder
                .rbUntreated.isChecked = true

        // The tag test skips the write when the holder has since been bound to another position.
        holder.rbAlreadyDeal.setOnClickListener {
            if (holder.rbAlreadyDeal.tag as Int == position) {
                bean.isNetWeight = 1
            }
        }
        holder.rbUntreated.setOnClickListener {
            if (holder.rbUntreated.tag as Int == position) {
                bean.isNetWeight = 0
            }
        }
        holder.edtNumber.setTag(position)
        holder.edtNumber.setOnTextChangeListener { s ->
            val tag = holder.edtNumber.tag as Int
            // Text changes made while the field lacks focus are not written to the bean or passed
            // to the callback.
            if (tag == position && holder.edtNumber.hasFocus()) {
                // In this row an empty field sets quantity to null and reports type 1. The
                // EasyOrFixed row reports type 1 but keeps the old quantity.
                if (TextUtils.isEmpty(s) || "" == s) {
                    bean.quantity = null
                    callBack(bean, 1)
                } else {
                    val decimals = DoubleOperation.getDecimals(s.toDouble())
                    bean.quantity = decimals.toDouble()
                    callBack(bean, 2)
                }
            }
        }
    }

    // Binds the name, unit and quantity display in the same way as bindRawData, but edits arrive
    // through a debounced Rx subscription instead of a listener.
    private fun bindEasyOrFixedData(holder: EasyOrFixedHolder, position: Int, bean: InventoryRawBean.MaterialListBean) {
        holder.etNumber.tag = position
        holder.txtName.text = bean.materialName
        holder.txtCompany.text = bean.unitName
        val quantity = bean.quantity
        quantity?.run {
            if ((this as Any) == this.toInt()) holder.etNumber.setEditText(quantity.toInt().toString()) else holder.etNumber.setEditText(DoubleOperation.getDecimalsRemoveEndZero(quantity.toDouble()))
        } ?: holder.etNumber.setEditText("")

        // Each bind replaces the holder's previous subscription. debounce lets through only the last change in a 100
        // ms window and emits off the main thread, so observeOn brings it back before touching
        // views.
        holder.subscription?.unsubscribe()
        // Reads the field's current trimmed text rather than the emitted charSequence, so the
        // value matches what is shown when the event runs.
        holder.subscription = RxTextView.textChanges(holder.etNumber).debounce(100, TimeUnit
                .MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { charSequence ->
            val tag = holder.etNumber.tag as Int
            if (tag == position && holder.etNumber.hasFocus()) {
                val s = holder.etNumber.text.toString().trim()
                if (TextUtils.isEmpty(s) || "" == s) {
                    callBack(bean, 1)
                } else {
                    val decimals = DoubleOperation.getDecimals(s.toDouble())
                    bean.quantity = decimals.toDouble()
                    callBack(bean, 2)
                }
            }
        }
    }

    inner class RawHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName = view.findViewById<TextView>(R.id.txtWaitingInventoryRawName)!!
        val rbAlreadyDeal = view.findViewById<RadioButton>(R.id.rbWaitingInventoryRawAlreadyDeal)!!
        val rbUntreated = view.findViewById<RadioButton>(R.id.rbWaitingInventoryRawUntreated)!!
        val edtNumber = view.findViewById<AddAndSubtractView>(R.id.edtWaitingInventoryRawNumber)!!
        val txtCompany = view.findViewById<TextView>(R.id.txtWaitingInventoryRawCompany)!!
        val rgRoot = view.findViewById<RadioGroup>(R.id.rgWaitingInventoryRawRoot)!!

        init {
            edtNumber.setShowDefaultValue(false)
            edtNumber.setStyleType(1)
        }
    }

    inner class EasyOrFixedHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName = view.findViewById<TextView>(R.id.tvWaitingEasyOrFixedName)!!
        val txtCompany = view.findViewById<TextView>(R.id.tvWaitingEasyOrFixedUnit)!!
        val etNumber = view.findViewById<LimitEditText>(R.id.etWaitingEasyOrFixedNumber)!!
        /**
         * Holds the active debounce subscription so the next bind can cancel it.
         */
        var subscription: Subscription? = null

        init {
            etNumber.isShowDefaultValue(false)
        }
    }

    // Empty-list placeholder with no bound data.
    inner class NoDataHolder(view: View) : RecyclerView.ViewHolder(view)
}
