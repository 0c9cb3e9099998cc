/*
 * Lists inventory materials as rows showing name, quantity with unit, and a profit-or-loss
 * quantity whose sign picks a prefix and a text color. setData replaces the whole list and redraws
 * it, and a row tap hands that row's bean to the callBack given at construction. The holder is an
 * inner class so its click handler reads the adapter's current mData.
 */
package com.galrovio.canboss.view.inventory.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean
import com.galrovio.canboss.utils.inflate
import com.galrovio.canboss.utils.mapShow
import com.galrovio.canboss.utils.res2Color
import org.jetbrains.anko.sdk21.coroutines.onClick

class MonitorAdapter(val callBack: (bean: InventoryMonitorNoDetailBean.MaterialListBean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = HistoryDetailHolder(inflate(R.layout.item_inventory_monitor, parent, false))

    /**
     * Null until setData runs; getItemCount then reports zero, so binding and clicks never reach
     * the force-unwraps while it is empty.
     */
    var mData: List<InventoryMonitorNoDetailBean.MaterialListBean>? = null

    override fun getItemCount(): Int = mData?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val historyDetailHolder = holder as HistoryDetailHolder
        val data = mData!![position]
        holder.tvName.text = data.materialName
        historyDetailHolder.tvCount.text = "${data.quantity.mapShow()}${data.unitName ?: ""}"
        val loss = data.profitlostQuantity
        // Only positive values get an explicit plus sign; zero and negative values use the mapShow
        // text unchanged. A null unitName prints as nothing.
        historyDetailHolder.tvLoss.text = if (loss > 0) {
            "+${loss.mapShow()}${data.unitName ?: ""}"
        } else {
            "${loss.mapShow()}${data.unitName ?: ""}"
        }
        // Exact 0.0 comparison, so any nonzero value, however small, takes the gain or loss color.
        historyDetailHolder.tvLoss.setTextColor(when {
            loss == 0.0 -> res2Color(R.color.a00000)
            loss > 0.0 -> res2Color(R.color.df302b)
            else -> res2Color(R.color.smart_05b14a)
        })
    }

    fun setData(data: List<InventoryMonitorNoDetailBean.MaterialListBean>) {
        mData = data
        notifyDataSetChanged()
    }

    inner class HistoryDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById<TextView>(R.id.tvItemInventoryHistoryDetailName)!!
        val tvCount: TextView = view.findViewById<TextView>(R.id.tvItemInventoryHistoryDetailCount)!!
        val tvLoss: TextView = view.findViewById<TextView>(R.id.tvItemInventoryHistoryDetailLoss)!!

        init {
            itemView.onClick {
                // adapterPosition is NO_POSITION while a row is being removed or before layout
                // catches up; such taps are dropped instead of indexing the list with -1.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) callBack(mData!![pos])
            }
        }
    }
}
