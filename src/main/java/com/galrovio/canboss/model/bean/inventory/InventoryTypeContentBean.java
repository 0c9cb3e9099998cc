/*
 * Models one expandable group of inventory materials: title and items go to the ExpandableGroup
 * constructor, and the same item list is also kept in materialList with flags for display.
 */
package com.galrovio.canboss.model.bean.inventory;

import android.text.Spannable;

import com.galrovio.canboss.utils.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class InventoryTypeContentBean extends ExpandableGroup<InventoryRawBean.MaterialListBean> {

    public boolean dishInventory;//非存货为true
    /**
     * Styled title, separate from the plain String title given to the group constructor.
     */
    public Spannable titleName;
    public List<InventoryRawBean.MaterialListBean> materialList;
    public boolean isShowDelCheckBox = false;//是否显示删除复选框

    public InventoryTypeContentBean(String title, List<InventoryRawBean.MaterialListBean> items) {
        super(title, items);
        // Stores the very list passed in, not a copy.
        this.materialList = items;

    }

    public boolean getDishInventory() {
        return dishInventory;
    }

    public void setDishInventory(boolean dishInventory) {
        this.dishInventory = dishInventory;
    }

    public Spannable getTitleName() {
        return titleName;
    }

    public void setTitleName(Spannable titleName) {
        this.titleName = titleName;
    }

    public List<InventoryRawBean.MaterialListBean> getMaterialList() {
        return materialList;
    }

    /**
     * Replaces only this field; the list handed to the group constructor is not changed here.
     */
    public void setMaterialList(List<InventoryRawBean.MaterialListBean> materialList) {
        this.materialList = materialList;
    }

}
