/*
 * Shows one inventory count's details. onCreate injects the presenter, reads the count and message
 * ids from the intent, sets up the list, then asks the presenter for the record. The success
 * callback fills the material list and header texts, the error callback shows a toast, and both
 * clear the loading indicator. If a message id was passed, a broadcast carrying it is sent after
 * the load starts.
 */
package com.galrovio.canboss.view.inventory

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.utils.mapShow
import com.galrovio.canboss.utils.res2Color
import com.galrovio.canboss.utils.StringUtils
import com.galrovio.canboss.view.BaseTitleActivity
import com.galrovio.canboss.view.inventory.adapter.InventoryHistoryDetailAdapter
import com.galrovio.canboss.widget.CommonErrorAlert

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_inventory_history_detail.*

class InventoryHistoryDetailActivity : BaseTitleActivity(), InventoryHistoryDetailContrat.View {

    @Inject
    lateinit var presenter: InventoryHistoryDetailPresenter

    // Stays 0 when the intent has no countId extra.
    var countId: Long = 0

    // -1 marks that no message id came in, and only other values trigger the broadcast.
    var mMsgId: Long = -1

    // Assigned in initViews, which must run before the load callback calls setData.
    lateinit var mAdapter: InventoryHistoryDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before initData, which uses the injected presenter.
        DaggerInventoryHistoryDetailComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .inventoryHistoryDetailModule(InventoryHistoryDetailModule(this))
                .build().inject(this)
        setContentView(R.layout.activity_inventory_history_detail)
        setTitle("盘点详情")
        countId = intent.getLongExtra("countId", 0)
        mMsgId = intent.getLongExtra("msgId", -1)
        if (intent.getBooleanExtra("show", false)) {
            val alert = CommonErrorAlert(this, "盘点单已确认，不能重复提交")
            alert.setGotIt()
            alert.show()
        }
        initViews()
        initData()
        if (mMsgId != -1.toLong()) {
            sendBroadcast(Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", mMsgId))
        }
    }

    private fun initData() {
        showLoading()
        presenter.getDetail(countId, {
            hideLoading()
            mAdapter.setData(it.materialList)
            // categoryId 1 and 2 have their own labels, and every other value gets the third.
            val type = when(it.categoryId){
                1->"原材料"
                2->"低值易耗"
                else->"固定资产"
            }
            tvInventoryHistoryDept.text="${it.departmentName}-$type"
            tvInventoryHistoryInventoryDate.text= it.countDate
            tvInventoryHistoryPerson.text= if (it.inventoryName.isEmpty()) "系统补单" else it.inventoryName
            tvInventoryHistorySubmitDate.text= it.createdDate
            tvInventoryHistoryAmount.text="金额 ${it.amount.mapShow()}元"

            val loss = "（损益${it.profitLostAmount.mapShow()}元）"
            // The span runs from index 3, just past the three-character prefix, to length − 2,
            // where the two-character suffix starts, so only the mapShow text is recoloured. For
            // example, a mapShow of 12.50 gives a 10-character string with bounds 3 and 8. Zero,
            // positive and negative amounts pick a00000, df302b and smart_05b14a.
            tvInventoryHistoryLoss.text = StringUtils.changeTextViewColor(loss, 3, loss.length - 2, if (it.profitLostAmount == 0.0) res2Color(R.color.a00000) else if (it.profitLostAmount > 0) res2Color(R.color.df302b) else res2Color(R.color.smart_05b14a))

            // Any status other than 3 shows the pending label and hides the confirm date.
            if (it.statusId == 3) {
                //已监盘
                tvInventoryHistoryStateOrConfirmPerson.text = "监盘人 ${if (it.supervisionName.isEmpty()) "自动监盘" else it.supervisionName}"
                tvInventoryHistoryConfirmDate.text = it.confirmDate
                tvInventoryHistoryConfirmDate.visibility = android.view.View.VISIBLE
            } else {
                tvInventoryHistoryStateOrConfirmPerson.text = "待监盘"
                tvInventoryHistoryConfirmDate.visibility = android.view.View.GONE
            }

        }, {
            hideLoading()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun initViews() {
        rcyInventoryHistory.layoutManager= LinearLayoutManager(this)
        mAdapter=InventoryHistoryDetailAdapter()
        rcyInventoryHistory.adapter=mAdapter
    }
}
