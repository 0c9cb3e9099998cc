/*
 * Displays a read-only list of material lines, each with its counted quantity and a signed
 * profit-or-loss amount coloured by its sign. Data comes through setData or by assigning mData
 * directly. Until then the list shows nothing, because getItemCount treats a null mData as zero
 * rows.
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

class InventoryHistoryDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mData: List<InventoryMonitorNoDetailBean.MaterialListBean>? = null

    fun setData(data: List<InventoryMonitorNoDetailBean.MaterialListBean>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            HistoryDetailHolder(inflate(R.layout.item_inventory_history_detail, parent, false))

    override fun getItemCount(): Int = mData?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HistoryDetailHolder
        // The !! holds because rows are bound only for positions below getItemCount, which is 0
        // while mData is null.
        val beanView = mData!![position]
        holder.tvName.text = beanView.materialName
        // Quantity and unit are joined with no space, and a null unitName adds nothing; for
        // example, 3.5 with "kg" gives mapShow(3.5) followed by "kg".
        holder.tvCount.text = "${mapShow(beanView.quantity)}${beanView.unitName ?: ""}"
        val beanViewProfitlostQuantity = beanView.profitlostQuantity
        // Positive values get an explicit "+"; zero gets no sign, and negatives keep whatever sign
        // mapShow gives.
        holder.tvLoss.text =
                if (beanViewProfitlostQuantity > 0)
                    "+${mapShow(beanViewProfitlostQuantity)}${beanView.unitName ?: ""}"
                else
                    "${mapShow(beanViewProfitlostQuantity)}${beanView.unitName ?: ""}"
        // Zero, gain and loss each get their own colour; the check is an exact comparison with
        // 0.0, so any tiny nonzero value counts as a gain or a loss.
        holder.tvLoss.setTextColor(
                when {
                    beanViewProfitlostQuantity == 0.0 -> res2Color(R.color.a00000)
                    beanViewProfitlostQuantity > 0 -> res2Color(R.color.df302b)
                    else -> res2Color(R.color.smart_05b14a)
                }
        )
    }

    /**
     * Looks up the three text views once per holder, so binding does not repeat findViewById.
     */
    inner class HistoryDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvItemInventoryHistoryDetailName)
        val tvCount: TextView = view.findViewById(R.id.tvItemInventoryHistoryDetailCount)
        val tvLoss: TextView = view.findViewById(R.id.tvItemInventoryHistoryDetailLoss)
    }
}
