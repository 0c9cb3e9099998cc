/*
 * Lets the user search the materials handed in through the intent, and on back returns the picked
 * ones to the caller as a result. onCreate must run first: it fills allMaterial and addMaterial,
 * picks the permission state from inventoryType, and builds the adapter. startSearch then rebuilds
 * mData from both lists. onNavBack reads the same shared bean objects to decide what goes back.
 */
package com.galrovio.canboss.view.inventory

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.view.BaseTitleActivity
import com.galrovio.canboss.view.inventory.adapter.InventoryIndexSearchAdapter

import kotlinx.android.synthetic.main.activity_inventory_index_search.*

class InventoryIndexSearchActivity : BaseTitleActivity() {

    var mData: ArrayList<InventoryRawBean.MaterialListBean> = ArrayList()
    private lateinit var allMaterial: ArrayList<InventoryRawBean.MaterialListBean>
    private lateinit var addMaterial: ArrayList<InventoryRawBean.MaterialListBean>
    private var inventoryType = 0
    private var inventoryState = 0
    private lateinit var resultAdapter: InventoryIndexSearchAdapter
    private val resultList: ArrayList<InventoryRawBean.MaterialListBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_index_search)
        showSearchTitle()
        searchRequestFocus()

        allMaterial = intent
                .getParcelableArrayListExtra<InventoryRawBean.MaterialListBean>("materialList")
        addMaterial = intent
                .getParcelableArrayListExtra<InventoryRawBean.MaterialListBean>("addMaterialList")
        inventoryType = intent.getIntExtra("inventoryType", 0)
        // inventoryType 0 uses the raw state, 1 uses the easy state, and any other value uses the
        // fixed state.
        inventoryState = when (inventoryType) {
            0 -> PermissionsHolder.sInventoryRawState
            1 -> PermissionsHolder.sInventoryEasyState
            else -> PermissionsHolder.sInventoryFixedState
        }
        // Both states that return a result in onNavBack are below 2. Clearing every quantity here
        // means a non-null quantity seen on back was set after this screen opened.
        if (inventoryState < 2) {
            for (bean in allMaterial) {
                bean.quantity = null
            }
        }

        rcyInventoryIndexSearch.layoutManager = LinearLayoutManager(this)
        resultAdapter = InventoryIndexSearchAdapter(inventoryState, inventoryType)
        rcyInventoryIndexSearch.adapter = resultAdapter
    }

    override fun startSearch(text: String?) {
        mData.clear()
        // The !! throws on null text. Empty text leaves mData empty and does not change the
        // no-data view's visibility.
        if (text!!.isNotEmpty()) {
            // The added materials are matched first. Later allMaterial matches are skipped if
            // equal to one already in mData, so a bean in both lists shows once, in its added
            // position. Both `or` operands run, because `or` does not short-circuit.
            for (bean in addMaterial) {
                if (bean.materialName.contains(text) or bean.pinyin.contains(text)) mData.add(bean)
            }
            for (bean in allMaterial) {
                if (mData.contains(bean)) continue
                if (bean.materialName.contains(text) or bean.pinyin.contains(text)) mData.add(bean)
            }
            if (mData.isEmpty()) {
                llyInventoryIndexSearchNoData.visibility = View.VISIBLE
            } else {
                llyInventoryIndexSearchNoData.visibility = View.GONE
            }
        }
        // The same mData instance is handed to the adapter on every search, including when it is
        // empty.
        resultAdapter.setData(mData)
    }

    override fun onNavBack(view: View?) {
        hideSysInput()
        when (inventoryState) {
            // Only states 0 and 1 return data. Any other state just closes the screen.
            0, 1 -> {
                // hand back the added materials plus every material that got a quantity
                resultList.clear()
                resultList.addAll(addMaterial)
                for (bean in allMaterial) {
                    if (!resultList.contains(bean) && bean.quantity != null) resultList.add(bean)
                }
                // The result code follows inventoryType: 0 gives 3, 1 gives 4, anything else gives
                // 5.
                val resultCode = when (inventoryType) {
                    0 -> 3
                    1 -> 4
                    else -> 5
                }
                // With nothing to return, no result is set, so the caller gets none of the codes
                // 3, 4 or 5.
                if (resultList.isEmpty()) finish() else {
                    setResult(resultCode, Intent().putParcelableArrayListExtra("select_material_lists", resultList))
                    finish()
                }
            }
            else -> finish()
        }
    }

}
