/*
 * Lets the user pick, class by class, the required materials that still wait for a count, and
 * returns them to the caller. onCreate reads the extras, then initData asks the presenter for the
 * material classes and keeps only those holding a waiting material. Tapping a class shows its
 * materials. The material adapter's callback adds to or removes from selectList, and each change
 * updates both the class badge in typeList and the count line. Confirm returns selectList with a
 * result code chosen by the inventory type, and refuses while nothing is picked.
 */
package com.galrovio.canboss.view.inventory

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.model.bean.inventory.InventoryMaterialTypeBean
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.utils.StringUtils
import com.galrovio.canboss.utils.res2Color
import com.galrovio.canboss.view.BaseTitleActivity
import com.galrovio.canboss.view.inventory.adapter.InventoryMaterialTypeAdapter
import com.galrovio.canboss.view.inventory.adapter.WaitingInventoryMaterialAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_waiting_inventory.*
import org.jetbrains.anko.sdk21.coroutines.onClick

/**
 * 待盘物料：列出必盘但还没盘的物料（按分类），填写数量后带回盘点页。
 * Extras: inventoryType (0 原材料, 1 低值易耗, 2 固定资产), filterIds (已盘的必盘物料 id，逗号分隔),
 * materialList (还没盘的必盘物料)。结果码 3/4/5 对应三种类型，extra "select_material_lists"。
 */
class WaitingInventoryActivity : BaseTitleActivity(), WaitingInventoryContract.View {

    @Inject
    lateinit var presenter: WaitingInventoryPresenter

    /**
     * 0-based: 0 raw material, 1 low-value consumables, 2 fixed assets; the default is 0.
     */
    private var inventoryType = 0
    /**
     * Passed unchanged to the class request.
     */
    private var filterIds = ""
    /**
     * Every material row shown comes from this list, filtered by class. A missing extra gives an
     * empty list, and then no class survives the filter.
     */
    private var materialList: ArrayList<InventoryRawBean.MaterialListBean> = arrayListOf()
    /**
     * Materials picked so far, in the order added; this is the list confirm returns.
     */
    private val selectList = arrayListOf<InventoryRawBean.MaterialListBean>()
    /**
     * Same list and order as given to the class adapter, so adapter positions index into it.
     */
    private var typeList: List<InventoryMaterialTypeBean> = arrayListOf()
    private lateinit var typeAdapter: InventoryMaterialTypeAdapter
    private lateinit var materialAdapter: WaitingInventoryMaterialAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerWaitingInventoryComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .waitingInventoryModule(WaitingInventoryModule(this))
                .build().inject(this)
        setContentView(R.layout.activity_waiting_inventory)
        setTitle(R.string.waiting_inventory_material)
        inventoryType = intent.getIntExtra("inventoryType", 0)
        filterIds = intent.getStringExtra("filterIds") ?: ""
        materialList = intent.getParcelableArrayListExtra<InventoryRawBean.MaterialListBean>("materialList") ?: arrayListOf()
        // Quantities already typed on the count page are not carried here: the list holds only
        // materials that still wait for a count.
        initViews()
        initData()
    }

    private fun initViews() {
        rcyWaitingInventoryType.layoutManager = LinearLayoutManager(this)
        typeAdapter = InventoryMaterialTypeAdapter(this)
        rcyWaitingInventoryType.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider().colorResId(R.color.dbdbdb).sizeResId(R.dimen.common_line_hight)
                .marginProvider(typeAdapter).build())
        typeAdapter.setOnRecItemClickListener { position -> showClass(typeList[position]) }
        rcyWaitingInventoryType.adapter = typeAdapter

        rcyWaitingInventoryMaterial.layoutManager = LinearLayoutManager(this)
        rcyWaitingInventoryMaterial.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider().colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight)
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin).build())
        // Callback type 1 removes a material and type 2 adds it; other values are ignored.
        materialAdapter = WaitingInventoryMaterialAdapter(inventoryType) { material, type ->
            when (type) {
                1 -> removeMaterial(material)
                2 -> addMaterial(material)
            }
        }
        rcyWaitingInventoryMaterial.adapter = materialAdapter

        // Shows 已选：物料 0 before anything is picked.
        updateCount()
        tvWaitingInventoryConfirm.onClick {
            if (selectList.isEmpty()) {
                Toast.makeText(this@WaitingInventoryActivity, "请您添加物料", Toast.LENGTH_SHORT).show()
            } else {
                // Types 0 and 1 give codes 3 and 4; anything else, 2 included, gives 5.
                val resultCode = when (inventoryType) {
                    0 -> 3
                    1 -> 4
                    else -> 5
                }
                setResult(resultCode, Intent().putParcelableArrayListExtra("select_material_lists", selectList))
                finish()
            }
        }
    }

    private fun initData() {
        showLoading()
        // The server's category ids are the inventory type plus one.
        presenter.getMustInventoryType(PermissionsHolder.sInventoryDepartmentId, inventoryType + 1, filterIds, {
            hideLoading()
            // Only classes that still hold a waiting material are listed.
            typeList = it.filter { type -> materialList.any { material -> material.materialClassId == type.key } }
            if (typeList.isEmpty()) {
                llyWaitingInventoryBottom.visibility = View.GONE
                // With no class left the bottom bar is hidden, so confirm cannot be reached.
                showErrorView(true)
            } else {
                hideErrorView()
                llyWaitingInventoryBottom.visibility = View.VISIBLE
                typeAdapter.setData(typeList)
                // The first class's materials are shown at once.
                showClass(typeList[0])
            }
        }, {
            hideLoading()
            // A failed request shows the error view, whose retry comes back through
            // errorLoadAgain.
            showErrorView(false)
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun errorLoadAgain() {
        initData()
    }

    private fun showClass(type: InventoryMaterialTypeBean) {
        // Replaces the material list with the waiting materials whose class id equals the class
        // key.
        materialAdapter.setData(materialList.filter { it.materialClassId == type.key })
    }

    private fun addMaterial(material: InventoryRawBean.MaterialListBean) {
        // A material already in the list is not added again, but the count line is still redrawn.
        if (!selectList.contains(material)) {
            selectList.add(material)
            updateType(material, true)
        }
        updateCount()
    }

    private fun removeMaterial(material: InventoryRawBean.MaterialListBean) {
        // The badge changes only when the material really was in the list.
        if (selectList.remove(material)) {
            updateType(material, false)
        }
        updateCount()
    }

    /**
     * Keeps each class's badge count in step with the materials that got a quantity.
     */
    private fun updateType(material: InventoryRawBean.MaterialListBean, isAdd: Boolean) {
        // A class missing from typeList has no badge to change.
        val index = typeList.indexOfFirst { it.key == material.materialClassId }
        if (index < 0) return
        // The class bean's own id collection is changed in place, and then only that row is
        // redrawn.
        val selectCount = typeList[index].selectCount
        if (isAdd) {
            // Ids are not duplicated, so the badge counts each material once.
            if (!selectCount.contains(material.materialId)) selectCount.add(material.materialId)
        } else {
            selectCount.remove(material.materialId)
        }
        typeAdapter.notifyItemChanged(index)
    }

    private fun updateCount() {
        // For example, with three picked the text is 已选：物料 3, seven characters, so the range is 6
        // to 7, around the 3.
        val text = "已选：物料 ${selectList.size}"
        // "已选：物料 " is six characters; the number after it is highlighted.
        tvWaitingInventoryCount.text = StringUtils.changeTextViewColor(text, 6, text.length, res2Color(R.color.df302b))
    }
}
