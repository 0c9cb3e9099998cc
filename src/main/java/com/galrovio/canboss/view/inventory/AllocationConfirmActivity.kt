/*
 * Review screen for one allocation order. onCreate injects the presenter, reads the order id,
 * receiving department id and message id, wires the list and both action buttons, and then loads
 * the detail. The loaded materials are kept in mMaterialList, shown by the adapter, edited in
 * place through a dialog and sent unchanged by submit. The order state decides whether the bottom
 * bar with refuse and confirm is shown, and the bar's visibility also gates the edit dialog. After
 * a successful submit the screen broadcasts its message id, if it has one, and closes.
 */
package com.galrovio.canboss.view.inventory

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean
import com.galrovio.canboss.utils.StringUtils
import com.galrovio.canboss.view.BaseTitleActivity
import com.galrovio.canboss.view.inventory.adapter.AllocationConfirmAdapter
import com.galrovio.canboss.view.inventory.widget.AllocationModifyMaterialDialog
import com.galrovio.canboss.widget.CommonErrorAlert
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_allocation_confirm.*
import org.jetbrains.anko.sdk21.coroutines.onClick

/**
 * 审核调拨单：查看申请，点物料可修改调拨数量，然后确认或拒绝。
 * Extras: allocationId (long), inDeptId (long), msgId (long, -1 when not opened from a message).
 */
class AllocationConfirmActivity : BaseTitleActivity(), AllocationConfirmContract.View {

    @Inject
    lateinit var presenter: AllocationConfirmPresenter

    /**
     * -1 when the extra is missing; the value is passed to the presenter unchanged.
     */
    private var inDeptId: Long = -1
    private var allocationId: Long = -1
    private var mMsgId: Long = -1
    private var outDeptName = ""
    /**
     * Shared by the adapter, the edit dialog and submit, so a change made to a bean here is what
     * gets submitted.
     */
    private var mMaterialList: List<InventoryAllocationOrderDetailBean.MaterialListBean> = arrayListOf()
    private lateinit var mAdapter: AllocationConfirmAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because initData, called at the end of onCreate, uses the
        // presenter.
        DaggerAllocationConfirmComponent.builder().appComponent(CanBossAppContext.getAppComponent())
                .allocationConfirmModule(AllocationConfirmModule(this)).build().inject(this)
        setContentView(R.layout.activity_allocation_confirm)
        title = "调拨审核"
        inDeptId = intent.getLongExtra("inDeptId", -1)
        allocationId = intent.getLongExtra("allocationId", -1)
        mMsgId = intent.getLongExtra("msgId", -1)

        rcyAllocationConfirm.layoutManager = LinearLayoutManager(this)
        rcyAllocationConfirm.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).showLastDivider()
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                .colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).build())
        mAdapter = AllocationConfirmAdapter { position ->
            // Quantities can only be changed while the order is still waiting for review.
            if (llyAllocationConfirmBottom.visibility == View.VISIBLE && position >= 0) {
                // The dialog gets the same bean that mMaterialList holds, and its callback redraws
                // only that row.
                AllocationModifyMaterialDialog(this, mMaterialList[position], outDeptName) {
                    mAdapter.notifyItemChanged(position)
                }.show()
            }
        }
        rcyAllocationConfirm.adapter = mAdapter

        tvAllocationConfirmRefuse.onClick {
            val alert = CommonErrorAlert(this@AllocationConfirmActivity, "是否拒绝调拨?")
            // submit(false) runs only from the alert's listener, never directly from the button
            // click.
            alert.setOnEmptyListener { submit(false) }
            alert.show()
            alert.setBtnTips(R.string.no, R.string.yes)
        }
        tvAllocationConfirmSubmit.onClick {
            val alert = CommonErrorAlert(this@AllocationConfirmActivity, "确定调拨吗?")
            alert.setOnEmptyListener { submit(true) }
            alert.show()
        }
        initData()
    }

    private fun initData() {
        showLoading()
        presenter.getAllocationDetail(allocationId, inDeptId, {
            hideLoading()
            hideErrorView()
            outDeptName = StringUtils.isEmpty(it.outDeptName)
            tvAllocationConfirmInDeptName.text = it.storeName + "  " + it.fromDeptName
            tvAllocationConfirmOutDeptName.text = it.toStoreName + "  " + it.outDeptName
            tvAllocationConfirmApplyDate.text = StringUtils.isEmpty(it.applyDate)
            tvAllocationConfirmApplyPerson.text = StringUtils.isEmpty(it.applyMan)
            // The confirm list shows num as the allocated quantity; it starts at the applied one.
            val materials: List<InventoryAllocationOrderDetailBean.MaterialListBean> = it.materialList ?: arrayListOf()
            materials.forEach { material ->
                if (material.num == null) {
                    // Only a missing num is filled. State 1 starts from the applied quantity and
                    // any other state from the sent quantity; for example, applied 10 and sent 8
                    // give a num of 10 while waiting and 8 afterwards.
                    material.num = if (it.state == 1) material.applyQuantity else material.sendQuantity
                }
            }
            mMaterialList = materials
            mAdapter.setData(mMaterialList)
            // State 1 keeps the bar for review and state 3 marks a refusal. Every other state
            // shows the reviewer and review date, with the bar hidden.
            when (it.state) {
                1 -> {
                    tvAllocationConfirmState.text = "待确认"
                    llyAllocationConfirmBottom.visibility = View.VISIBLE
                }
                3 -> {
                    tvAllocationConfirmState.text = "已拒绝"
                    llyAllocationConfirmBottom.visibility = View.GONE
                }
                else -> {
                    tvAllocationConfirmState.text = "审核人：" + StringUtils.isEmpty(it.sendMan) + "  " + StringUtils.isEmpty(it.sendDate)
                    llyAllocationConfirmBottom.visibility = View.GONE
                }
            }
            // Explicit Unit as the lambda's last expression, so the when above is not taken as its
            // result.
            Unit
        }, {
            hideLoading()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            showErrorView(false)
        })
    }

    /**
     * Retrying from the error view reloads the whole detail and refills mMaterialList.
     */
    override fun errorLoadAgain() {
        initData()
    }

    private fun submit(isConfirm: Boolean) {
        showLoading()
        // Sends mMaterialList with whatever num each bean holds, for refuse as well as confirm.
        presenter.submitRefuseOrConfirm(isConfirm, allocationId, mMaterialList, {
            hideLoading()
            Toast.makeText(this, if (isConfirm) "调拨成功" else "已拒绝调拨", Toast.LENGTH_SHORT).show()
            // Only screens opened from a message have a msgId other than -1, so only they
            // broadcast ACTION_PUT_MSG_ALREADY_PROCESSED to mark that message as handled.
            if (mMsgId != -1L) {
                sendBroadcast(Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", mMsgId))
            }
            finish()
        }, {
            hideLoading()
            // On failure the screen stays open, so either action can be tried again.
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }
}
