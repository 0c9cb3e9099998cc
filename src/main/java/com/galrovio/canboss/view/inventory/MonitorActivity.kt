/*
 * Shows a count sheet waiting for supervision, lets the supervisor correct single materials, and
 * confirms the whole sheet. Every server call goes through the injected presenter with a success
 * and an error lambda, and each path hides the loading shown before it. Saving a material reloads
 * the sheet through initData, so the list, amount and loss shown come from the server. Confirming,
 * or finding the sheet already done, opens InventoryHistoryDetailActivity and finishes. When a
 * message id was given, it is broadcast as processed.
 */
package com.galrovio.canboss.view.inventory

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean
import com.galrovio.canboss.utils.StringUtils
import com.galrovio.canboss.utils.mapShow
import com.galrovio.canboss.utils.res2Color
import com.galrovio.canboss.view.BaseTitleActivity
import com.galrovio.canboss.view.inventory.adapter.MonitorAdapter
import com.galrovio.canboss.view.inventory.widget.MonitorMaterialDialog
import com.galrovio.canboss.widget.CommonErrorAlert
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_monitor.*
import org.jetbrains.anko.sdk21.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 监盘：查看待监盘的盘点单，点物料可修改其盘点数量，最后确认整张盘点单。
 * Extras: countId (long), msgId (long, -1 when not opened from a message).
 */
class MonitorActivity : BaseTitleActivity(), MonitorContract.View {

    /**
     * Set by the component in onCreate before initData first uses it.
     */
    @Inject
    lateinit var presenter: MonitorPresenter

    /**
     * Stays 0 when the extra is missing.
     */
    private var countId: Long = 0
    /**
     * -1 means the screen was not opened from a message, so markMessageProcessed sends nothing.
     */
    private var mMsgId: Long = -1
    private lateinit var mAdapter: MonitorAdapter
    /**
     * Last list loaded from the server; confirm sends it whole, and it is empty until the first
     * load succeeds.
     */
    private var mMaterialList: List<InventoryMonitorNoDetailBean.MaterialListBean> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first so the presenter exists when initData runs at the end of onCreate.
        DaggerMonitorComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .monitorModule(MonitorModule(this))
                .build().inject(this)
        setContentView(R.layout.activity_monitor)
        setTitle("监盘")
        countId = intent.getLongExtra("countId", 0)
        mMsgId = intent.getLongExtra("msgId", -1)
        initViews()
        initData()
    }

    private fun initViews() {
        rcyMonitor.layoutManager = LinearLayoutManager(this)
        rcyMonitor.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).showLastDivider()
                .colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).build())
        mAdapter = MonitorAdapter { bean -> openMaterial(bean) }
        rcyMonitor.adapter = mAdapter
        tvMonitorConfirm.onClick { confirm() }
    }

    private fun initData() {
        showLoading()
        presenter.getDetail(countId, {
            hideLoading()
            hideErrorView()
            // A sheet that is no longer waiting (status 3) can only be viewed.
            if (it.statusId == 3) {
                // The message id travels with the sheet id, and finish keeps this screen out of
                // the back stack.
                startActivity<InventoryHistoryDetailActivity>("countId" to countId, "msgId" to mMsgId)
                finish()
                return@getDetail
            }
            mMaterialList = it.materialList
            mAdapter.setData(mMaterialList)
            // Any category other than 1 or 2 is shown as 固定资产.
            val type = when (it.categoryId) {
                1 -> "原材料"
                2 -> "低值易耗"
                else -> "固定资产"
            }
            tvMonitorDept.text = "${it.departmentName}-$type"
            tvMonitorInventoryDate.text = it.countDate
            // A null or empty inventory name is shown as 系统补单.
            tvMonitorPerson.text = if (it.inventoryName.isNullOrEmpty()) "系统补单" else it.inventoryName
            tvMonitorSubmitDate.text = it.createdDate
            tvMonitorAmount.text = "金额 ${it.amount.mapShow()}元"
            // For example, if mapShow gives 12.5, the text is （损益12.5元）, nine characters long, so
            // the bounds passed below are 3 and 7, around 12.5.
            val loss = "（损益${it.profitLostAmount.mapShow()}元）"
            // Only the amount between "（损益" and "元）" is coloured: zero black, profit red, loss green.
            tvMonitorLoss.text = StringUtils.changeTextViewColor(loss, 3, loss.length - 2,
                    when {
                        it.profitLostAmount == 0.0 -> res2Color(R.color.a00000)
                        it.profitLostAmount > 0 -> res2Color(R.color.df302b)
                        else -> res2Color(R.color.smart_05b14a)
                    })
            // The confirm button is made visible only here, after a sheet has loaded.
            tvMonitorConfirm.visibility = View.VISIBLE
        }, {
            hideLoading()
            // The error view's retry calls errorLoadAgain, which repeats this load.
            showErrorView(false)
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun errorLoadAgain() {
        initData()
    }

    /**
     * Loads the material's usage figures, lets the supervisor correct the counted quantity, saves
     * it and reloads the sheet so the totals follow.
     */
    private fun openMaterial(bean: InventoryMonitorNoDetailBean.MaterialListBean) {
        showLoading()
        presenter.getMonitorMaterial(countId, bean.materialId, { material ->
            hideLoading()
            val dialog = MonitorMaterialDialog(this)
            dialog.show()
            // The dialog hands back the material with the quantity entered; only its materialId
            // and quantity are sent.
            dialog.setData(material) { changed ->
                showLoading()
                presenter.submitMonitorMaterial(countId, changed.materialId, changed.quantity, {
                    hideLoading()
                    // Reloading recomputes the sheet's amount and loss from the server after the
                    // change.
                    initData()
                }, { msg ->
                    hideLoading()
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                })
            }
        }, {
            hideLoading()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun confirm() {
        val alert = CommonErrorAlert(this, getString(R.string.inventory_confirm_hint))
        // Only this listener starts the request; showing the alert alone sends nothing.
        alert.setOnEmptyListener {
            showLoading()
            // Quantities changed in the dialog were already saved, and the list here holds them
            // once the reload that followed has finished.
            presenter.confirm(mMaterialList, countId, {
                hideLoading()
                markMessageProcessed()
                Toast.makeText(this, "监盘成功", Toast.LENGTH_SHORT).show()
                // Unlike the status-3 path in initData, no msgId is passed here.
                startActivity<InventoryHistoryDetailActivity>("countId" to countId)
                finish()
            }, { type, msg ->
                hideLoading()
                if (type == 3) {
                    // Someone confirmed the sheet already: show it with the "already confirmed" notice.
                    markMessageProcessed()
                    startActivity<InventoryHistoryDetailActivity>("countId" to countId, "show" to true)
                    finish()
                } else {
                    // Any other failure only toasts and keeps the sheet open for another try.
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                }
            })
        }
        alert.show()
        alert.setBtnTips(R.string.inventory_continue, R.string.inventory_submit_order)
    }

    private fun markMessageProcessed() {
        // Only a screen opened from a message has a real id to mark.
        if (mMsgId != -1L) {
            sendBroadcast(Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", mMsgId))
        }
    }
}
