/*
 * Pairs a material type id with its display name. The accessors store and return values as given,
 * and the id reads 0 until set.
 */
package com.galrovio.canboss.model.bean;

/**
 * A material type offered when adding materials to a purchase.
 */
public class PurchaseOrderAddMaterialTypeBean {

    private long materialTypeId;
    private String materialTypeName;

    public long getMaterialTypeId() {
        return materialTypeId;
    }

    public void setMaterialTypeId(long materialTypeId) {
        this.materialTypeId = materialTypeId;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }
}
