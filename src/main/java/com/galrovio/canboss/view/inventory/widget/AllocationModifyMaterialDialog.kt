/*
 * Shows a bottom sheet for editing one material line of an allocation order: it fills read-only
 * fields from the bean plus the outgoing department name, and pre-fills an editable quantity. Save
 * parses that quantity, writes it into the same bean object the caller passed in, runs callBack
 * with no arguments, then closes. The caller learns the new value only by reading the bean it
 * passed in.
 */
package com.galrovio.canboss.view.inventory.widget

import android.app.Activity
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean
import com.galrovio.canboss.utils.DoubleOperation
import com.galrovio.canboss.utils.StringUtils
import com.galrovio.canboss.widget.LimitEditText
import org.jetbrains.anko.sdk21.coroutines.onClick

class AllocationModifyMaterialDialog(val context: Activity, val bean: InventoryAllocationOrderDetailBean.MaterialListBean, private val outDeptName: String,
                                     val callBack: () -> Unit) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_allocation_modify_material)
        val dialogWindow = this.window
        // The layout params are edited as a copy and assigned back to the window below, which is
        // what makes the full-width setting take effect.
        val attributes: WindowManager.LayoutParams = dialogWindow.attributes
        //设置弹出界面点击其他地方不会消失，必须点击关闭按钮
        setCanceledOnTouchOutside(false)
        //设置dialog宽度充满屏幕
        attributes.width = FrameLayout.LayoutParams.MATCH_PARENT
        this.window.attributes = attributes

        findViewById<ImageView>(R.id.ivAllocationModifyDialogClose)!!.onClick {
            dismiss()
        }
        findViewById<TextView>(R.id.tvAllocationModifyDialogName)!!.text = StringUtils.isEmpty(bean.name)
        findViewById<TextView>(R.id.tvAllocationModifyDialogUnit)!!.text = StringUtils.isEmpty(bean.unit)
        findViewById<TextView>(R.id.letAllocationModifyDialogApplyNumber)!!.text = DoubleOperation.getDecimalsRemoveEndZero(bean.applyQuantity)
        // The stock figure is labelled with the outgoing department name in parentheses.
        findViewById<TextView>(R.id.letAllocationModifyDialogStock)!!.text = "${DoubleOperation.getDecimalsRemoveEndZero(bean.currentInventory)} ($outDeptName)"
        findViewById<LimitEditText>(R.id.letAllocationModifyDialogNumber)!!.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.num))
        findViewById<TextView>(R.id.tvAllocationModifyDialogCancel)!!.onClick {
            dismiss()
        }
        findViewById<TextView>(R.id.tvAllocationModifyDialogSave)!!.onClick {
            val num = findViewById<LimitEditText>(R.id.letAllocationModifyDialogNumber)!!.text.toString().toDoubleOrNull() ?: return@onClick
            bean.num = num
            // callBack runs after the bean is updated, so the caller reads the new num.
            callBack()
            dismiss()
        }
    }
}
