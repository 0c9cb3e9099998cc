/*
 * Keeps one count sheet for the current department in mData, a flat list of rows that RawAdapter
 * draws, and moves the sheet through its states. getRawMaterial loads the sheet through the
 * presenter and rebuilds mData, rawState and the bottom bars. The picker, search, voice input and
 * the waiting list all feed new rows back through addMaterial, and delete mode removes checked
 * material rows in place. submit copies the dish and material rows into rawBean and sends them
 * through submitService, and a final submit reloads the sheet. Loading, adding and deleting each
 * end with an ACTION_INVENTORY_RAW_REFRESH_DATA_OK broadcast, and a department-switch broadcast
 * reloads from scratch.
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
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_raw.*
import org.jetbrains.anko.sdk21.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivityForResult

/**
 * 原材料盘点：菜式（切配后的数量）与物料两组，可暂存或提交。
 * Rows use RawAdapter's item types: 1 菜式标题, 2 菜式, 3 物料标题, 4 物料.
 */
class RawFragment : BaseFragment(), RawContract.View {

    /**
     * Set by the Dagger injection in onCreate, which runs before anything else uses it.
     */
    @Inject
    lateinit var presenter: RawPresenter
    /**
     * Rows in display order, and the list passed to RawAdapter.setData: titles (1, 3), dishes (2)
     * and materials (4). Only type 4 rows are added, checked or deleted, and getAddMaterialList
     * returns this same list.
     */
    var mData = arrayListOf<InventoryRawBean.MaterialListBean>()

