/*
 * Describes a department that can be chosen for purchasing, with its purchase mode, the top
 * department it belongs to and that top department's type. Every value passes through the
 * accessors unchanged.
 */
package com.galrovio.canboss.model.bean;

/**
 * A department the user can purchase for.
 */
public class PurchaseGetDeptBean {

    private long departmentId;
    private String name;
    /**
     * The purchase mode and the top department type are raw ints with no named values here.
     */
    private int purchaseMode;
    private long topDepartmentId;
    private int topDepartmentType;
    /**
     * Selection flag, false until set. Its getter is named getIsSelected, not isSelected, which
     * matters to any tool that finds properties by accessor name.
     */
    private boolean isSelected;

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPurchaseMode() {
        return purchaseMode;
    }

    public void setPurchaseMode(int purchaseMode) {
        this.purchaseMode = purchaseMode;
    }

    public long getTopDepartmentId() {
        return topDepartmentId;
    }

    public void setTopDepartmentId(long topDepartmentId) {
        this.topDepartmentId = topDepartmentId;
    }

    public int getTopDepartmentType() {
        return topDepartmentType;
    }

    public void setTopDepartmentType(int topDepartmentType) {
        this.topDepartmentType = topDepartmentType;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
