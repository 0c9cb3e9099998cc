/*
 * Shows an inventory-count list mixing title rows, dish rows and material rows, chosen by each
 * bean's itemType, with quantities edited in place and written straight back into the beans.
 * setData supplies the list together with an edit state and inventory type that decide whether
 * rows are editable and whether the net-weight radio group shows. Title taps collapse or expand a
 * group by flipping bean.show, which hidden rows honor by going GONE. In editable states, tapping
 * a material row toggles its delete mark and a running selection counter, and call reports whether
 * anything is selected and whether all materialCount items are; the owner keeps that counter in
 * step through setMaterialCount and updateCheckPositionCount.
 */
package com.galrovio.canboss.view.inventory.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.jakewharton.rxbinding.widget.RxTextView
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.utils.DoubleOperation
import com.galrovio.canboss.utils.appContext
import com.galrovio.canboss.utils.inflate
import com.galrovio.canboss.utils.mapShow
import com.galrovio.canboss.utils.dpUtils.DensityUtils
import com.galrovio.canboss.widget.LimitEditText

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.sdk21.coroutines.onClick

import rx.android.schedulers.AndroidSchedulers

const val ALL_SELECT = "ALL_SELECT"	//全选
const val CANCEL_DEL = "CANCEL_DEL"	//取消删除
const val CONFIRM_DEL = "CONFIRM_DEL"	//确认删除


