/*
 * A two-step picker inside a dialog, where one RecyclerView swaps between a store list and the
 * chosen store's department list. The stores arrive in newInstance's arguments, and the store
 * adapter is built once in onCreateView and reused when the back arrow is tapped. Picking a
 * department reports the store and department ids and names to the attached host and then
 * dismisses.
 */
package com.galrovio.canboss.view.inventory.widget

import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOutStore
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationOutDeptAdapter
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationOutStoreAdapter

/**
 * 门店调拨选择调出部门：先选门店，再选该门店的部门。选中后回调宿主的 [InventoryAllocationOutStoreListener]。
 */
class InventoryAllocationOutStoreDialog : DialogFragment() {

    interface InventoryAllocationOutStoreListener {
        fun outStoreSelect(id: Long, StoreName: String, deptId: Long, deptName: String)
    }

    companion object {
        private const val KEY_SOURCES = "out_store_sources"

        @JvmStatic
        fun newInstance(sources: ArrayList<InventoryAllocationOutStore>): InventoryAllocationOutStoreDialog {
            val dialog = InventoryAllocationOutStoreDialog()
            dialog.arguments = Bundle().apply { putParcelableArrayList(KEY_SOURCES, sources) }
            return dialog
        }
    }

    private var listener: InventoryAllocationOutStoreListener? = null
    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var rcyContent: RecyclerView
    private lateinit var storeAdapter: InventoryAllocationOutStoreAdapter

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host becomes the listener only if it implements the interface; otherwise a selection
        // just dismisses.
        listener = context as? InventoryAllocationOutStoreListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the dialog stops holding the host.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_inventory_allocation_out_store, container, false)
        // The !! makes a view missing from the layout fail here at once.
        tvTitle = view.findViewById<TextView>(R.id.tvOutStoreDialogTitle)!!
        ivBack = view.findViewById<ImageView>(R.id.ivOutStoreDialogBack)!!
        rcyContent = view.findViewById<RecyclerView>(R.id.rcyOutStoreDialog)!!
        view.findViewById<ImageView>(R.id.ivOutStoreDialogClose)!!.setOnClickListener { dismiss() }
        ivBack.setOnClickListener { showStores() }
        rcyContent.layoutManager = LinearLayoutManager(activity)

        // A missing argument list reaches the adapter as null.
        val sources = arguments?.getParcelableArrayList<InventoryAllocationOutStore>(KEY_SOURCES)
        storeAdapter = InventoryAllocationOutStoreAdapter(sources) { store -> showDepts(store) }
        showStores()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists: the window spans the full width, and its
        // height follows the content.
        dialog?.window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    private fun showStores() {
        tvTitle.setText(R.string.inventory_allocation_select_out_store)
        ivBack.visibility = View.GONE
        // The back arrow is hidden on the first step, and reusing storeAdapter shows the store
        // list as it was built.
        rcyContent.adapter = storeAdapter
    }

    private fun showDepts(store: InventoryAllocationOutStore) {
        tvTitle.text = store.storeName
        ivBack.visibility = View.VISIBLE
        // A fresh department adapter is made for each store; null store or department names are
        // sent as empty strings.
        rcyContent.adapter = InventoryAllocationOutDeptAdapter(store.departmentList) { dept ->
            listener?.outStoreSelect(store.storeId, store.storeName ?: "", dept.departmentId, dept.departmentName ?: "")
            dismiss()
        }
    }
}
