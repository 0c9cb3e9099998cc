/*
 * Runs the inventory screen, which switches among three inventory types (raw, easy, fixed) and a
 * department picked in the title bar. onCreate injects the presenter and registers a refresh
 * receiver, then initDep loads the departments. On success, initDep stores the chosen department
 * in PermissionsHolder and calls initViews, which shows the fragment for the current type. Each
 * type's required-material list is fetched through the presenter once per department, cached in a
 * field, then filtered against the fragment's added materials into a list that the fragment also
 * holds. The per-type order state in PermissionsHolder decides which status or pending-count label
 * is shown.
 */
package com.galrovio.canboss.view.inventory

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import com.cpiz.android.bubbleview.BubbleFrameLayout
import com.galrovio.canboss.R
import com.galrovio.canboss.common.PermissionsHolder
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.utils.addFragment
import com.galrovio.canboss.utils.appContext
import com.galrovio.canboss.utils.getCurrentData
import com.galrovio.canboss.utils.res2Drawable
import com.galrovio.canboss.utils.StringUtils
import com.galrovio.canboss.utils.dpUtils.DensityUtils
import com.galrovio.canboss.utils.functions.Action1
import com.galrovio.canboss.utils.functions.Action2
import com.galrovio.canboss.view.BaseTitleActivity
import com.galrovio.canboss.view.inventory.adapter.InventorySelectTypeAdapter
import com.galrovio.canboss.view.inventory.fragment.EasyFragment
import com.galrovio.canboss.view.inventory.fragment.FixedFragment
import com.galrovio.canboss.view.inventory.fragment.RawFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_inventory.*
import org.jetbrains.anko.sdk21.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * describe : 盘点
 */