class RawAdapter(val call :(delete:Boolean,all:Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every holder: edits, show flags, net-weight choices and delete marks are written
     * into these beans, so the caller's list carries user input without a separate save step.
     */
    var mData: List<InventoryRawBean.MaterialListBean>? = null
    /**
     * Only 0 and 1 make rows editable; any other value renders them read-only.
     */
    private var mState: Int = 0
    /**
     * Zero shows the net-weight radio group on material rows; any other value hides it.
     */
    private var mInventoryType: Int = 0
    private var mCheckPositionCount = 0//选中的条目个数

    /**
     * Total of selectable materials, compared with the counter to tell call whether everything is
     * selected; it is not derived from mData and must be set by the owner.
     */
    private var materialCount = 0

    fun setData(data: List<InventoryRawBean.MaterialListBean>, state: Int, inventoryType: Int) {
        mData = data
        mState = state
        mInventoryType = inventoryType
        notifyDataSetChanged()
    }

    /**
     * Does not redraw; it only affects later selection callbacks and ALL_SELECT handling.
     */
    fun setMaterialCount(size: Int) {
        materialCount = size
    }

    /**
     * Resyncs the counter after the owner changes delete marks in bulk: ALL_SELECT sets it to
     * materialCount, either delete action clears it, and any other string leaves it unchanged. The
     * beans' delete flags are not touched here.
     */
    fun updateCheckPositionCount(type: String) {
        when (type) {
            ALL_SELECT -> mCheckPositionCount = materialCount
            CONFIRM_DEL, CANCEL_DEL -> mCheckPositionCount = 0
        }
    }


    // item types: 2 = dish, 4 = material, anything else = title
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
       when(viewType){
            2 -> InventoryDishHolder(inflate(R.layout.item_inventory_dish, parent, false))
            4 -> InventoryMaterialHolder(inflate(R.layout.item_inventor_material, parent, false))
           else -> TitleHolder(inflate(R.layout.item_inventory_raw_material_title, parent, false))
        }

    override fun getItemViewType(position: Int): Int {
        return mData!![position].itemType
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = mData!![position]
        // Missing quantities are normalized to zero before any branch reads them.
        if (bean.quantity == null) {
            bean.quantity = 0.0
        }
        when (getItemViewType(position)) {
            2 -> {
                holder.run {
                    val holder = this as InventoryDishHolder
                    if (bean.show) {
                        itemView.visibility = View.VISIBLE
                        tvDishName.text = bean.dishName
                        tvDishUnit.text = bean.unitName
                        etDishNumber.setText(if (bean.quantity == null) "" else DoubleOperation.removeInvalidDecimal(bean.quantity!!))
                        // The position tag lets a late debounced event tell whether this view
                        // still belongs to the row that created the subscription.
                        etDishNumber.tag = position
                        // Cancels the subscription left from this view's previous row before a new
                        // one is made, so one view never feeds two beans.
                        holder.subscription?.unsubscribe()
                        // states 0 and 1 allow editing
                        when (mState) {
                            0, 1 -> {
                                etDishNumber.setBackgroundResource(R.drawable.bg_more_select_time_txt)
                                holder.etDishNumber.isFocusableInTouchMode = true
                                holder.etDishNumber.setInputDot(true)
                                // Text settles for 100 ms before it is read; only events arriving
                                // while this field has focus and still carries this position
                                // update the bean, so text set during binding is not written back
                                // while the field is unfocused.
                                holder.subscription = RxTextView.textChanges(holder.etDishNumber)
                                        .debounce(100, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { charSequence ->
                                            val index = holder.etDishNumber.tag as Int
                                            if (index == position && holder.etDishNumber.hasFocus()) {
                                                val trimNumber = holder.etDishNumber.text.toString().trim()
                                                // Blank input stores null, and text that does not
                                                // parse as a number also becomes null.
                                                bean.quantity = if (TextUtils.isEmpty(trimNumber)) null else trimNumber.toDoubleOrNull()
                                            }
                                        }
                            }
                            else -> {
                                // Read-only states drop the edit background and block touch focus;
                                // the old subscription is already cancelled, so nothing writes
                                // back.
                                etDishNumber.background = null
                                etDishNumber.isFocusableInTouchMode = false
                            }
                        }
                    } else {
                        // Collapsed rows stay in the adapter and keep their positions; only their
                        // views are hidden.
                        itemView.visibility = View.GONE
                    }
                }
            }
            4 -> {
                // Read before the field's action is replaced so the field shows the stored
                // quantity.
                val tempNumber = bean.getQuantity()

                holder.run {
                    val holder = this as InventoryMaterialHolder

                    if (bean.show) {
                        // Clears a listener a previous bind may have set, since read-only states
                        // install none.
                        itemView.setOnClickListener(null)
                        itemView.visibility = View.VISIBLE
                        tvMaterialName.text = bean.materialName
                        tvMaterialUnit.text = bean.unitName
                        // The old action is removed before setText so replacing the text does not
                        // run the callback of a previously bound row.
                        edMaterialNumber.removeAction()
                        edMaterialNumber.setInputDot(true)
                        edMaterialNumber.setText(mapShow( tempNumber))
                        edMaterialNumber.tag = position
                        // states 0 and 1 allow editing
                        when (mState) {
                            0, 1 -> {
                                edMaterialNumber.isFocusableInTouchMode = true
                                if (mInventoryType!=0) {
                                    llyRgRoot.visibility = View.GONE
                                    itemView.minimumHeight = DensityUtils.dp2px(appContext(), 60f)
                                } else {
                                    // With the radio group visible the row needs 80 dp instead of
                                    // 60 dp.
                                    itemView.minimumHeight = DensityUtils.dp2px(appContext(), 80f)
                                    llyRgRoot.visibility = View.VISIBLE
                                    // Only isNetWeight equal to 1 checks the first button; any
                                    // other value, including 0, checks the other.
                                    if (bean.getIsNetWeight() == 1) {
                                        rbAlready.isChecked = true
                                        rbUntreated.isChecked = false
                                    } else {
                                        rbAlready.isChecked = false
                                        rbUntreated.isChecked = true
                                    }
                                    // Both handlers set the two buttons by hand, keeping the pair
                                    // exclusive and the bean in step, since they sit in a
                                    // LinearLayout rather than a RadioGroup.
                                    rbAlready.onClick {
                                        bean.setIsNetWeight(1);rbAlready.isChecked = true;rbUntreated.isChecked = false
                                    }

                                     rbUntreated.onClick { bean.setIsNetWeight(0);rbAlready.isChecked = false;rbUntreated.isChecked = true }

                                }
                                cbSelect.visibility = View.VISIBLE
                                cbSelect.isChecked = bean.delete
                                edMaterialNumber.setBackgroundResource(R.drawable.bg_more_select_time_txt)
                                // Runs on each edit: stores the value, then decides whether the
                                // count deviates enough from the recorded inventory to show the
                                // warning.
                                edMaterialNumber.setAction(object :
                                    com.galrovio.canboss.utils.functions.Action1<String> {
                                    override fun call(trimNumber: String?) {
                                        val index = holder.edMaterialNumber.tag as Int
                                        if (index == position && holder.edMaterialNumber.hasFocus()) {
                                            if (TextUtils.isEmpty(trimNumber)) {
                                                // Empty input counts as zero here, unlike dish rows,
                                                // which store null.
                                                bean.quantity = 0.0
                                            } else {
                                                bean.quantity = DoubleOperation.getDecimals(trimNumber!!.toDoubleOrNull() ?: 0.0).toDouble()
                                            }
                                            // No warning without a recorded nonzero inventory
                                            // quantity; zero is excluded, so it is never used as a
                                            // divisor below.
                                            if (null != bean.getInventoryQuantity() && bean.getInventoryQuantity() != 0.0) {
                                                if (bean.getQuantity() == bean.getInventoryQuantity() || bean.getInventoryQuantity() <= 0) {
                                                    bean.showWarning = false
                                                    tvInventoryRawException.visibility = View.GONE
                                                } else {
                                                    // BigDecimal built from the decimal strings keeps
                                                    // the subtraction exact, e.g. 0.3 minus 0.1 gives
                                                    // 0.2 rather than a binary rounding tail.
                                                    val realTempInventory = Math.abs(BigDecimal(bean.getQuantity().toString()).subtract(BigDecimal(bean.getInventoryQuantity().toString())).toDouble())
                                                    val realInve = Math.abs(bean.getInventoryQuantity())
                                                    // Relative deviation rounded to two places must
                                                    // exceed 10 to warn, e.g. inventory 2 and count 25
                                                    // give 23 / 2 = 11.50 and warn, while count 22 gives
                                                    // 20 / 2 = 10.00 and does not.
                                                    if (BigDecimal(realTempInventory.toString()).divide(BigDecimal(realInve.toString()), 2, RoundingMode.HALF_DOWN).toDouble() > 10) {
                                                        bean.showWarning = true
                                                        tvInventoryRawException.visibility = View.VISIBLE
                                                    } else {
                                                        bean.showWarning = false
                                                        tvInventoryRawException.visibility = View.GONE
                                                    }
                                                }
                                            } else {
                                                bean.showWarning = false
                                                tvInventoryRawException.visibility = View.GONE
                                            }
                                        }
                                    }
                                })

                                itemView.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // Taps land on the whole row; the checkbox only mirrors
                                        // bean.delete.
                                        bean.delete = !bean.delete
                                        cbSelect.isChecked = bean.delete
                                        if (bean.delete){
                                            mCheckPositionCount++
                                        }else{
                                            // Guarded so the counter never goes negative if it
                                            // fell out of step with the beans, e.g. after a
                                            // CANCEL_DEL reset.
                                            if (mCheckPositionCount > 0) {
                                                mCheckPositionCount--
                                            }
                                        }
                                        // First flag: at least one row marked; second: every
                                        // material marked, which depends on materialCount being
                                        // current.
                                        call(mCheckPositionCount > 0 , mCheckPositionCount == materialCount)
                                    }

                                })
                                // Restores the warning stored on the bean, since the check itself
                                // only runs while typing.
                                if (bean.showWarning) {
                                    tvInventoryRawException.visibility = View.VISIBLE
                                } else {
                                    tvInventoryRawException.visibility = View.GONE
                                }
                            }
                            else -> {
                                // Read-only rows shrink to 44 dp and hide every editing control
                                // and the warning.
                                itemView.minimumHeight = DensityUtils.dp2px(appContext(), 44f)
                                llyRgRoot.visibility = View.GONE
                                edMaterialNumber.background = null
                                edMaterialNumber.isFocusableInTouchMode = false
                                cbSelect.visibility = View.GONE
                                tvInventoryRawException.visibility = View.GONE
                            }
                        }


                    } else {
                        itemView.visibility = View.GONE
                    }

                }
            }
            else -> {
                holder.run {
                    val holder = this as TitleHolder
                    holder.tvTitleName.text = bean.dishName
                    // The arrow icon reflects whether the group under this title is expanded.
                    holder.tvTitleArrow.setImageResource(if (bean.show) R.mipmap.icon_public_goldup else R.mipmap.icon_public_gold_down)
                }
            }
        }
    }

    /**
     * Ids equal positions, so a given bean's id shifts whenever rows before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    inner class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitleName = view.findViewById<TextView>(R.id.txt_raw_material_title_name)!!
        val tvTitleArrow = view.findViewById<ImageView>(R.id.img_raw_material_show_list)!!

        init {
            // toggles the group: type 1 titles control dishes (2), other titles control materials (4)
            view.onClick {
                val pos = adapterPosition
                // Taps during a pending layout or a removal are ignored.
                if (pos == RecyclerView.NO_POSITION) return@onClick
                with(mData!!.get(pos)){
                    // The title's flag is flipped first and then copied to every row of the target
                    // type, so the whole group matches the title even if some rows differed
                    // before.
                    show = !show
                    if (itemType == 1) {
                        for (data in mData!!) {
                            if (data.itemType == 2) {
                                data.show = show
                            }
                        }
                    } else {
                        for (data in mData!!) {
                            if (data.itemType == 4) {
                                data.show = show
                            }
                        }
                    }
                    // Redraws every row, rebinding both row visibility and the arrow icon.
                    notifyDataSetChanged()
                }

            }
        }
    }


    inner class InventoryDishHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDishName = view.findViewById<TextView>(R.id.txt_item_inventory_dish_name)!!
        val tvDishUnit = view.findViewById<TextView>(R.id.txt_item_inventory_dish_company)!!
        val etDishNumber = view.findViewById<LimitEditText>(R.id.edt_item_inventory_dish_number)!!
        /**
         * Live debounce subscription for the row currently bound to this view; cancelled on every
         * rebind.
         */
        var subscription: rx.Subscription? = null
    }

    inner class InventoryMaterialHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cbSelect = view.findViewById<CheckBox>(R.id.cb_select_material)!!
        val tvMaterialName = view.findViewById<TextView>(R.id.txt_item_inventory_dish_name)!!
        val tvInventoryRawException = view.findViewById<TextView>(R.id.tvInventoryRawException)!!
        val llyRgRoot = view.findViewById<LinearLayout>(R.id.rg_item_inventor_material)!!
        val tvMaterialUnit = view.findViewById<TextView>(R.id.txt_item_inventory_dish_company)!!
        val edMaterialNumber = view.findViewById<LimitEditText>(R.id.edt_item_inventory_dish_number)!!
        val rbAlready = view.findViewById<RadioButton>(R.id.rb_item_inventor_material_already_deal)!!
        val rbUntreated = view.findViewById<RadioButton>(R.id.rb_item_inventor_material_untreated)!!
    }


}
