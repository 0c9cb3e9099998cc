/*
 * Carries the fields sent to save one temporary material: its name and unit, category and class
 * ids, and a quantity and amount, stored as set without checks.
 */
package com.galrovio.canboss.model.bean.requestbean;

/**
 * Request body for saving a temporary material.
 */
public class PurchaseAddMaterialReq {

    /**
     * Null until set, like the unit name.
     */
    private String materialName;
    private String unitName;
    /**
     * An int, while materialClassId is a long, so the two ids differ in width.
     */
    private int materialCategoryId;
    private long materialClassId;
    /**
     * Quantity and amount are both doubles and read 0 when unset.
     */
    private double quantity;
    private double amount;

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

    public int getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(int materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public long getMaterialClassId() {
        return materialClassId;
    }

    public void setMaterialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