class InventoryActivity : BaseTitleActivity(), InventoryContract.View {
    /**
     * The three type fragments stay null until switchFragment first shows their type, then are
     * kept and only hidden or shown.
     */
    private var fixedFragment: FixedFragment? = null
    private var easyFragment: EasyFragment? = null
    private var rawFragment: RawFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory)
        // Injection has to finish here, before initDep, because initDep calls the injected
        // presenter.
        DaggerInventoryComponent.builder().appComponent(appContext().getmAppComponent())
                .inventoryModule(InventoryModule(this)).build().inject(this)
        val filter = IntentFilter()
        filter.addAction("ACTION_INVENTORY_RAW_REFRESH_DATA_OK")
        filter.addAction("ACTION_INVENTORY_EASY_REFRESH_DATA_OK")
        filter.addAction("ACTION_INVENTORY_FIXED_REFRESH_DATA_OK")
        // Each refresh action is acted on only when it belongs to the type now on screen; for
        // example, a FIXED refresh while typeItemIndex is 0 is ignored.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent!!.action
                when {
                    action == "ACTION_INVENTORY_RAW_REFRESH_DATA_OK" && typeItemIndex == 0 -> updateCurrentInventoryOrderState()
                    action == "ACTION_INVENTORY_EASY_REFRESH_DATA_OK" && typeItemIndex == 1 -> updateCurrentInventoryOrderState()
                    action == "ACTION_INVENTORY_FIXED_REFRESH_DATA_OK" && typeItemIndex == 2 -> updateCurrentInventoryOrderState()
                }
            }
        }
        // Registered for the activity's whole life and released in onDestroy.
        registerReceiver(broadcastReceiver, filter)
        initDep()
    }

    /**
     * Runs after every successful department load, including retries through errorLoadAgain;
     * switchFragment then reuses fragments that already exist.
     */
    internal fun initViews() {
        txtInventoryTime.text = getCurrentData()
        txtInventoryType.text = typeItemStr[typeItemIndex]
        txtInventoryType.onClick {
            showSelectTypePop()
        }
        // Both the pending-count label and the search button forward a request code to the visible
        // fragment through onStartActivityForResult.
        tvWaitingInventoryCount.onClick { onStartActivityForResult(6) }
        setRightBtn2(R.layout.view_inventory_allocation_history, View.OnClickListener {
            startActivity<InventoryHistoryActivity>("departmentList" to deptList)
        })
        setRightImgBtn1(R.mipmap.icon_search, View.OnClickListener {
            onStartActivityForResult(9)
        })
        switchFragment()
    }

    /**
     * Loading ends in one of two ways: a non-empty department list builds the screen, while an
     * empty list or a failure shows the error view with the default title.
     */
    private fun initDep() {
        showLoading()
        presenter.getUserStallsList({
            if (it.isNotEmpty()) {
                hideLoading()
                hideErrorView()
                deptList = it
                // Prefers the department the server marked selected and falls back to the first
                // one; both flags are then set so the title list shows it as chosen.
                selectDept = it.find { it.isSelected } ?: it[0]
                selectDept.isSelected = true
                selectDept.checked = true
                PermissionsHolder.sInventoryDepartmentId=selectDept.id
                PermissionsHolder.sInventoryDepartmentName=selectDept.title
                // Switching department updates the shared id and name, tells listeners by
                // broadcast, and nulls all three cached lists so the next initMustInventory
                // fetches them again for the new department.
                setTitle(it, it.indexOf(selectDept), Action2 { item, _ ->
                    selectDept = item
                    PermissionsHolder.sInventoryDepartmentId=selectDept.id
                    PermissionsHolder.sInventoryDepartmentName=selectDept.title
                    sendBroadcast(Intent("ACTION_INVENTORY_SWITCH_DEPT"))
                    rawMustInventory = null
                    easyMustInventory = null
                    fixedMustInventory = null
                })
                initViews()
            } else {
                hideLoading()
                setTitle(R.string.pi_inventory)
                showErrorView(true)
            }
        }, {
            hideLoading()
            setTitle(R.string.pi_inventory)
            showErrorView(true)
        })
    }

    /**
     * Fetches only when the current type has no cached list; otherwise it just recomputes the
     * count. selectDept must already be set, which initDep does before initViews runs.
     */
    private fun initMustInventory() {
        if (typeItemIndex == 0 && rawMustInventory != null) {
            updateMustInventoryCount()
        } else if (typeItemIndex == 1 && easyMustInventory != null) {
            updateMustInventoryCount()
        } else if (typeItemIndex == 2 && fixedMustInventory != null) {
            updateMustInventoryCount()
        } else {
            showLoading()
            // The server type is the index plus one, so raw, easy and fixed are sent as 1, 2 and
            // 3.
            presenter.getMustInventory(selectDept.id, typeItemIndex + 1, "", "", {
                hideLoading()
                // The reply is stored under typeItemIndex as it is when the reply arrives, so the
                // type at that moment receives the list.
                when (typeItemIndex) {
                    0 -> {
                        rawMustInventory = it
                        rawFragment?.setMustInventory(rawMustInventory)
                    }
                    1 -> {
                        easyMustInventory = it
                        easyFragment?.setMustInventory(easyMustInventory)
                    }
                    2 -> {
                        fixedMustInventory = it
                        fixedFragment?.setMustInventory(fixedMustInventory)
                    }
                }
                updateMustInventoryCount()

            }, {
                hideLoading()
                val toast = Toast.makeText(this@InventoryActivity, it, Toast.LENGTH_SHORT)
                toast.show()

            })
        }
    }

    /**
     * Recomputes the pending list for the current type as the cached list minus what the fragment
     * has already added, matched by contains. For example, 5 cached items of which 2 are added
     * leave 3, and the label reads "待盘物料(3)".
     */
    private fun updateMustInventoryCount() {
        when (typeItemIndex) {
            0 -> {
                // A state above 1 (order waiting or done) leaves the count untouched and hidden,
                // since showOrderState hid it.
                if (PermissionsHolder.sInventoryRawState > 1)
                    return
                // The filtered list is cleared and refilled in place rather than replaced, because
                // switchFragment hands this same ArrayList instance to the fragment.
                rawFilterMustInventory.clear()
                if (rawMustInventory!!.isEmpty().not()) {
                    rawFilterMustInventory.addAll(rawMustInventory!!.filter {
                        rawFragment!!.getAddMaterialList().contains(it).not()
                    })
                    tvWaitingInventoryCount.visibility = View.VISIBLE
                    val but = "待盘物料(${rawFilterMustInventory.size})"
                    // The range starts at 4, just past the four-character label, and ends at the
                    // string's end; with 3 items the string has 7 characters, so the range 4..7
                    // covers "(3)".
                    tvWaitingInventoryCount.text = StringUtils.changeTextViewColor(but, 4, but.length, R.color.df302b)

                } else {
                    tvWaitingInventoryCount.visibility = View.GONE
                }
            }
            1 -> {
                if (PermissionsHolder.sInventoryEasyState > 1)
                    return
                easyFilterMustInventory.clear()
                if (easyMustInventory!!.isEmpty().not()) {
                    easyFilterMustInventory.addAll(easyMustInventory!!.filter {
                        easyFragment!!.getAddMaterialList().contains(it).not()
                    })
                    tvWaitingInventoryCount.visibility = View.VISIBLE
                    val but = "待盘物料(${easyFilterMustInventory.size})"
                    tvWaitingInventoryCount.text = StringUtils.changeTextViewColor(but, 4, but.length, R.color.df302b)
                } else {
                    tvWaitingInventoryCount.visibility = View.GONE
                }
            }
            2 -> {
                if (PermissionsHolder.sInventoryFixedState > 1)
                    return
                fixedFilterMustInventory.clear()
                if (fixedMustInventory!!.isEmpty().not()) {
                    fixedFilterMustInventory.addAll(fixedMustInventory!!.filter {
                        fixedFragment!!.getAddMaterialList().contains(it).not()
                    })
                    tvWaitingInventoryCount.visibility = View.VISIBLE
                    val but = "待盘物料(${fixedFilterMustInventory.size})"
                    tvWaitingInventoryCount.text = StringUtils.changeTextViewColor(but, 4, but.length, R.color.df302b)
                } else {
                    tvWaitingInventoryCount.visibility = View.GONE
                }
            }
        }

    }

    /**
     * typeItemIndex ranges 0..2. It indexes these labels and picks the raw, easy or fixed branch
     * in every when in this class.
     */
    private val typeItemStr = arrayOf("原材料", "低值易耗", "固定资产")
    private var typeItemIndex = 0

    /**
     * Replaced by a new PopupWindow each time the picker opens; the adapter callback dismisses
     * whichever one is current.
     */
    private lateinit var selectInventoryTypePop: PopupWindow
    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Builds a dropdown list of the three type labels under the type text and flips its arrow icon
     * to up while open.
     */
    private fun showSelectTypePop() {
        selectInventoryTypePop = PopupWindow(this)
        val bubbleView = LayoutInflater.from(this).inflate(R.layout.view_inventory_select_type_down, null) as BubbleFrameLayout
        bubbleView.findViewById<RecyclerView>(R.id.rcy_inventory_select_type).apply {
            layoutManager = LinearLayoutManager(this@InventoryActivity)
            adapter = InventorySelectTypeAdapter(this@InventoryActivity, typeItemStr, typeItemIndex, Action1 { index ->
                selectInventoryTypePop.dismiss()
                // Picking the type already shown only closes the popup. A new type swaps the
                // fragment and then refreshes the order state, which may fetch that type's list.
                if (index != null && index != typeItemIndex) {
                    typeItemIndex = index
                    txtInventoryType.text = typeItemStr[typeItemIndex]
                    switchFragment()
                    updateCurrentInventoryOrderState()
                }
            })
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@InventoryActivity)
                    .colorResId(R.color.dbdbdb).size(1).build())
        }
        selectInventoryTypePop.setBackgroundDrawable(BitmapDrawable())
        selectInventoryTypePop.width = DensityUtils.dp2px(appContext(), 90f)
        selectInventoryTypePop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable so the popup gets key events such as back while it is shown.
        selectInventoryTypePop.isFocusable = true
        selectInventoryTypePop.isTouchable = true
        selectInventoryTypePop.isOutsideTouchable = false
        selectInventoryTypePop.contentView = bubbleView
        selectInventoryTypePop.showAsDropDown(txtInventoryType)
        txtInventoryType.setCompoundDrawables(null, null, getDraw(R.mipmap.icon_inventory_select_type_up), null)
        // Puts the down arrow back however the popup closes, whether by a pick or by back.
        selectInventoryTypePop.setOnDismissListener {
            txtInventoryType.setCompoundDrawables(null, null, getDraw(R.mipmap.icon_inventory_select_type_down), null)
        }
    }


    /**
     * The retry action of the error view reruns the whole department load.
     */
    override fun errorLoadAgain() {
        initDep()
    }


    /**
     * One filtered pending list per type, each owned here and shared with its fragment.
     */
    private val rawFilterMustInventory = ArrayList<InventoryRawBean.MaterialListBean>()
    private val easyFilterMustInventory = ArrayList<InventoryRawBean.MaterialListBean>()
    private val fixedFilterMustInventory = ArrayList<InventoryRawBean.MaterialListBean>()


    /**
     * The first visit to a type adds its fragment to flyFragmentContent. Later visits hide the
     * other existing fragments and show that type's fragment in one committed transaction.
     */
    private fun switchFragment() {
        when (typeItemIndex) {
            0 -> {
                val caIndex: Int = 1
                val tran = fragmentManager
                @Suppress("UNUSED_VARIABLE")
                val fragment = tran.findFragmentById(caIndex)

                if (rawFragment == null) {
                    rawFragment = RawFragment()
                    addFragment(this, rawFragment!!, R.id.flyFragmentContent)
                } else {
                    supportFragmentManager.beginTransaction()
                            .let {
                                fixedFragment?.let { fragment -> it.hide(fragment) }
                                easyFragment?.let { fragment -> it.hide(fragment) }
                                it.show(rawFragment!!)
                            }
                            .commit()
                }
                // The fragment receives its filtered list on every switch, so later in-place
                // refills reach the same list object.
                rawFragment?.setFilterMustInventory(rawFilterMustInventory)
            }
            1 -> {
                if (easyFragment == null) {
                    easyFragment = EasyFragment()
                    addFragment(this, easyFragment!!, R.id.flyFragmentContent)
                } else {
                    supportFragmentManager.beginTransaction()
                            .let {
                                fixedFragment?.let { fragment -> it.hide(fragment) }
                                rawFragment?.let { fragment -> it.hide(fragment) }
                                it.show(easyFragment!!)
                            }
                            .commit()
                }
                easyFragment?.setFilterMustInventory(easyFilterMustInventory)
            }
            2 -> {
                if (fixedFragment == null) {
                    fixedFragment = FixedFragment()
                    addFragment(this, fixedFragment!!, R.id.flyFragmentContent)
                } else {
                    supportFragmentManager.beginTransaction()
                            .let {
                                rawFragment?.let { fragment -> it.hide(fragment) }
                                easyFragment?.let { fragment -> it.hide(fragment) }
                                it.show(fixedFragment!!)
                            }
                            .commit()
                }
                fixedFragment?.setFilterMustInventory(fixedFilterMustInventory)
            }
        }
    }

    @Inject
    lateinit var presenter: InventoryPresenter
    /**
     * Both are set in initDep before initViews, so everything that reads them runs after a
     * successful load.
     */
    private lateinit var deptList: List<TitleItem>
    private lateinit var selectDept: TitleItem
    /**
     * A null cache means the list has not been fetched for the current department;
     * initMustInventory checks this before calling the presenter.
     */
    internal var rawMustInventory: ArrayList<InventoryRawBean.MaterialListBean>? = null
    internal var easyMustInventory: ArrayList<InventoryRawBean.MaterialListBean>? = null
    internal var fixedMustInventory: ArrayList<InventoryRawBean.MaterialListBean>? = null

    /**
     * Reads the order state that PermissionsHolder keeps for the type now shown.
     */
    private fun updateCurrentInventoryOrderState() {
        when (typeItemIndex) {
            0 -> showOrderState(PermissionsHolder.sInventoryRawState)
            1 -> showOrderState(PermissionsHolder.sInventoryEasyState)
            2 -> showOrderState(PermissionsHolder.sInventoryFixedState)
        }
    }

    /**
     * State 2 shows the waiting label and still loads the required list, although
     * updateMustInventoryCount then returns early and keeps the count hidden. State 3 shows the
     * done label and loads nothing. Any other state clears the label and loads and counts the
     * list.
     */
    private fun showOrderState(stateId: Int) {
        when (stateId) {
            2 -> {
                tvWaitingInventoryCount.visibility = View.GONE
                txtInventoryOrderState.visibility = View.VISIBLE
                txtInventoryOrderState.setText(R.string.waiting_inventory)

                txtInventoryOrderState.background = res2Drawable(R.drawable.shape_txt_allocation_type_a1b3c8)
                initMustInventory()
            }
            3 -> {
                tvWaitingInventoryCount.visibility = View.GONE
                txtInventoryOrderState.visibility = View.VISIBLE
                txtInventoryOrderState.setText(R.string.ok_inventory)
                txtInventoryOrderState.background = res2Drawable(R.drawable.shape_txt_allocation_type_yellow)
            }
            else -> {
                txtInventoryOrderState.visibility = View.GONE
                txtInventoryOrderState.text = ""
                txtInventoryOrderState.background = null
                initMustInventory()

            }
        }
    }


    /**
     * Pairs with registerReceiver in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Forwards the request code to the fragment of the current type; the fragment for that index
     * must already exist.
     */
    override fun onStartActivityForResult(type: Int) {
        when (typeItemIndex) {
            0 -> rawFragment!!.onStartActivityForResult(type)
            1 -> easyFragment!!.onStartActivityForResult(type)
            2 -> fixedFragment!!.onStartActivityForResult(type)
        }
    }
}
