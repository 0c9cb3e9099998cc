/*
 * Holds one return record with supplier, department, material, quantity, status, date and reason;
 * a plain holder with no logic or validation, where unset strings read null and numbers 0.
 */
package com.galrovio.canboss.model.bean;

/**
 * 一条退货记录，也用作退货详情
 */
public class ReturnHistory {

    /**
     * Numeric key of the record; reads 0 when unset, which cannot be told apart from a real id of
     * 0.
     */
    private long returnDetailId;
    private String supplierName;
    private String departmentName;
    private String materialName;
    private String unitName;
    /**
     * A double, so fractional quantities are allowed, and nothing here stops zero or negative
     * values.
     */
    private double returnNum;
    /**
     * Raw status code; this class defines no values for it and an unset field reads 0.
     */
    private int status;
    private String returnDate;
    /**
     * Free text that is null until set; nothing here links it to a reason id.
     */
    private String returnReason;

    public long getReturnDetailId() {
        return returnDetailId;
    }

    public void setReturnDetailId(long returnDetailId) {
        this.returnDetailId = returnDetailId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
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

    public double getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(double returnNum) {
        this.returnNum = returnNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }
}
