/*
 * Describes one material in a transfer, with ids, name, unit, unit description and the applied,
 * sent, returned and num quantities. It is plain data with no Parcelable support. Fields are
 * declared below their accessors.
 */
package com.galrovio.canboss.model.bean;

public class DeliverTransferMaterial  {

    private long materialId;
    private String name;
    private String unitDesc;

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    /**
     * Boxed field, so this returns null until setApplyQuantity is called.
     */
    public Double getApplyQuantity() {
        return applyQuantity;
    }

    public void setApplyQuantity(Double applyQuantity) {
        this.applyQuantity = applyQuantity;
    }

    private Double applyQuantity;

    public long getMaterialClassId() {
        return materialClassId;
    }

    public void setMaterialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }

    private long materialClassId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxed like applyQuantity, so null until set.
     */
    public Double getNum() {
        return num;
    }

    public void setNum(Double num) {
        this.num = num;
    }
    private Double num;

    /**
     * Primitive, unlike the Double returnQuantity in DeliverMaterial, so it reads as 0.0 until set
     * and never returns null.
     */
    public double getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    private double returnQuantity;

    public double getSendQuantity() {
        return sendQuantity;
    }

    public void setSendQuantity(double sendQuantity) {
        this.sendQuantity = sendQuantity;
    }

    private double sendQuantity;

    public String getUnitDesc() {
        return unitDesc;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String unit;




}
