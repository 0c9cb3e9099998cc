/*
 * Department id and name with an isSelected flag kept on the bean itself, so a shared instance
 * carries its selection to every list that holds it; the accessor is getIsSelected.
 */
package com.galrovio.canboss.model.bean;

/**
 * A department that can return goods.
 */
public class ReturnDept {

    private long departmentId;
    private String departmentName;
    private boolean isSelected;

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
