/*
 * Shows the detail of one transfer order. The activity takes the order id and an in-department id
 * from its intent and asks the injected presenter for the detail each time it resumes. From the
 * result it fills the header text views, the item list, a refusal marker and an optional return
 * button. On failure it hides the loading state, toasts the message and shows the base class's
 * error view, whose retry runs the same load again.
 */
package com.galrovio.canboss.view.inventory

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.view.BaseTitleActivity
import com.galrovio.canboss.view.inventory.adapter.AllocationDetailAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_allocation_detail.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import com.galrovio.canboss.utils.StringUtils

class AllocationDetailActivity : BaseTitleActivity(), AllocationDetailContract.View {
    @Inject
    lateinit var presenter: AllocationDetailPresenter
    private lateinit var allocationDetailAdapter: AllocationDetailAdapter

    /**
     * Stays -1 when the intent lacks the extra, and is passed to the presenter unchanged.
     */
    private var inDeptId: Long = -1
    private var allocationId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here because onResume, which always follows onCreate, reads the
        // lateinit presenter through initData.
        DaggerAllocationDetailComponent.builder().appComponent(CanBossAppContext.getAppComponent())
                .allocationDetailModule(AllocationDetailModule(this)).build().inject(this)
        setContentView(R.layout.activity_allocation_detail)
        title = "调拨详情"
        inDeptId = intent.getLongExtra("inDeptId", -1)
        allocationId = intent.getLongExtra("allocationId", -1)
        rcyAllocationDetail.layoutManager = LinearLayoutManager(this)
        // Draws a divider under every row, the last one included, inset on both sides by the given
        // dimensions.
        rcyAllocationDetail.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this).showLastDivider()
                        .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                        .colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).build())
        allocationDetailAdapter = AllocationDetailAdapter()
        rcyAllocationDetail.adapter = allocationDetailAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the screen after returning from the return-goods
        // screen opened below.
        initData()
    }

    fun initData() {
        showLoading()
        presenter.getAllocationDetail(allocationId, inDeptId, {
            hideLoading()
            hideErrorView()
            // Both location lines join a store name and a department name with two spaces.
            tvAllocationDetailInDeptName.text = it.storeName + "  " + it.fromDeptName
            tvAllocationDetailOutDeptName.text = it.toStoreName + "  " + it.outDeptName
            tvAllocationDetailApplyDate.text = StringUtils.isEmpty(it.applyDate)
            tvAllocationDetailApplyPerson.text = StringUtils.isEmpty(it.applyMan)
            // State 1 shows a fixed label and collapses the audit-time row. Any other state, for
            // example 2 or 3, shows the prefixed sendMan and sendDate and makes the row visible
            // again.
            when (it.state) {
                1 -> {
                    tvAllocationDetailAuditor.text = "待确定"
                    tvAllocationDetailAuditTime.text = ""
                    tvAllocationDetailAuditTime.visibility = View.GONE
                }
                else -> {
                    tvAllocationDetailAuditor.text = "审核人：" + it.sendMan
                    tvAllocationDetailAuditTime.text = "审核时间：" + it.sendDate
                    tvAllocationDetailAuditTime.visibility = View.VISIBLE
                }
            }

            // The refusal image appears only for state 3.
            ivAllocationDetailRefuse.visibility = when (it.state) {
                3 -> View.VISIBLE
                else -> View.GONE
            }
            // The adapter receives the state along with the materials, so rows can depend on it.
            allocationDetailAdapter.setData(it.materialList, it.state)
            // The button appears only when the state is 2 and the warehouse flag is set. The else
            // branch hides it, so a reload after the state changes removes a button left from an
            // earlier load.
            if (it.state == 2 && it.warehouse) {
                // The listener captures this load's bean and forwards its material list and order
                // fields as extras.
                setRightBtn1(R.layout.view_button_return_goods, View.OnClickListener { _ ->
                    startActivity<InventoryAllocationDepotReturnActivity>("allocation_return_data" to it.materialList,
                            "allocation_order_id" to it.transferId,
                            "in_department_id" to it.inDeptId,
                            "apply_time" to it.applyDate,
                            "apply_person" to it.applyMan,
                            "in_dept" to it.inDeptName,
                            "out_dept" to it.outDeptName)
                })
            } else {
                hideRightTitleIco1()
            }
            // Gives the lambda the Unit result that the callback type expects.
            Unit
        }, {
            hideLoading()
            toast(it)
            showErrorView(false)
        })
    }

    /**
     * A retry from the error view uses the same ids read in onCreate.
     */
    override fun errorLoadAgain() {
       initData()
    }
}
