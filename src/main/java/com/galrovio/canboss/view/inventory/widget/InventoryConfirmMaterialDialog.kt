/*
 * An overlay dialog shows the entered text above a list of materials, lets the user pick one
 * material and mark whether it has been counted, then reports that choice. getView inflates the
 * layout, wires up the list and both buttons, and keeps a reference to the adapter. setData fills
 * the dialog and must run after getView, because it writes to the text view and adapter that
 * getView assigns. Confirm writes the selection into the chosen material and passes its index to
 * the callback.
 */
package com.galrovio.canboss.view.inventory.widget

import android.content.Context
import android.support.annotation.NonNull
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.utils.inflate
import com.galrovio.canboss.utils.functions.Action1
import com.galrovio.canboss.view.inventory.adapter.InventoryConfirmMaterialAdapter
import com.galrovio.canboss.widget.OverLayer
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.ArrayList

import org.jetbrains.anko.sdk21.coroutines.onClick

class InventoryConfirmMaterialDialog(context: Context) : OverLayer(context) {
    lateinit var tvInventoryInputContent: TextView
    lateinit var adapter: InventoryConfirmMaterialAdapter
    lateinit var mMaterialList: ArrayList<InventoryRawBean.MaterialListBean>
    /**
     * The callback set by setData that confirm calls with the chosen index.
     */
    lateinit var mAction1: Action1<Int>

    override fun getView(context: Context, parent: ViewGroup): View {

        val inflate = inflate(R.layout.dialog_inventory_confirm_material, parent, false)
        tvInventoryInputContent = inflate.findViewById(R.id.tvInventoryInputContent)
        val tvInventoryConfirmConfirm: TextView = inflate.findViewById(R.id.tvInventoryConfirmConfirm)
        val tvInventoryConfirmCancel: TextView = inflate.findViewById(R.id.tvInventoryConfirmCancel)
        val rcyInventoryConfirmMaterialList: RecyclerView = inflate.findViewById(R.id.rcyInventoryConfirmMaterialList)
        val rgItemInventorMaterialConfirmRoot: RadioGroup = inflate.findViewById(R.id.rg_item_inventor_material_confirm_root)

        //rcy设置
        rcyInventoryConfirmMaterialList.apply {
            //添加分割线
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.dbdbdb)
                .size(1)
                .showLastDivider()
                .build())

            layoutManager = LinearLayoutManager(context)

            adapter = InventoryConfirmMaterialAdapter()
                .also {
                    // Inside apply, a plain adapter means the RecyclerView's own property, so the
                    // qualified this is needed to store the same instance in the dialog's field.
                    this@InventoryConfirmMaterialDialog.adapter = it
                }


        }

        tvInventoryConfirmCancel.onClick {
            dismiss()
        }

        tvInventoryConfirmConfirm.onClick {
            dismiss()
            // The adapter's selectPosition is used as an index into mMaterialList, so the adapter
            // and the dialog must share one list.
            val data = mMaterialList[adapter.selectPosition]
            //已盘点状态 1,表示净含量
            data.isNetWeight = if (rgItemInventorMaterialConfirmRoot.checkedRadioButtonId == R.id.rb_item_inventor_material_confirm_already_deal) 1 else 0
            // The pending tempQuantity becomes the real quantity only here, and cancel leaves
            // quantity unchanged.
            data.quantity = data.tempQuantity


            // The receiver gets the index of the material that was just updated in the shared
            // list.
            mAction1.call(adapter.selectPosition)

        }


        return inflate
    }

    fun setData(inputText: String,
                materialList: ArrayList<InventoryRawBean.MaterialListBean>,
                @NonNull action1: Action1<Int>
    ) {

        tvInventoryInputContent.text = inputText
        mMaterialList = materialList

        adapter.setData(mMaterialList)
        mAction1 = action1


    }

    init {
        //拦截触摸事件
        container.onClick { }

    }
}
