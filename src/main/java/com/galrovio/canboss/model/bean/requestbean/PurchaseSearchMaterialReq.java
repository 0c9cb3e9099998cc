/*
 * Holds material search values (a class string, a name and an array of material ids) with plain
 * getters and setters and no validation. The id array is stored and returned by reference, and all
 * three fields stay null until set.
 */
package com.galrovio.canboss.model.bean.requestbean;

public class PurchaseSearchMaterialReq {
    private String materialClass;

    private String materialName;
    private long [] materialId;

    public String getMaterialClass() {
        return materialClass;
    }

    public void setMaterialClass(String materialClass) {
        this.materialClass = materialClass;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public long[] getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long[] materialId) {
        this.materialId = materialId;
    }
}
