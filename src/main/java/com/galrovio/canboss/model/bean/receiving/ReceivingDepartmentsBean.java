/*
 * Describes one department with its id and name, the id and type of its top-level department, and
 * a selection flag; every accessor stores or returns its field as is.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * A department that can receive goods.
 */
public class ReceivingDepartmentsBean {

    private long departmentId;
    private String departmentName;
    /**
     * A plain long, so it reads 0 both when unset and when set to 0.
     */
    private long topDepartmentId;
    private int topDepartmentType;
    /**
     * Defaults to false and is read through getIsSelected, not an is-prefixed getter.
     */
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
