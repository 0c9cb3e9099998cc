/*
 * Shows one flat list of MaterialListBean rows as three kinds of row, chosen by each bean's
 * itemType: 2 is a dish with an editable quantity, 4 is a raw material with an editable quantity
 * and a two-button choice, and any other value is a title row. setData replaces the list and
 * redraws it. onBindViewHolder copies bean fields into the holders and, when mState is 0 or 1,
 * installs callbacks that write what the user enters back into the same bean objects. Title rows
 * flip their bean's show flag, copy it to every dish or material bean, and redraw, so
 * expand/collapse state lives in the beans rather than in the adapter.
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

import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean
import com.galrovio.canboss.utils.DoubleOperation
import com.galrovio.canboss.utils.appContext
import com.galrovio.canboss.utils.dpUtils.DensityUtils
import com.galrovio.canboss.utils.inflate
import com.galrovio.canboss.widget.LimitEditText

import org.jetbrains.anko.sdk21.coroutines.onClick

/**
 * mState 0 or 1 makes quantity fields editable, and any other value makes them read-only;
 * inventoryType 0 additionally shows the net-weight buttons on editable material rows.
 */
class InventoryIndexSearchAdapter(private val mState: Int, private val inventoryType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setData; getItemCount then returns 0, so the other methods that dereference
     * it with !! are not reached.
     */
    var mData: List<InventoryRawBean.MaterialListBean>? = null

    fun setData(data: List<InventoryRawBean.MaterialListBean>) {
        this.mData = data
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType, which is the bean's itemType, so every value other than
     * 2 or 4 gets the title layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            2 -> {
                return InventoryDishHolder(inflate(R.layout.item_inventory_dish, parent, false))
            }
            4 -> {
                return InventoryMaterialHolder(inflate(R.layout.item_inventor_material, parent, false))
            }
            else -> return TitleHolder(inflate(R.layout.item_inventory_raw_material_title, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mData!![position].itemType
    }

    override fun getItemCount(): Int {
        return if (mData != null) mData!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mData = mData!!
        val bean = mData[position]
        if (getItemViewType(position) == 2) {
            //菜品
            holder as InventoryDishHolder

            // Only dish rows consult the show flag; a hidden dish row is bound as GONE instead of
            // being removed from the list.
            if (bean.getShow()) {
                holder.itemView.visibility = View.VISIBLE
                holder.tvDishName.text = bean.getDishName()
                holder.tvDishUnit.text = bean.getUnitName()
                // The recycled field may still carry a callback bound to an earlier position, so
                // it is cleared before this row's text is set.
                holder.etDishNumber.removeAction()
                // A null quantity shows an empty field rather than a number.
                holder.etDishNumber.setText(if (bean.getQuantity() == null) "" else DoubleOperation.removeInvalidDecimal(bean.getQuantity()!!.toDouble()))
                // The tag is compared inside the callback with the position captured at bind time,
                // and together with the focus check it limits writes to the bean currently shown
                // and being typed into.
                holder.etDishNumber.setTag(position)
                when (mState) {
                    0, 1 -> {
                        holder.etDishNumber.setBackgroundResource(R.drawable.bg_more_select_time_txt)
                        holder.etDishNumber.isFocusableInTouchMode = true
                        holder.etDishNumber.setInputDot(true)
                        holder.etDishNumber.setAction {
                            val tag = holder.etDishNumber.tag as Int
                            if (tag == position && holder.etDishNumber.hasFocus()) {
                                val quantity = holder.etDishNumber.text.toString().trim()
                                if (TextUtils.isEmpty(quantity)) {
                                    bean.setQuantity(null)
                                } else {
                                    bean.setQuantity(quantity.toDouble())
                                }
                            }
                        }
                    }
                    else -> {
                        // In read-only mode no callback is reattached after the removal above, so
                        // edits cannot reach the bean.
                        holder.etDishNumber.background = null
                        holder.etDishNumber.isFocusableInTouchMode = false
                    }
                }

            } else {
                holder.itemView.visibility = View.GONE
            }

        } else if (getItemViewType(position) == 4) {
            val quantity = bean.getQuantity()
            //原料

            holder as InventoryMaterialHolder

            holder.cbSelect.visibility = View.GONE

            holder.tvMaterialName.text = bean.getMaterialName()
            holder.tvMaterialUnit.text = bean.getUnitName()

            holder.edMaterialNumber.setInputDot(true)
            holder.edMaterialNumber.removeAction()
            // A null quantity shows an empty field; otherwise the number is formatted by
            // DoubleOperation.
            holder.edMaterialNumber.setText(if (quantity == null) "" else if (quantity.equals(quantity.toInt())) quantity.toInt().toString() else DoubleOperation.getDecimalsRemoveEndZero(quantity))
            holder.edMaterialNumber.tag = position
            when (mState) {
                0, 1 -> {
                    holder.edMaterialNumber.removeAction()
                    // Editable material rows get at least 80dp of height, and read-only rows get
                    // 44dp.
                    holder.itemView.minimumHeight = DensityUtils.dp2px(appContext(), 80f)
                    holder.llyRgRoot.visibility = View.VISIBLE

                    // The net-weight buttons are shown only when inventoryType is 0.
                    if (inventoryType != 0) {
                        holder.llyRgRoot.visibility = View.GONE
                    } else {
                        // isNetWeight 1 checks rbAlready, and any other value checks rbUntreated.
                        if (bean.getIsNetWeight() == 1) {
                            holder.rbAlready.isChecked = true
                            holder.rbUntreated.isChecked = false
                        } else {
                            holder.rbAlready.isChecked = false
                            holder.rbUntreated.isChecked = true
                        }


                        // The buttons sit in a plain LinearLayout, so each click handler sets both
                        // checked states itself to keep exactly one checked. Each bind replaces
                        // the handlers, so they write to the bean now bound.
                        holder.rbAlready.onClick {
                            bean.setIsNetWeight(1)
                            holder.rbAlready.isChecked = true
                            holder.rbUntreated.isChecked = false
                        }

                        holder.rbUntreated.onClick {
                            bean.setIsNetWeight(0)
                            holder.rbAlready.isChecked = false
                            holder.rbUntreated.isChecked = true
                        }
                    }

                    holder.edMaterialNumber.setBackgroundResource(R.drawable.bg_more_select_time_txt)
                    holder.edMaterialNumber.isFocusableInTouchMode = true
                    holder.edMaterialNumber.setAction {
                        val tag = holder.edMaterialNumber.tag as Int
                        if (tag == position&&holder.edMaterialNumber.hasFocus()) {
                            val q = holder.edMaterialNumber.text.toString().trim()
                            if (TextUtils.isEmpty(q)) {
                                bean.setQuantity(null)
                            } else {
                                // The typed number passes through DoubleOperation.getDecimals
                                // before it is stored back as a Double.
                                bean.setQuantity(DoubleOperation.getDecimals(q.toDouble()).toDouble())
                            }
                        }
                    }
                }
                else -> {
                    // Read-only material rows hide the buttons, the checkbox and the exception
                    // text, and drop the field's background and touch focus.
                    holder.itemView.minimumHeight = DensityUtils.dp2px(appContext(), 44f)
                    holder.llyRgRoot.visibility = View.GONE
                    holder.edMaterialNumber.background = null
                    holder.edMaterialNumber.isFocusableInTouchMode = false
                    holder.cbSelect.visibility = View.GONE
                    holder.tvInventoryRawException.visibility = View.GONE
                }

            }

        } else {
            //title
            holder as TitleHolder
            //标题
            holder.tvTitleName.text = bean.getDishName()
            //箭头
            holder.tvTitleArrow.setImageResource(if (bean.getShow()) R.mipmap.icon_public_goldup else R.mipmap.icon_public_gold_down)
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    //菜品viewHolder
    inner class InventoryDishHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDishName: TextView = view.findViewById(R.id.txt_item_inventory_dish_name)
        val tvDishUnit: TextView = view.findViewById(R.id.txt_item_inventory_dish_company)
        val etDishNumber: LimitEditText = view.findViewById(R.id.edt_item_inventory_dish_number)
    }

    //原料viewHolder
    inner class InventoryMaterialHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cbSelect: CheckBox = view.findViewById(R.id.cb_select_material)
        val tvMaterialName: TextView = view.findViewById(R.id.txt_item_inventory_dish_name)
        val tvInventoryRawException: TextView = view.findViewById(R.id.tvInventoryRawException)
        val llyRgRoot: LinearLayout = view.findViewById(R.id.rg_item_inventor_material)
        val tvMaterialUnit: TextView = view.findViewById(R.id.txt_item_inventory_dish_company)
        val edMaterialNumber: LimitEditText = view.findViewById(R.id.edt_item_inventory_dish_number)
        val rbAlready: RadioButton = view.findViewById(R.id.rb_item_inventor_material_already_deal)
        val rbUntreated: RadioButton = view.findViewById(R.id.rb_item_inventor_material_untreated)

        /**
         * The checkbox is hidden once when the holder is created, and onBindViewHolder hides it
         * again on every bind.
         */
        init {
            edMaterialNumber.isShowDefaultValue(false)
            cbSelect.visibility = View.GONE
        }
    }

    inner class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitleName: TextView = view.findViewById(R.id.txt_raw_material_title_name)
        val tvTitleArrow: ImageView = view.findViewById(R.id.img_raw_material_show_list)

        init {

            // The handler is attached once per holder, so it reads adapterPosition at click time
            // instead of a bind-time position and does nothing on NO_POSITION.
            view.onClick {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@onClick
                val bean = mData!![pos]
                bean.setShow(!bean.getShow())
                // A title with itemType 1 drives the dish rows (type 2), and any other title
                // drives the material rows (type 4). For example, tapping a type 1 title whose
                // show is true sets it to false, then sets every type 2 bean to false, and the
                // redraw binds those rows as GONE.
                if (bean.getItemType() == 1) {
                    //菜品
                    for (s in mData!!) {
                        if (s.getItemType() == 2) {
                            s.setShow(bean.getShow())
                        }
                    }
                } else {
                    //原料
                    for (s in mData!!) {
                        if (s.getItemType() == 4) {
                            s.setShow(bean.getShow())
                        }
                    }
                }
                // A full redraw is used because the arrow of the tapped title and any number of
                // child rows change at once.
                notifyDataSetChanged()
            }
        }
    }
}
