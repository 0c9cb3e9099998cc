/*
 * Shows allocation requests waiting for examination as RecyclerView rows. The caller hands in a
 * list through setData, and each row is then bound from that list by position. A tap on a row
 * sends the row's position to the clickItem callback from the constructor.
 */
package com.galrovio.canboss.view.inventory.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.AllocationWaiterToExamineBean
import com.galrovio.canboss.utils.StringUtils
import com.galrovio.canboss.utils.inflate

import org.jetbrains.anko.sdk21.coroutines.onClick

class AllocationWaitingExamineAdapter(val clickItem: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setData is first called; getItemCount then reports 0, so onBindViewHolder's
     * non-null assertion is never reached with no data.
     */
    private var mData : List<AllocationWaiterToExamineBean>? = null

    /**
     * Keeps the given list reference and redraws every row, since notifyDataSetChanged gives no
     * finer change detail.
     */
    fun setData(data: List<AllocationWaiterToExamineBean>){
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ExamineHolder(inflate(R.layout.item_allocation_waiting_to_examine, parent, false))
    }

    override fun getItemCount(): Int {

        // Returns the list size, or 0 when no list has been set yet.
        mData?.let {
            return it.size
        }?: let {return 0}

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ExamineHolder

        mData!![position].let {
            // Joins two fields with one space, for example "A" and "B" give "A B"; the next line
            // builds the incoming side the same way.
            holder.tvOutName.text = it.toStoreName + " " + it.outDeptName
            holder.tvInName.text = it.storeName + " " + it.inDeptName
            holder.tvDate.text = StringUtils.isEmpty(it.countDate)
            holder.tvPerson.text = it.applicant
        }
    }

    /**
     * Each id equals its row position, so row 3 gets 3L and ids follow position rather than the
     * item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ExamineHolder(view : View) : RecyclerView.ViewHolder(view) {
        val tvOutName = view.findViewById<TextView>(R.id.tvExamineOutDeptName)!!
        val tvInName = view.findViewById<TextView>(R.id.tvExamineInDeptName)!!
        val tvDate = view.findViewById<TextView>(R.id.tvExamineApplyDate)!!
        val tvPerson = view.findViewById<TextView>(R.id.tvExamineApplyPersonName)!!

        init {
            itemView.onClick {
                // Reads adapterPosition at click time rather than bind time, so it matches the
                // row's current place in the list.
                clickItem(adapterPosition)
            }
        }
    }
}
