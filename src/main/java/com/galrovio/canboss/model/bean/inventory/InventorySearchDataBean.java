/*
 * Holds one material from a search result: its id, its class id, its name, its unit and its pinyin
 * text, with no logic.
 */
package com.galrovio.canboss.model.bean.inventory;

/**
 * 物料查询结果的一种物料
 */
public class InventorySearchDataBean {

    private long materialId;
    /**
     * Primitive longs, so an id missing from the data reads as 0.
     */
    private long materialClassId;
    private String materialName;
    private String unitName;
    /**
     * Stored as given; nothing here derives it from materialName.
     */
    private String pinyin;

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public long getMaterialClassId() {
        return materialClassId;
    }

    public void setMaterialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
