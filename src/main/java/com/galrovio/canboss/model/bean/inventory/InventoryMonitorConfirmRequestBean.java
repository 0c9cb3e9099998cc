/*
 * Carries one material's id, note and count for a supervision confirm, built by callers through
 * the setters.
 */
package com.galrovio.canboss.model.bean.inventory;

/**
 * 盘点校验确认提交的一种物料
 */
public class InventoryMonitorConfirmRequestBean {

    private long materialId;
    private String note;
    /**
     * A boxed Double, so an unset count stays null, while materialId, being a primitive long,
     * defaults to 0.
     */
    private Double quantity;

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }
}
