/*
 * Holds materials picked for a purchase application together with the default delivery date and
 * time slot they share, as plain getters and setters.
 */
package com.galrovio.canboss.model.bean.purchase;

import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;

import java.util.ArrayList;

public class ApplyPurchaseAddMaterialMergeSupplierBean {


    private String defaultDeliveryDate;//默认收货日期
    /**
     * A primitive, so it reads 0 until set.
     */
    private int defaultDeliveryTimeSection;//默认收货时间段
    private ArrayList<PurchaseMaterialListBean.MaterialListBean> materials;

    public String getDefaultDeliveryDate() {
        return defaultDeliveryDate;
    }

    public void setDefaultDeliveryDate(String defaultDeliveryDate) {
        this.defaultDeliveryDate = defaultDeliveryDate;
    }

    public int getDefaultDeliveryTimeSection() {
        return defaultDeliveryTimeSection;
    }

    public void setDefaultDeliveryTimeSection(int defaultDeliveryTimeSection) {
        this.defaultDeliveryTimeSection = defaultDeliveryTimeSection;
    }

    /**
     * Returns the stored list itself, which is null until setMaterials runs.
     */
    public ArrayList<PurchaseMaterialListBean.MaterialListBean> getMaterials() {
        return materials;
    }

    public void setMaterials(ArrayList<PurchaseMaterialListBean.MaterialListBean> materials) {
        this.materials = materials;
    }

}
