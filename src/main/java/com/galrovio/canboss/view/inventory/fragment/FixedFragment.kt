/*
 * Shows one department's fixed-asset inventory count and lets the user build, edit and submit it.
 * getFixedMaterial is the central load step: it asks the presenter for the count, replaces
 * mFixedBean and mData, and sets fixedState. fixedState then decides which bottom bars
 * uiToRawState shows and whether initException marks rows with a warning. Materials reach mData
 * from a selection screen, a search screen or voice input, and all of them pass through
 * addMaterial. After the list changes, the fragment sends ACTION_INVENTORY_FIXED_REFRESH_DATA_OK,
 * and it reloads whenever ACTION_INVENTORY_SWITCH_DEPT is received. The parent must call
 * setFilterMustInventory before any submit or before the waiting-list screen is opened.
 */
package com.galrovio.canboss.view.inventory.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Vibrator
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.jakewharton.rxbinding.view.RxView
import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.utils.VoiceInputUtil
import com.galrovio.canboss.utils.appContext
import com.galrovio.canboss.utils.inflate
import com.galrovio.canboss.view.BaseActivity
import com.galrovio.canboss.view.BaseFragment
import com.galrovio.canboss.view.inventory.InventoryIndexSearchActivity
import com.galrovio.canboss.view.inventory.InventorySelectMaterialActivity
import com.galrovio.canboss.view.inventory.WaitingInventoryActivity
import com.galrovio.canboss.view.inventory.adapter.ALL_SELECT
import com.galrovio.canboss.view.inventory.adapter.CANCEL_DEL
import com.galrovio.canboss.view.inventory.adapter.CONFIRM_DEL
import com.galrovio.canboss.view.inventory.adapter.RawAdapter
import com.galrovio.canboss.widget.CommonErrorAlert
import com.galrovio.canboss.widget.InventorySubmitMustAlert

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_fixed.*
import kotlinx.android.synthetic.main.fragment_fixed.view.*

import org.jetbrains.anko.sdk21.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivityForResult

/**
 * Implements FixedContract.View; presenter failures arrive in onError, which also hides the
 * loading indicator that the request showed.
 */
class FixedFragment : BaseFragment(), FixedContract.View {

    /**
     * Registered on the application context in onCreate and unregistered in onDestroy, so it lives
     * as long as the fragment instance, not its view.
     */
    private lateinit var broadcast: BroadcastReceiver

    @Inject
    lateinit var presenter: FixedPresenter
    private lateinit var fixedAdapter: RawAdapter
    /**
     * Rows with itemType 4 are materials and rows with itemType 2 are dishes; rows with itemType 3
     * are removed once no materials remain. getFixedMaterial reassigns this list rather than
     * refilling it, so callers of getAddMaterialList should read it again after a reload.
     */
    var mData = arrayListOf<InventoryRawBean.MaterialListBean>()
    /** 全部固定资产物料*/
    private var mAllMaterialData = arrayListOf<InventoryRawBean.MaterialListBean>()
    private var mVibrator: Vibrator? = null

    /**
     * Supplied through setMustInventory; while it is null, initException compares nothing and sets
     * no warnings.
     */
    private var mustInventoryList: List<InventoryRawBean.MaterialListBean>? = null
    /**
     * Lateinit: setFilterMustInventory must run before submit(2) or onStartActivityForResult(6)
     * reads it, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var mFixedFilterMustInventory: ArrayList<InventoryRawBean.MaterialListBean>

    /**是否是再次盘点*/
    private var mIsAgainInventory = false
    /**
     * statusId of the last load; 0 and 1 are editable, 2 shows the re-count button, and any other
     * value is read-only.
     */
    private var fixedState = 0

    /**判断菜式是否为空*/
    private var dishIsNotEmpty: Boolean = false
    /**
     * Lateinit and filled only by getFixedMaterial; submit writes its dish and material lists into
     * this bean, so submitting before the first load throws.
     */
    private lateinit var mFixedBean: InventoryRawBean
    /** 固定资产盘点id*/
    private var inventoryFixedId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is injected here, before onViewCreated issues its first request.
        DaggerFixedComponent.builder().appComponent(appContext().getmAppComponent())
                .fixedModule(FixedModule(this)).build().inject(this)
        mData.clear()

        broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Clearing the id makes the next load ask for the new department's current count
                // instead of the previous count id.
                inventoryFixedId = null
                mIsAgainInventory = false
                // The broadcast can arrive before the view exists or after it is gone, and
                // getFixedMaterial touches views.
                if (view != null) {
                    getFixedMaterial()
                }
            }
        }
        appContext().registerReceiver(broadcast, IntentFilter("ACTION_INVENTORY_SWITCH_DEPT"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container!!.inflate(R.layout.fragment_fixed, false)
    }

    /**
     * 提交物料 submitOrTemporary 1是暂存 2是提交
     */
    private fun submit(submitOrTemporary: Int) {
        // Only itemType 2 and 4 rows are sent, so itemType 3 rows are never submitted; for
        // example, rows of types [4, 3, 2] yield one dish and one material.
        val dishList = ArrayList<InventoryRawBean.MaterialListBean>()
        val materialList = ArrayList<InventoryRawBean.MaterialListBean>()
        mData.forEach {
            if (it.itemType == 2) {
                dishList.add(it)
            } else if (it.itemType == 4) {
                materialList.add(it)
            }
        }
        if (dishList.isEmpty() && materialList.isEmpty()) {
            Toast.makeText(activity, "请添加物料", Toast.LENGTH_SHORT).show()
            return
        }

        mFixedBean.dishList = dishList
        mFixedBean.materialList = materialList

        // Mode 2 submits. With no pending required items it asks for plain confirmation; otherwise
        // the alert reports the pending count, and choice 1 submits anyway while choice 2 opens
        // the waiting list through onStartActivityForResult(6).
        if (submitOrTemporary == 2) {
            if (mFixedFilterMustInventory.isEmpty()) {
                val alert = CommonErrorAlert(activity, getString(R.string.inventory_are_you_submit_inventory))
                alert.show()

                alert.setOnEmptyListener {
                    submitService(submitOrTemporary)
                }
            } else {
                InventorySubmitMustAlert(activity as BaseActivity, mFixedFilterMustInventory.size) {
                    when (it) {
                        1 -> {
                            submitService(submitOrTemporary)
                        }
                        2 -> {
                            onStartActivityForResult(6)
                        }
                    }
                }.show()
            }

        } else {
            submitService(submitOrTemporary)
        }
    }

    private fun submitService(submitOrTemporary: Int) {
        showFraLoading()
        // A callback value of 1 means a temporary save, which only hides loading. Any other value
        // stores the returned countId and reloads, and the reload hides loading itself.
        presenter.submitFixedAssetsInventoryData(inventoryRawBean = mFixedBean, departmentId = PermissionsHolder.sInventoryDepartmentId, statusId = submitOrTemporary) { bean, i ->
            if (i == 1) {
                hideFraLoading()
                Toast.makeText(activity, "暂存成功", Toast.LENGTH_SHORT).show()
            } else {
                inventoryFixedId = bean.countId
                getFixedMaterial()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst drops taps that come within 600 ms of the previous one; temporary save
        // does nothing while re-count mode is on.
        RxView.clicks(tvFixedTemporarySave).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
            if (!mIsAgainInventory) {
                submit(1)
            }
        }
        RxView.clicks(tvFixedSubmit).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
            // Clearing the flag first makes the reload after submit keep the server's status
            // instead of forcing it back to 1.
            mIsAgainInventory = false
            submit(2)
        }

        ivFixedInventoryVoice.onClick {
            startVoice()
        }

        ivFixedInventoryAddMaterial.onClick {
            onStartActivityForResult(2)
        }
        RxView.clicks(llyFixedBottomDeleteRoot).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
            // Toggles the select-all box and copies its new state onto every material row; dish
            // rows are left unchanged.
            cbFixedInventoryAllSelect.isChecked = !cbFixedInventoryAllSelect.isChecked
            mData.forEach {
                if (it.itemType == 4) {
                    it.delete = cbFixedInventoryAllSelect.isChecked
                }
            }
            fixedAdapter.updateCheckPositionCount(if (cbFixedInventoryAllSelect.isChecked) ALL_SELECT else CANCEL_DEL)
            fixedAdapter.notifyDataSetChanged()
        }

        tvFixedCancelDelete.onClick {
            cbFixedInventoryAllSelect.isChecked = false
            llyFixedBottomDeleteRoot.visibility = View.GONE
            llyFixedSubmitRoot.visibility = View.VISIBLE
            mData.forEach {
                if (it.itemType == 4) {
                    it.delete = false
                }
            }
            fixedAdapter.updateCheckPositionCount(CANCEL_DEL)
            fixedAdapter.notifyDataSetChanged()
        }

        tvFixedDelete.onClick {
            cbFixedInventoryAllSelect.isChecked = false
            // Walks backwards, so removing a row never shifts rows not yet visited.
            for (i in (mData.size - 1) downTo 0) {
                val it = mData[i]
                if (it.itemType == 4 && it.delete) {
                    mData.remove(it)
                }
            }
            val count = mData.count { it.itemType == 4 }
            //如果删除全部材料则删除菜式
            if (count == 0) {
                llyFixedSubmitRoot.visibility = View.VISIBLE
                llyFixedBottomDeleteRoot.visibility = View.GONE
                if (dishIsNotEmpty) {
                    for (i in (mData.size - 1) downTo 0) {
                        val it = mData[i]
                        if (it.itemType == 3) {
                            mData.remove(it)
                        }
                    }
                }
            }
            llyFixedNoMaterial.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
            llyFixedBottomDeleteRoot.visibility = View.GONE
            llyFixedSubmitRoot.visibility = View.VISIBLE
            // The count taken before any type 3 removal is still correct, because only
            // non-material rows are removed after it.
            fixedAdapter.setMaterialCount(count)
            fixedAdapter.updateCheckPositionCount(CONFIRM_DEL)
            fixedAdapter.notifyDataSetChanged()
            sendBroadcast()
        }

        rcyFixedInventory.layoutManager = LinearLayoutManager(activity)
        // The adapter calls back when delete mode opens or closes, swapping the two bottom bars,
        // and keeps the select-all box in sync.
        fixedAdapter = RawAdapter { isOpenDelete, isSelectAll ->
            if (isOpenDelete) {
                llyFixedBottomDeleteRoot.visibility = View.VISIBLE
                llyFixedSubmitRoot.visibility = View.GONE
            } else {
                llyFixedBottomDeleteRoot.visibility = View.GONE
                llyFixedSubmitRoot.visibility = View.VISIBLE
            }
            cbFixedInventoryAllSelect.isChecked = isSelectAll
        }

        rcyFixedInventory.adapter = fixedAdapter
        txtFixedAgainInventory.onClick {
            // The flag makes getFixedMaterial treat a count with status 2 as status 1, so it
            // becomes editable again.
            mIsAgainInventory = true
            getFixedMaterial()
        }

        getFixedMaterial()

        showFraLoading()
        // Loads the full catalog of fixed-asset materials, which voice input and the search screen
        // use while the count is editable.
        presenter.findAllFixedMaterialList {
            hideFraLoading()
            mAllMaterialData.clear()
            mAllMaterialData.addAll(it)
        }
    }

    private fun startVoice() {
        mVibrator = CanBossAppContext.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        assert(mVibrator != null)
        mVibrator!!.vibrate(100)

        // Voice input gets the catalog and the current rows, and each recognised material goes
        // through addMaterial as a one-item list.
        VoiceInputUtil(activity as BaseActivity, mAllMaterialData, mData) {
            val list = arrayListOf<InventoryRawBean.MaterialListBean>()
            list.add(it)
            addMaterial(list)

        }.start()
    }

    /**
     * Warnings are recomputed only in editable states. fixedAdapter is used here, so this must not
     * be called before onViewCreated.
     */
    fun setMustInventory(list: List<InventoryRawBean.MaterialListBean>?) {
        mustInventoryList = list
        if (fixedState == 0 || fixedState == 1) {
            initException(mData)
        }
        fixedAdapter.notifyDataSetChanged()
    }

    private fun addMaterial(list: List<InventoryRawBean.MaterialListBean>) {
        // Merges by materialId. New beans are inserted at the top, so new [A, B] ends up as B, A,
        // … . Existing rows take only quantity and isNetWeight from the bean.
        list.forEach { bean ->
            val data = mData.firstOrNull { it.materialId == bean.materialId }
            if (data == null) {
                mData.add(0, bean)
            } else {
                data.quantity = bean.quantity
                data.isNetWeight = bean.isNetWeight
            }
        }

        // Only material rows are checked against the required list.
        initException(mData.filter { it.itemType == 4 })
        val count = mData.count { it.itemType == 4 }
        fixedAdapter.setMaterialCount(count)
        fixedAdapter.notifyDataSetChanged()
        // view!! requires the view to exist, so results that arrive after the view is destroyed
        // throw here.
        view!!.llyFixedNoMaterial.visibility = View.GONE
        view!!.cbFixedInventoryAllSelect.isChecked = false

        sendBroadcast()
    }

    private fun sendBroadcast() {
        appContext().sendBroadcast(Intent("ACTION_INVENTORY_FIXED_REFRESH_DATA_OK"))
    }

    /**
     * For each row whose materialId matches a required item, copies that item's inventoryQuantity.
     * When that value is null or 0, showWarning keeps its previous value.
     */
    private fun initException(list: List<InventoryRawBean.MaterialListBean>) {

        list.forEach { material ->
            mustInventoryList?.forEach { must ->
                //比对物料id相同时，取出必填物料的实际数量
                if (material.materialId == must.materialId) {
                    material.inventoryQuantity = must.inventoryQuantity

                    //必填物料实际数量不为空，且不为0
                    if (material.inventoryQuantity != null && material.inventoryQuantity!! != 0.0) {
                        // Equal quantities or a negative reference clear the warning.
                        if (material.quantity == material.inventoryQuantity || material.inventoryQuantity!! <= 0.0) {
                            material.showWarning = false
                        } else {
                            //差异比例大于10时显示警告
                            material.showWarning = BigDecimal(Math.abs(BigDecimal(material.quantity!!.toString()).subtract(BigDecimal(material.inventoryQuantity!!.toString())).toDouble()).toString()).divide(BigDecimal(Math.abs(material.inventoryQuantity!!).toString()), 2, RoundingMode.HALF_DOWN).toDouble() > 10
                        }
                    }
                }
            }
        }
    }

    private fun getFixedMaterial() {
        showFraLoading()
        // A null countId leaves the choice of count to the presenter, and the returned countId is
        // kept for later loads.
        presenter.getStallsFixedAssetsInventoryData(departmentId = PermissionsHolder.sInventoryDepartmentId, countId = inventoryFixedId) {
            hideFraLoading()
            inventoryFixedId = it.countId
            fixedState = it.statusId
            mData.clear()
            mFixedBean = it
            mData = it.materialList as ArrayList<InventoryRawBean.MaterialListBean>
            // For example, status 2 in re-count mode becomes state 1, so the rows stay editable
            // and the submit bar shows.
            if (mIsAgainInventory && it.statusId == 2) {
                fixedState = 1
            }
            // The final state is published in PermissionsHolder.sInventoryFixedState for other
            // code to read.
            PermissionsHolder.sInventoryFixedState = fixedState

            if (fixedState == 0 || fixedState == 1) {
                initException(mData)
            }
            uiToRawState()
            fixedAdapter.setMaterialCount(mData.count { it.itemType == 4 })
            view!!.llyFixedNoMaterial.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE

            fixedAdapter.setData(mData, fixedState, 1)
            sendBroadcast()
        }
    }


    private fun uiToRawState() {

        // States 0 and 1 show the submit bar, state 2 shows only the re-count button, and every
        // other state hides all three.
        when (fixedState) {
            0, 1 -> {
                txtFixedAgainInventory.visibility = View.GONE

                llyFixedBottomDeleteRoot.visibility = View.GONE
                llyFixedSubmitRoot.visibility = View.VISIBLE
            }
            2 -> {
                txtFixedAgainInventory.visibility = View.VISIBLE

                llyFixedBottomDeleteRoot.visibility = View.GONE
                llyFixedSubmitRoot.visibility = View.GONE
            }
            else -> {
                txtFixedAgainInventory.visibility = View.GONE
                llyFixedBottomDeleteRoot.visibility = View.GONE
                llyFixedSubmitRoot.visibility = View.GONE
                if (mIsAgainInventory) {
                    // Shown only after a re-count attempt, to explain why the list stays
                    // read-only.
                    Toast.makeText(activity, "今天的固定资产\n已被监盘人确认", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onError(msg: String) {
        hideFraLoading()
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        appContext().unregisterReceiver(broadcast)
    }


    /**
     * Returns the live list, not a copy, so callers see and cause later changes.
     */
    fun getAddMaterialList(): List<InventoryRawBean.MaterialListBean> {
        return mData
    }

    fun onStartActivityForResult(type: Int) {
        when (type) {
            // All launches use request code 5, and onActivityResult checks only the result code.
            2 -> {
                val selectMaterialIds = arrayListOf<Long>()
                mData.forEach {
                    if (it.itemType == 4) {
                        selectMaterialIds.add(it.materialId)
                    }
                }
                startActivityForResult<InventorySelectMaterialActivity>(5, "inventoryType" to 2, "addMaterialList" to mData)
            }
            6 -> {
                if (mFixedFilterMustInventory.isEmpty()) {
                    return
                }
                // Builds a comma-separated list of the required ids that are not still pending.
                // For example, required ids 1, 2, 3 with only 2 pending give "1,3". contains
                // relies on the bean's equals.
                var filterIds = ""
                mustInventoryList?.forEachIndexed { index, it ->
                    if (!mFixedFilterMustInventory.contains(it)) {
                        filterIds += if (filterIds.isEmpty()) {
                            "${it.materialId}"
                        } else {
                            ",${it.materialId}"
                        }
                    }
                }

                startActivityForResult<WaitingInventoryActivity>(5, "filterIds" to filterIds, "inventoryType" to 2, "materialList" to mFixedFilterMustInventory)
            }
            9 -> {
                // While editable, search covers the whole catalog and marks current rows as added.
                // Otherwise it covers only the current rows, with nothing marked.
                val materialList = when(fixedState) {
                    0, 1 -> {
                        mAllMaterialData
                    }
                    else -> { mData }
                }
                val addMaterialList = when(fixedState) {
                    0, 1 -> {
                        mData
                    }
                    else -> { arrayListOf<InventoryRawBean.MaterialListBean>() }
                }

                startActivityForResult<InventoryIndexSearchActivity>(5,
                        "inventoryType" to 2,
                        "materialList" to materialList,
                        "addMaterialList" to addMaterialList)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Adds the list returned under "select_material_lists" through addMaterial; an empty list
        // is ignored.
        if (resultCode == 5) {
            val selectMaterialList = data?.getParcelableArrayListExtra<InventoryRawBean.MaterialListBean>("select_material_lists")!!
            if (selectMaterialList.isNotEmpty()) {
                addMaterial(selectMaterialList)
            }
        }
    }

    /**
     * Holds the caller's list itself, so changes the caller makes to it later show up in submit
     * and the waiting-list launch.
     */
    fun setFilterMustInventory(fixedFilterMustInventory: ArrayList<InventoryRawBean.MaterialListBean>) {
        this.mFixedFilterMustInventory = fixedFilterMustInventory
    }
}
