/*
 * Holds a material category code and an array of material ids. The array is kept and returned by
 * reference with no copy, and no check limits the category to the codes listed on the field.
 */
package com.galrovio.canboss.model.bean.requestbean;

/*
 * 临时叫货获取一级物品类型
 */
public class PurchaseTempAddMaterialTypeReq {
    private long materialCategory; // 2:代表食材  3 代表低值易耗品

    private long[] materialId;

    public long getMaterialCategory() {
        return materialCategory;
    }

    public void setMaterialCategory(long materialCategory) {
        this.materialCategory = materialCategory;
    }

    public long[] getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long[] materialId) {
        this.materialId = materialId;
    }
}
