/*
 * Stores a material class id, a name and an array of material ids, with plain getters and setters
 * and no checks.
 */
package com.galrovio.canboss.model.bean.requestbean;

/*
 * 临时叫货添加二级物品
 */
public class PurchaseTempAddMaterialDetailReq {
    private long materialClass;
    /**
     * Starts as an empty string, so getMaterialName gives a non-null value until a setter passes
     * null.
     */
    private String materialName = "";

    private long[] materialId;

    public long getMaterialClass() {
        return materialClass;
    }

    public void setMaterialClass(long materialClass) {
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
