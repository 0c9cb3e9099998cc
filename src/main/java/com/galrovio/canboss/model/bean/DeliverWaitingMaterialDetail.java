/*
 * Carries one waiting material line: its id, name, unit, requested quantity and the requesting
 * department. Fields are only stored and returned, with no checks or derived values.
 */
package com.galrovio.canboss.model.bean;

/**
 * One waiting material of a material class in the transfer screen.
 */
public class DeliverWaitingMaterialDetail {

    private long materialId;
    private String name;
    private String unit;
    /**
     * The requested quantity is a double, so fractional amounts pass through unchanged; nothing
     * here rounds it or checks its sign.
     */
    private double applyQuantity;
    private String fromDeptName;

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getApplyQuantity() {
        return applyQuantity;
    }

    public void setApplyQuantity(double applyQuantity) {
        this.applyQuantity = applyQuantity;
    }

    public String getFromDeptName() {
        return fromDeptName;
    }

    public void setFromDeptName(String fromDeptName) {
        this.fromDeptName = fromDeptName;
    }
}
