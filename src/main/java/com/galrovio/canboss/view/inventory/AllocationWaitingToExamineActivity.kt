/*
 * Lists the allocations waiting for review and opens AllocationConfirmActivity for a tapped row.
 * onCreate injects the presenter, then sets up the list and its adapter. Each onResume calls
 * initData, which asks the presenter for rows. On the main thread it then fills mData and the
 * adapter, shows the error view, or toasts the failure message.
 */
package com.galrovio.canboss.view.inventory

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.AllocationWaiterToExamineBean
import com.galrovio.canboss.view.BaseTitleActivity
import com.galrovio.canboss.view.inventory.adapter.AllocationWaitingExamineAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_allocation_waiting_to_examine.*

import org.jetbrains.anko.startActivity

class AllocationWaitingToExamineActivity : BaseTitleActivity(), AllocationWaitingToExamineContract.View {


    /**
     * Filled by the Dagger component in onCreate, which runs before onResume first calls initData.
     */
    @Inject
    lateinit var presenter: AllocationWaitingToExaminePresenter
    lateinit var adapter: AllocationWaitingExamineAdapter
    /**
     * Its indexes match adapter positions, because the click handler reads rows from it by
     * position.
     */
    val mData = ArrayList<AllocationWaiterToExamineBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAllocationWaitingToExamineConponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .allocationWaitingToExamineModule(AllocationWaitingToExamineModule(this))
                .build().inject(this)
        setContentView(R.layout.activity_allocation_waiting_to_examine)
        title = "待审核"
        mData.clear()
        rcyAllocationExamine.layoutManager = LinearLayoutManager(this)
        rcyAllocationExamine.addItemDecoration(HorizontalDividerItemDecoration
                .Builder(this)
                .showLastDivider()
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .build())
        // The callback gets the clicked position and passes that row's inDeptId and transferId,
        // the latter under the key allocationId, to AllocationConfirmActivity.
        adapter = AllocationWaitingExamineAdapter {
            val bean = mData[it]
            startActivity<AllocationConfirmActivity>("inDeptId" to bean.inDeptId, "allocationId" to bean.transferId)
        }
        rcyAllocationExamine.adapter = adapter
    }

    override fun onResume() {
        // Reloads on every resume, so the list is fetched again after returning from
        // AllocationConfirmActivity.
        super.onResume(); initData()
    }

    fun initData() {
        showLoading()
        presenter.getWaitingData({ list ->
            hideLoading()
            hideErrorView()
            mData.clear()
            mData.addAll(list)
            // An empty result shows the error view with true and returns before setData, so the
            // adapter is not handed the empty list.
            if (mData.isEmpty()) {
                showErrorView(true)
                return@getWaitingData
            }
            adapter.setData(mData)
        }, { msg ->
            hideLoading()
            val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
            toast.show()
            showErrorView(false)
        })
    }
}
