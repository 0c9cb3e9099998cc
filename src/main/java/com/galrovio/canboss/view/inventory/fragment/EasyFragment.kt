/*
 * Loads the inventory sheet for the department in PermissionsHolder.sInventoryDepartmentId through
 * the presenter and shows its dish and material rows in a RawAdapter. The user edits the list by
 * picking materials in other activities or by voice, by deleting selected rows, and then by
 * temporarily saving or submitting. mData is the shared working list: adds, deletes and reloads
 * all change it, and each such change is followed by a refresh broadcast. easyState, which the
 * server's status sets, decides which bottom bar is visible. easyBean, mEasyFilterMustInventory
 * and easyAdapter are lateinit, so a submit run before the first load or before
 * setFilterMustInventory throws.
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
import kotlinx.android.synthetic.main.fragment_easy.*
import org.jetbrains.anko.sdk21.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivityForResult

class EasyFragment : BaseFragment(), EasyContract.View {

    @Inject
    lateinit var presenter: EasyPresenter
    /**
     * Working list handed to the adapter. In this code, itemType 2 rows are sent as dishes, 4 rows
     * are materials that can be deleted, and 3 rows are the separator titles. getEasyMaterial
     * replaces this reference, so lists obtained earlier do not see later rows.
     */
    var mData = arrayListOf<InventoryRawBean.MaterialListBean>()

    private lateinit var broadcast: BroadcastReceiver

    /**
     * Null asks the presenter for the current sheet. After a load or a submit it holds the
     * returned countId, so the next load fetches that same sheet.
     */
    private var inventoryEasyId: Long? = null
    /**
     * Server status of the sheet. 0 and 1 are editable, 2 shows the re-inventory button, and any
     * other value is read-only.
     */
    private var easyState = 0
    private lateinit var easyAdapter: RawAdapter
    private var dishIsNotEmpty = false
    private var mVibrator: Vibrator? = null
    /**
     * Full material catalog, fetched once per view. It feeds voice matching and the search screen
     * while the sheet is editable.
     */
    private var mAllMaterialData = arrayListOf<InventoryRawBean.MaterialListBean>()
    /**
     * Supplied from outside. It provides inventoryQuantity for each materialId and the ids used to
     * build filterIds.
     */
    private var mustInventoryList: List<InventoryRawBean.MaterialListBean>? = null

    /**
     * Must be set through setFilterMustInventory before submit(2) or onStartActivityForResult(6)
     * runs. Otherwise the first access throws UninitializedPropertyAccessException.
     */
    private lateinit var mEasyFilterMustInventory: ArrayList<InventoryRawBean.MaterialListBean>
    private var mIsAgainInventory = false
    /**
     * Assigned on every load. submit then overwrites its dishList and materialList with the
     * current rows.
     */
    private lateinit var easyBean: InventoryRawBean//备份数据用于submit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter has to be injected here, before onViewCreated calls it.
        DaggerEasyComponent.builder()
                .appComponent(appContext().getmAppComponent())
                .easyModule(EasyModule(this))
                .build()
                .inject(this)
        mData.clear()
        // A department switch drops the current sheet id and the re-inventory flag, so the reload
        // fetches the new department's current sheet.
        broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                inventoryEasyId = null
                mIsAgainInventory = false
                getEasyMaterial()
            }
        }
        // Registered on the application context. The matching unregister is in onDestroy.
        appContext().registerReceiver(broadcast, IntentFilter("ACTION_INVENTORY_SWITCH_DEPT"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflate(R.layout.fragment_easy, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 暂存
        RxView.clicks(tvEasyTemporarySave).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
            // throttleFirst ignores repeat taps within 600 ms. Code 1 is a temporary save and
            // skips the must-inventory check.
            submit(1)
        }
        // 提交盘点
        RxView.clicks(tvEasySubmit).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe {
            // Clearing the flag means the reload after submitting keeps the server's status
            // unchanged instead of forcing status 2 to 1.
            mIsAgainInventory = false
            submit(2)
        }
        // 语音输入
        ivEasyInventoryVoice.onClick {
            startVoice()
        }
        // 打开添加物料
        ivEasyInventoryAddMaterial.onClick {
            onStartActivityForResult(2)
        }
        ivEasyInventoryVoice.onClick {
            startVoice()
        }
        ivEasyInventoryAddMaterial.onClick {
            onStartActivityForResult(2)
        }
        // 全选 / 取消全选
        RxView.clicks(llyEasyBottomDeleteRoot).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
            // The whole row is the click target, so the checkbox is toggled by hand before its
            // value is copied to every material row.
            cbEasyInventoryAllSelect.isChecked = !cbEasyInventoryAllSelect.isChecked
            mData.filter { it.itemType == 4 }.let {
                it.forEach { item ->
                    item.delete = cbEasyInventoryAllSelect.isChecked
                }
            }
            // Keeps the adapter's selected count in step with the flags just written.
            easyAdapter.updateCheckPositionCount(if (cbEasyInventoryAllSelect.isChecked) ALL_SELECT else CANCEL_DEL)
            easyAdapter.notifyDataSetChanged()
        }
        tvEasyCancelDelete.onClick {
            cbEasyInventoryAllSelect.isChecked = false
            llyEasyBottomDeleteRoot.visibility = View.GONE
            llyEasySubmitRoot.visibility = View.VISIBLE
            mData.filter { it.itemType == 4 }.let {
                it.forEach { item ->
                    item.delete = false
                }
            }
            easyAdapter.updateCheckPositionCount(CANCEL_DEL)
            easyAdapter.notifyDataSetChanged()
        }
        tvEasyDelete.onClick {
            cbEasyInventoryAllSelect.isChecked = false
            // Walks backwards so that a removal does not shift indices not yet visited. With rows
            // [A,B,C] and B removed at index 1, index 0 is still A.
            for (i in mData.size - 1 downTo 0) {
                if (mData[i].itemType == 4) {
                    if (mData[i].delete && mData[i].itemType == 4) {
                        mData.remove(mData[i])
                    }
                }
            }
            val count = mData.count {
                it.itemType == 4
            }
            // When no material rows are left, the submit bar is restored, and if dishIsNotEmpty
            // holds the type 3 title rows are removed as well.
            if (count == 0) {
                llyEasySubmitRoot.visibility = View.VISIBLE
                llyEasyBottomDeleteRoot.visibility = View.GONE
                // 物料全部删除后去除分隔标题
                if (dishIsNotEmpty) {
                    for (i in mData.size - 1 downTo 0) {
                        if (mData[i].itemType == 3) {
                            mData.remove(mData[i])
                        }
                    }
                }
            }
            // The bars are reset even when some materials remain, because deleting always ends
            // delete mode.
            llyEasyNoMaterial.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
            llyEasyBottomDeleteRoot.visibility = View.GONE
            llyEasySubmitRoot.visibility = View.VISIBLE
            easyAdapter.setMaterialCount(count)
            easyAdapter.updateCheckPositionCount(CONFIRM_DEL)
            easyAdapter.notifyDataSetChanged()
            // Other listeners are told that the list changed after the deletion.
            sendBroadcast()
        }
        rcyEasyInventory.layoutManager = LinearLayoutManager(activity)
        // The adapter reports whether delete mode is on and whether every row is selected. This
        // switches between the delete bar and the submit bar.
        easyAdapter = RawAdapter { isShowDel, isAllSelect ->
            if (isShowDel) {
                llyEasyBottomDeleteRoot.visibility = View.VISIBLE
                llyEasySubmitRoot.visibility = View.GONE
            } else {
                llyEasyBottomDeleteRoot.visibility = View.GONE
                llyEasySubmitRoot.visibility = View.VISIBLE
            }
            cbEasyInventoryAllSelect.isChecked = isAllSelect
        }
        rcyEasyInventory.adapter = easyAdapter
        txtEasyAgainInventory.onClick {
            mIsAgainInventory = true
            getEasyMaterial()
        }
        getEasyMaterial()
        showFraLoading()
        // Fills the catalog in place, so references already handed to VoiceInputUtil or to the
        // search screen stay valid.
        presenter.findAllEasyMaterialList {
            hideFraLoading()
            mAllMaterialData.clear()
            mAllMaterialData.addAll(it)
        }
    }


    private fun startVoice() {
        // Gives a 100 ms vibration as feedback before listening starts.
        mVibrator = CanBossAppContext.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        assert(mVibrator != null)
        mVibrator!!.vibrate(100)

        // Each recognised material is wrapped in a one-item list and merged through addMaterial,
        // the same path the picker results take.
        VoiceInputUtil((activity as BaseActivity), mAllMaterialData, mData) {
            addMaterial(arrayListOf(it))
        }.start()
    }

    /**
     * Warnings are recomputed only while the sheet is editable, but the adapter is always
     * refreshed. Because easyAdapter is lateinit, calling this before onViewCreated throws.
     */
    fun setMustInventory(inventoryList: List<InventoryRawBean.MaterialListBean>?) {
        mustInventoryList = inventoryList
        if (easyState == 0 || easyState == 1) {
            initException(mData)
        }
        easyAdapter.notifyDataSetChanged()
    }

    /**
     * For each row whose materialId matches a must-inventory item, copies that item's
     * inventoryQuantity and sets showWarning. Rows whose inventoryQuantity is null or 0.0 keep
     * their previous flag.
     */
    private fun initException(data: List<InventoryRawBean.MaterialListBean>) {
        data.forEach { bean ->
            mustInventoryList?.forEach { mustBean ->
                if (bean.materialId == mustBean.materialId) {
                    bean.inventoryQuantity = mustBean.inventoryQuantity
                    if (bean.inventoryQuantity != null && bean.inventoryQuantity != 0.0) {
                        // The warning is the absolute difference divided by the absolute
                        // inventoryQuantity, rounded HALF_DOWN to 2 decimals, then compared with >
                        // 10. Example: quantity 25 and inventory 2 give 23 / 2 = 11.50, which
                        // warns. Quantity 20 and inventory 2 give 9.00, which does not. A negative
                        // inventory never warns.
                        if (bean.quantity == bean.inventoryQuantity || bean.inventoryQuantity <= 0.0) {
                            bean.showWarning = false
                        } else {
                            // 盘点差异超过库存量的10倍时提示
                            bean.showWarning = BigDecimal(Math.abs(BigDecimal(bean.quantity.toString())
                                    .subtract(BigDecimal(bean.inventoryQuantity.toString())).toDouble()).toString())
                                    .divide(BigDecimal(Math.abs(bean.inventoryQuantity).toString()), 2, RoundingMode.HALF_DOWN)
                                    .toDouble() > 10
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges by materialId: an existing row takes the new quantity and isNetWeight, and a new row
     * is inserted at index 0. Selecting A then B therefore leaves B above A.
     */
    private fun addMaterial(selectMaterialData: List<InventoryRawBean.MaterialListBean>) {
        selectMaterialData.forEach { bean ->
            val material = mData.firstOrNull {
                (it.materialId == bean.materialId)
            }
            if (material != null) {
                material.quantity = bean.quantity
                material.isNetWeight = bean.isNetWeight
            } else {
                mData.add(0, bean)
            }
        }
        // Only material rows are re-checked for warnings here, whatever easyState is.
        initException(mData.filter { it.itemType == 4 })
        val count = mData.count { it.itemType == 4 }
        easyAdapter.setMaterialCount(count)
        easyAdapter.notifyDataSetChanged()
        llyEasyNoMaterial.visibility = View.GONE
        cbEasyInventoryAllSelect.isChecked = false
        sendBroadcast()
    }

    private fun sendBroadcast() {
        appContext().sendBroadcast(Intent("ACTION_INVENTORY_EASY_REFRESH_DATA_OK"))
    }

    /**
     * submitOrTemporary is 1 for a temporary save and 2 for a submit. Only type 2 and type 4 rows
     * are sent, so separator rows are dropped.
     */
    private fun submit(submitOrTemporary: Int) {
        val arrDish = arrayListOf<InventoryRawBean.MaterialListBean>()
        val arrMaterial = arrayListOf<InventoryRawBean.MaterialListBean>()
        mData.forEach {
            when (it.itemType) {
                2 -> arrDish.add(it)
                4 -> arrMaterial.add(it)
            }
        }
        if (arrDish.isEmpty() and arrMaterial.isEmpty()) {
            Toast.makeText(activity, "请添加物料", Toast.LENGTH_SHORT).show()
            return
        }
        easyBean.dishList = arrDish
        easyBean.materialList = arrMaterial
        // A submit with no pending must-inventory items asks for confirmation. Otherwise the alert
        // shows how many are pending, and the user either submits anyway (1) or opens the pending
        // list (6).
        if (submitOrTemporary == 2) {
            // 暂存不需要验证
            if (mEasyFilterMustInventory.isEmpty()) {
                CommonErrorAlert(activity, getString(R.string.inventory_are_you_submit_inventory)).also {
                    it.show()
                    it.setOnEmptyListener {
                        submitService(submitOrTemporary)
                    }
                }
                return
            } else {
                InventorySubmitMustAlert((activity as BaseActivity), mEasyFilterMustInventory.size) { intType ->
                    when (intType) {
                        1 -> submitService(submitOrTemporary)
                        2 -> onStartActivityForResult(6)
                    }
                }.show()
            }
        } else {
            submitService(submitOrTemporary)
        }
    }

    /**
     * A temporary save (1) only hides the loading indicator and shows a toast. A submit takes the
     * returned countId and reloads that sheet, and the reload's callback hides the loading
     * indicator.
     */
    private fun submitService(submitOrTemporary: Int) {
        showFraLoading()
        presenter.submitEasyConsumptionInventoryData(easyBean, PermissionsHolder.sInventoryDepartmentId, submitOrTemporary) { it, intType ->
            when (intType) {
                1 -> {
                    hideFraLoading()
                    Toast.makeText(activity, "暂存成功", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    inventoryEasyId = it.countId
                    getEasyMaterial()
                }
            }
        }
    }


    /**
     * Returns the current list reference. After the next load it is cleared and replaced, so a
     * caller holding it sees an emptied list.
     */
    fun getAddMaterialList(): List<InventoryRawBean.MaterialListBean> =
            mData

    private fun getEasyMaterial() {
        showFraLoading()
        presenter.getStallsEasyConsumptionInventoryData(PermissionsHolder.sInventoryDepartmentId, inventoryEasyId) {
            hideFraLoading()
            // Clearing the old list before replacing the reference also empties any outside list
            // that still points to it.
            mData.clear()
            // The cast throws ClassCastException if the presenter's material list is not an
            // ArrayList.
            mData = it.materialList as ArrayList<InventoryRawBean.MaterialListBean>
            easyBean = it
            inventoryEasyId = it.countId
            easyState = it.statusId
            // When the user asked to re-inventory a submitted sheet (status 2), it is treated
            // locally as editable status 1.
            if (mIsAgainInventory && it.statusId == 2) {
                easyState = 1
            }
            // The effective state is also stored in PermissionsHolder, where other code can read
            // it.
            PermissionsHolder.sInventoryEasyState = easyState
            if (easyState == 0 || easyState == 1) {
                initException(mData)
            }
            uiToRawState()
            easyAdapter.setMaterialCount(mData.count { it.itemType == 4 })


            llyEasyNoMaterial.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
            easyAdapter.setData(mData, easyState, 1)
            sendBroadcast()
        }
    }

    /**
     * Statuses 0 and 1 show the submit bar, 2 shows only the re-inventory button, and any other
     * status hides all three controls.
     */
    private fun uiToRawState() {
        when (easyState) {
            0, 1 -> {
                txtEasyAgainInventory.visibility = View.GONE
                llyEasyBottomDeleteRoot.visibility = View.GONE
                llyEasySubmitRoot.visibility = View.VISIBLE
            }
            2 -> {
                txtEasyAgainInventory.visibility = View.VISIBLE
                llyEasyBottomDeleteRoot.visibility = View.GONE
                llyEasySubmitRoot.visibility = View.GONE
            }
            else -> {
                txtEasyAgainInventory.visibility = View.GONE
                llyEasyBottomDeleteRoot.visibility = View.GONE
                llyEasySubmitRoot.visibility = View.GONE
                // The toast appears only when re-inventory was requested for a sheet whose status
                // is beyond 2.
                if (mIsAgainInventory) {
                    Toast.makeText(activity, "今天的低值易耗\n已被监盘人确认", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onError(msg: String) {
        hideFraLoading()
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Must mirror the registration in onCreate, or the application context keeps the receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        appContext().unregisterReceiver(broadcast)
    }


    /**
     * Type 2 opens the material picker, 6 the pending must-inventory list, and 9 the search
     * screen. All use request code 4, and the results are handled in onActivityResult through
     * resultCode 4.
     */
    fun onStartActivityForResult(type: Int) {
        when (type) {
            2 -> {
                val exceptIds = arrayListOf<Long?>()
                mData.forEach {
                    if (it.itemType == 4) {
                        exceptIds.add(it.materialId)
                    }
                }
                startActivityForResult<InventorySelectMaterialActivity>(4, "inventoryType" to 1, "addMaterialList" to mData)
            }
            6 -> {
                if (mEasyFilterMustInventory.isEmpty()) return
                // Builds a comma-joined list of the must-inventory ids that are not pending.
                // Example: must ids [1,2,3] with 3 pending gives "1,2,", which trimEnd turns into
                // "1,2". contains relies on the beans' equals.
                var filterIds = ""
                mustInventoryList?.apply {
                    forEachIndexed { index, materialListBean ->
                        if (!mEasyFilterMustInventory.contains(materialListBean)) {
                            filterIds = filterIds + if (index == mustInventoryList?.size?.minus(1)) materialListBean.materialId else materialListBean.materialId.toString() + ","
                        }
                    }
                }
                filterIds = filterIds.trimEnd(',')
                startActivityForResult<WaitingInventoryActivity>(4, "filterIds" to filterIds, "inventoryType" to 1, "materialList" to mEasyFilterMustInventory)
            }
            9 -> {
                // While the sheet is editable, the search covers the whole catalog and marks the
                // current rows as added. Otherwise it covers only the current rows, with nothing
                // marked as added.
                val allMaterial = when (easyState) {
                    0, 1 -> mAllMaterialData
                    else -> mData
                }
                val addMaterial = when (easyState) {
                    0, 1 -> mData
                    else -> arrayListOf<InventoryRawBean.MaterialListBean>()
                }
                startActivityForResult<InventoryIndexSearchActivity>(4, "inventoryType" to 1, "materialList" to allMaterial, "addMaterialList" to addMaterial)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The check is on resultCode, not requestCode. An intent that is null, or that lacks the
        // extra, makes the !! throw.
        if (resultCode == 4) {
            val selectMaterialData = data?.getParcelableArrayListExtra<InventoryRawBean.MaterialListBean>("select_material_lists")!!
            if (selectMaterialData.isNotEmpty()) {
                addMaterial(selectMaterialData)
            }
        }
    }

    /**
     * Must be called before any submit or type 6 request, because the field is lateinit.
     */
    fun setFilterMustInventory(easyFilterMustInventory: ArrayList<InventoryRawBean.MaterialListBean>) {
        mEasyFilterMustInventory = easyFilterMustInventory
    }
}