    private lateinit var broadcast: BroadcastReceiver
    private lateinit var rawAdapter: RawAdapter
    /**
     * Id of the sheet to load next. It is null after a department switch, and each load or submit
     * result replaces it with the returned countId.
     */
    private var inventoryRawId: Long? = null
    /**
     * Sheet status from the last load: 0 and 1 are editable, 2 offers a re-count, and any other
     * value is read-only. It is also published as PermissionsHolder.sInventoryRawState.
     */
    private var rawState = 0
    /**
     * Whether the last load had dishes; a material title (type 3) exists only while this is true.
     */
    private var dishIsNotEmpty = false
    private var mVibrator: Vibrator? = null
    /**
     * Every material that can be counted, filled by findAllRawMaterialList; voice input, and
     * search on editable sheets, pick from it.
     */
    private var mAllMaterialData = arrayListOf<InventoryRawBean.MaterialListBean>()
    /**
     * Reference list set by the host; initException copies each matching material's
     * inventoryQuantity from it.
     */
    private var mustInventoryList: List<InventoryRawBean.MaterialListBean>? = null
    /**
     * Must-count materials still missing from the sheet, handed in by the host. While it is
     * non-empty, a final submit asks first and type 6 can open these materials.
     */
    private var mRawFilterMustInventory = arrayListOf<InventoryRawBean.MaterialListBean>()
    /**
     * Set by the re-count button and cleared by a final submit or a department switch. It lets a
     * status-2 sheet load as editable and triggers the already-confirmed toast.
     */
    private var mIsAgainInventory = false
    /**
     * Sheet from the last getRawMaterial; submit overwrites its dish and material lists, so a
     * submit needs a sheet loaded first.
     */
    private lateinit var rawBean: InventoryRawBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerRawComponent.builder()
                .appComponent(appContext().getmAppComponent())
                .rawModule(RawModule(this))
                .build()
                .inject(this)
        mData.clear()
        broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A new department starts from its own current sheet.
                inventoryRawId = null
                mIsAgainInventory = false
                getRawMaterial()
            }
        }
        // Registered on the application context and unregistered from that same context in
        // onDestroy, so each register has exactly one matching unregister.
        appContext().registerReceiver(broadcast, IntentFilter("ACTION_INVENTORY_SWITCH_DEPT"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflate(R.layout.fragment_raw, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 暂存
        RxView.clicks(tvRawTemporarySave).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
            // throttleFirst drops taps for 600 ms after the first, so a double tap sends one
            // request.
            submit(1)
        }
        // 提交盘点
        RxView.clicks(tvRawSubmit).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
            // A final submit clears the re-count flag, so the reload after it shows the sheet's
            // real state.
            mIsAgainInventory = false
            submit(2)
        }
        ivRawInventoryVoice.onClick { startVoice() }
        // Opens the material picker; its choice comes back through onActivityResult.
        ivRawInventoryAddMaterial.onClick { onStartActivityForResult(2) }
        // 全选 / 取消全选
        RxView.clicks(llyRawBottomDeleteRoot).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
            // The checkbox is flipped by hand and then copied onto every material row's delete
            // flag; title and dish rows are never checked.
            cbRawInventoryAllSelect.isChecked = !cbRawInventoryAllSelect.isChecked
            mData.filter { it.itemType == 4 }.forEach { it.delete = cbRawInventoryAllSelect.isChecked }
            rawAdapter.updateCheckPositionCount(if (cbRawInventoryAllSelect.isChecked) ALL_SELECT else CANCEL_DEL)
            rawAdapter.notifyDataSetChanged()
        }
        // Leaving delete mode unchecks every material and brings back the submit bar.
        tvRawCancelDelete.onClick {
            cbRawInventoryAllSelect.isChecked = false
            llyRawBottomDeleteRoot.visibility = View.GONE
            llyRawSubmitRoot.visibility = View.VISIBLE
            mData.filter { it.itemType == 4 }.forEach { it.delete = false }
            rawAdapter.updateCheckPositionCount(CANCEL_DEL)
            rawAdapter.notifyDataSetChanged()
        }
        tvRawDelete.onClick {
            cbRawInventoryAllSelect.isChecked = false
            // Walks backwards so that removeAt does not shift rows still to be checked. Example:
            // rows [3, 4 checked, 4, 4 checked] lose index 3, then index 1.
            for (i in mData.size - 1 downTo 0) {
                if (mData[i].itemType == 4 && mData[i].delete) {
                    mData.removeAt(i)
                }
            }
            // Counted after the removal, so this is the number of materials left.
            val count = mData.count { it.itemType == 4 }
            // With every material gone the material title goes too; the dish group stays.
            if (count == 0 && dishIsNotEmpty) {
                for (i in mData.size - 1 downTo 0) {
                    if (mData[i].itemType == 3) {
                        mData.removeAt(i)
                    }
                }
            }
            // The empty view shows only when no rows at all remain; dish rows alone keep it
            // hidden.
            llyRawNoMaterial.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
            llyRawBottomDeleteRoot.visibility = View.GONE
            llyRawSubmitRoot.visibility = View.VISIBLE
            rawAdapter.setMaterialCount(count)
            rawAdapter.updateCheckPositionCount(CONFIRM_DEL)
            rawAdapter.notifyDataSetChanged()
            sendBroadcast()
        }
        rcyRawInventory.layoutManager = LinearLayoutManager(activity)
        // The adapter reports entering or leaving delete mode and whether every material is
        // checked; the fragment swaps the bottom bars and mirrors the checkbox.
        rawAdapter = RawAdapter { isShowDel, isAllSelect ->
            if (isShowDel) {
                llyRawBottomDeleteRoot.visibility = View.VISIBLE
                llyRawSubmitRoot.visibility = View.GONE
            } else {
                llyRawBottomDeleteRoot.visibility = View.GONE
                llyRawSubmitRoot.visibility = View.VISIBLE
            }
            cbRawInventoryAllSelect.isChecked = isAllSelect
        }
        rcyRawInventory.adapter = rawAdapter
        // A re-count reloads the same sheet with mIsAgainInventory set, so a status-2 sheet comes
        // back editable.
        txtRawAgainInventory.onClick {
            mIsAgainInventory = true
            getRawMaterial()
        }
        // The sheet and the full material list load independently; mAllMaterialData stays empty
        // until the second callback arrives.
        getRawMaterial()
        showFraLoading()
        presenter.findAllRawMaterialList {
            hideFraLoading()
            mAllMaterialData.clear()
            mAllMaterialData.addAll(it)
        }
    }

    private fun startVoice() {
        // The nullable cast and the ?. call skip the 100 ms buzz when no vibrator service comes
        // back.
        mVibrator = CanBossAppContext.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        mVibrator?.vibrate(100)
        // Voice input matches against all materials and against the ones already on the sheet, and
        // each recognised material is added on its own through addMaterial.
        VoiceInputUtil((activity as BaseActivity), mAllMaterialData, mData.filter { it.itemType == 4 }) {
            addMaterial(arrayListOf(it))
        }.start()
    }

    fun setMustInventory(inventoryList: List<InventoryRawBean.MaterialListBean>?) {
        // Stores the reference and recomputes warnings for the rows already shown, but only on an
        // editable sheet.
        mustInventoryList = inventoryList
        if (rawState == 0 || rawState == 1) {
            initException(mData)
        }
        // The list may arrive before the fragment's view (and adapter) exists.
        if (::rawAdapter.isInitialized) {
            rawAdapter.notifyDataSetChanged()
        }
    }

    fun setFilterMustInventory(rawFilterMustInventory: ArrayList<InventoryRawBean.MaterialListBean>) {
        // Kept by reference, so later changes the caller makes to this list are seen here.
        mRawFilterMustInventory = rawFilterMustInventory
    }

    /**
     * Returns the live row list, titles and dishes included, not a copy.
     */
    fun getAddMaterialList(): List<InventoryRawBean.MaterialListBean> = mData

    /**
     * Copies the reference quantity of each must-count material and flags a count that differs
     * from it by more than ten times the reference.
     */
    private fun initException(data: List<InventoryRawBean.MaterialListBean>) {
        data.filter { it.itemType == 4 }.forEach { bean ->
            mustInventoryList?.firstOrNull { it.materialId == bean.materialId }?.let { must ->
                bean.inventoryQuantity = must.inventoryQuantity
                val reference = bean.inventoryQuantity
                // Only a non-zero reference is checked; a null or 0.0 reference leaves showWarning
                // as it was.
                if (reference != null && reference != 0.0) {
                    // Equal counts and negative references clear the flag.
                    if (bean.quantity == reference || reference <= 0.0) {
                        bean.showWarning = false
                    } else {
                        val quantity = bean.quantity ?: 0.0
                        // BigDecimal built from strings keeps the two-decimal ratio exact.
                        // Example: a reference of 2.0 and a count of 25.0 give |25 - 2| / 2 =
                        // 11.50, which is above 10, so the row warns; a count of 22.0 gives 10.00
                        // and does not warn. A missing count is taken as 0, which gives 1.00.
                        bean.showWarning = BigDecimal(Math.abs(BigDecimal(quantity.toString())
                                .subtract(BigDecimal(reference.toString())).toDouble()).toString())
                                .divide(BigDecimal(Math.abs(reference).toString()), 2, RoundingMode.HALF_DOWN)
                                .toDouble() > 10
                    }
                }
            }
        }
    }

    /**
     * Title rows reuse the material bean and set only itemType, the display text in dishName, and
     * show.
     */
    private fun newTitle(itemType: Int, text: String): InventoryRawBean.MaterialListBean =
            InventoryRawBean.MaterialListBean().apply {
                this.itemType = itemType
                dishName = text
                show = true
            }

    private fun addMaterial(selectMaterialData: List<InventoryRawBean.MaterialListBean>) {
        // A material already on the sheet, matched by materialId among type 4 rows, takes the new
        // quantity and net-weight flag instead of getting a second row.
        selectMaterialData.forEach { bean ->
            val material = mData.firstOrNull { it.itemType == 4 && it.materialId == bean.materialId }
            if (material != null) {
                material.quantity = bean.quantity
                material.isNetWeight = bean.isNetWeight
            } else {
                bean.itemType = 4
                // New materials go right under the material title, which is put back when the
                // dish group is shown and every material had been deleted.
                var titleIndex = mData.indexOfFirst { it.itemType == 3 }
                if (titleIndex < 0 && dishIsNotEmpty) {
                    mData.add(newTitle(3, getString(R.string.material_cut_not)))
                    titleIndex = mData.size - 1
                }
                mData.add(titleIndex + 1, bean)
            }
        }
        // initException runs here on every add, whatever rawState is.
        initException(mData)
        val count = mData.count { it.itemType == 4 }
        rawAdapter.setMaterialCount(count)
        rawAdapter.notifyDataSetChanged()
        // Callers pass only non-empty lists, so at least one row now exists.
        llyRawNoMaterial.visibility = View.GONE
        cbRawInventoryAllSelect.isChecked = false
        sendBroadcast()
    }

    /**
     * Sent after each load, add and delete.
     */
    private fun sendBroadcast() {
        appContext().sendBroadcast(Intent("ACTION_INVENTORY_RAW_REFRESH_DATA_OK"))
    }

    private fun submit(submitOrTemporary: Int) {
        // Titles (1, 3) are dropped; only dish rows and material rows go out, each group in its
        // current order.
        val arrDish = arrayListOf<InventoryRawBean.MaterialListBean>()
        val arrMaterial = arrayListOf<InventoryRawBean.MaterialListBean>()
        mData.forEach {
            when (it.itemType) {
                2 -> arrDish.add(it)
                4 -> arrMaterial.add(it)
            }
        }
        // A sheet with no dishes and no materials is neither saved nor submitted.
        if (arrDish.isEmpty() && arrMaterial.isEmpty()) {
            Toast.makeText(activity, "请添加物料", Toast.LENGTH_SHORT).show()
            return
        }
        rawBean.dishList = arrDish
        rawBean.materialList = arrMaterial
        // Only a final submit (2) asks first. With nothing missing it shows a plain confirm
        // dialog. Otherwise it shows the missing count, where choice 1 submits anyway and choice 2
        // opens the waiting list.
        if (submitOrTemporary == 2) {
            if (mRawFilterMustInventory.isEmpty()) {
                CommonErrorAlert(activity, getString(R.string.inventory_are_you_submit_inventory)).also {
                    it.show()
                    it.setOnEmptyListener { submitService(submitOrTemporary) }
                }
            } else {
                InventorySubmitMustAlert((activity as BaseActivity), mRawFilterMustInventory.size) { intType ->
                    when (intType) {
                        1 -> submitService(submitOrTemporary)
                        2 -> onStartActivityForResult(6)
                    }
                }.show()
            }
        } else {
            // A temporary save (1) goes straight out.
            submitService(submitOrTemporary)
        }
    }

    private fun submitService(submitOrTemporary: Int) {
        // For a final submit the loading view stays up until the reload in getRawMaterial hides
        // it.
        showFraLoading()
        presenter.submitRawMaterialData(rawBean, PermissionsHolder.sInventoryDepartmentId, submitOrTemporary) { result, statusId ->
            when (statusId) {
                1 -> {
                    hideFraLoading()
                    inventoryRawId = result.countId
                    Toast.makeText(activity, "暂存成功", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    inventoryRawId = result.countId
                    getRawMaterial()
                }
            }
        }
    }

    private fun getRawMaterial() {
        showFraLoading()
        // Passes the department and the known sheet id, which is null after a department switch;
        // the result replaces rawBean, inventoryRawId and rawState.
        presenter.getStallsRawMaterialInventoryData(PermissionsHolder.sInventoryDepartmentId, inventoryRawId) {
            hideFraLoading()
            rawBean = it
            inventoryRawId = it.countId
            rawState = it.statusId
            // A re-count of a sheet waiting for the supervisor makes it editable again.
            if (mIsAgainInventory && it.statusId == 2) {
                rawState = 1
            }
            // Published to a static field of PermissionsHolder, where code outside this fragment
            // can read it.
            PermissionsHolder.sInventoryRawState = rawState

            // Null lists from the server count as empty.
            val dishes = it.dishList ?: arrayListOf()
            val materials = it.materialList ?: arrayListOf()
            dishIsNotEmpty = dishes.isNotEmpty()
            // Rows are rebuilt from scratch. With dishes: [title 1, dishes…, title 3, materials…],
            // where title 3 appears only when materials exist; without dishes, just the materials.
            // Example: 2 dishes and 3 materials give 7 rows.
            mData.clear()
            if (dishIsNotEmpty) {
                mData.add(newTitle(1, getString(R.string.dish_cut_ok)))
                dishes.forEach { dish -> dish.itemType = 2; dish.show = true }
                mData.addAll(dishes)
                if (materials.isNotEmpty()) {
                    mData.add(newTitle(3, getString(R.string.material_cut_not)))
                }
            }
            materials.forEach { material -> material.itemType = 4; material.show = true }
            mData.addAll(materials)

            // Warnings are computed only on editable sheets.
            if (rawState == 0 || rawState == 1) {
                initException(mData)
            }
            uiToRawState()
            // The material count excludes titles and dishes.
            rawAdapter.setMaterialCount(materials.size)
            llyRawNoMaterial.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
            rawAdapter.setData(mData, rawState, 0)
            sendBroadcast()
        }
    }

    /**
     * Maps rawState to the bottom bars: only 0 and 1 show the submit bar, only 2 shows the
     * re-count button, and delete mode is closed in every case.
     */
    private fun uiToRawState() {
        when (rawState) {
            0, 1 -> {
                txtRawAgainInventory.visibility = View.GONE
                llyRawBottomDeleteRoot.visibility = View.GONE
                llyRawSubmitRoot.visibility = View.VISIBLE
            }
            2 -> {
                txtRawAgainInventory.visibility = View.VISIBLE
                llyRawBottomDeleteRoot.visibility = View.GONE
                llyRawSubmitRoot.visibility = View.GONE
            }
            else -> {
                txtRawAgainInventory.visibility = View.GONE
                llyRawBottomDeleteRoot.visibility = View.GONE
                llyRawSubmitRoot.visibility = View.GONE
                // Shown only when the re-count button led here and the sheet's status is outside 0
                // to 2.
                if (mIsAgainInventory) {
                    Toast.makeText(activity, "今天的原材料\n已被监盘人确认", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onError(msg: String) {
        // Any failed request lands here; the loading view is hidden and the message shown.
        hideFraLoading()
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        appContext().unregisterReceiver(broadcast)
    }

    /**
     * 2 opens material selection, 6 the waiting must-count list, 9 the search. Each returns with
     * result code 3 and the extra select_material_lists.
     */
    fun onStartActivityForResult(type: Int) {
        // The current materials are copied into an ArrayList, the form the intent extras take.
        val materials = ArrayList(mData.filter { it.itemType == 4 })
        when (type) {
            // All three screens use request code 3; their answer is told apart only by result code
            // 3 in onActivityResult.
            2 -> startActivityForResult<InventorySelectMaterialActivity>(3, "inventoryType" to 0, "addMaterialList" to materials)
            6 -> {
                // Nothing to show when no must-count material is missing.
                if (mRawFilterMustInventory.isEmpty()) return
                // Ids of the must-count materials that are already on the sheet.
                val filterIds = mustInventoryList
                        ?.filter { !mRawFilterMustInventory.contains(it) }
                        ?.joinToString(",") { it.materialId.toString() } ?: ""
                startActivityForResult<WaitingInventoryActivity>(3, "filterIds" to filterIds, "inventoryType" to 0, "materialList" to mRawFilterMustInventory)
            }
            9 -> {
                // An editable sheet searches all materials with the current ones marked as added;
                // any other state searches only the sheet's own materials and marks none.
                val allMaterial = when (rawState) {
                    0, 1 -> mAllMaterialData
                    else -> materials
                }
                val addMaterial = when (rawState) {
                    0, 1 -> materials
                    else -> arrayListOf<InventoryRawBean.MaterialListBean>()
                }
                startActivityForResult<InventoryIndexSearchActivity>(3, "inventoryType" to 0, "materialList" to allMaterial, "addMaterialList" to addMaterial)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 3 is handled and the request code is not checked; a missing or empty
        // list changes nothing.
        if (resultCode == 3) {
            val selectMaterialData = data?.getParcelableArrayListExtra<InventoryRawBean.MaterialListBean>("select_material_lists")
            if (selectMaterialData != null && selectMaterialData.isNotEmpty()) {
                addMaterial(selectMaterialData)
            }
        }
    }
}
