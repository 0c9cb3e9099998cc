/*
 * Lists the detail records of one change group. The group's type picks a single row layout for the
 * whole list. Type 4 uses the supplement holder. Every other type uses the general holder, which
 * also receives the type.
 */
package com.galrovio.canboss.view.smartmanage.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.smart.ModifyNotifyRecord
import com.galrovio.canboss.model.bean.smart.ModifyNotifyRecordGroup

class ModifyNotificationAdapter(val data: ModifyNotifyRecordGroup) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored. Every row gets the same holder, decided by data.tID, which the
        // presenter sets before this adapter is built.
        if(data.tID==4){
            return ModifyNotificationSupplementViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_msg_modify_notify2, parent, false))
        }else{

            return ModifyNotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_msg_modify_notify1, parent, false))
        }
    }

    override fun getItemCount(): Int = data.detailList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each record is cast to ModifyNotifyRecord, and a holder of any other class is left
        // unbound.
        if(holder is ModifyNotificationViewHolder){
            holder as ModifyNotificationViewHolder
            val record = data.detailList[position]
            holder.setRecord(record as ModifyNotifyRecord , data.tID)
        }else if(holder is ModifyNotificationSupplementViewHolder){
            holder as ModifyNotificationSupplementViewHolder
            val record = data.detailList[position]
            holder.setRecord(record as ModifyNotifyRecord )
        }
    }

}
