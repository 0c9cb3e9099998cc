/*
 * Shows a confirmation overlay with the count of must-check materials not yet counted. The Submit
 * and Look buttons pass CALL_TYPE_SUBMIT or CALL_TYPE_LOOK_MUST to callBack and then dismiss,
 * while Cancel only dismisses.
 */
package com.galrovio.canboss.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galrovio.canboss.R
import com.galrovio.canboss.utils.inflate

import org.jetbrains.anko.sdk21.coroutines.onClick

/**
 * 盘点提交存在必检物料时的提醒弹窗
 */
class InventorySubmitMustAlert(
    val context: Context,
    mustInventoryCount: Int,
    val callBack: (type: Int) -> Unit
) : OverLayer(context) {

    /**
     * Assigns tvStr, which the init block reads afterwards.
     */
    override fun getView(context: Context?, parent: ViewGroup?): View {
        val view = inflate(R.layout.view_inventory_submit_must, parent!!, false)
        tvStr = view.findViewById(R.id.tvInventorySubmitMust)
        view.findViewById<View>(R.id.tvInventorySubmitMustSubmit).onClick {
            callBack(CALL_TYPE_SUBMIT)
            dismiss()
        }
        view.findViewById<View>(R.id.tvInventorySubmitMustLook).onClick {
            callBack(CALL_TYPE_LOOK_MUST)
            dismiss()
        }
        view.findViewById<View>(R.id.tvInventorySubmitMustCancel).onClick {
            dismiss()
        }
        return view
    }

    private lateinit var tvStr : TextView

    init {
        // Empty handler so clicks on the container are consumed
        container.onClick {
        }
        // tvStr must already be set by getView when this runs, or reading the lateinit property
        // throws.
        tvStr.text = "还有${mustInventoryCount}个待盘物料尚未盘点，您确定要提交盘点单吗？（未盘的物料系统将自动补0）"
    }
}

/**
 * Values passed to callBack to tell which button was pressed.
 */
const val CALL_TYPE_SUBMIT = 1
const val CALL_TYPE_LOOK_MUST = 2
