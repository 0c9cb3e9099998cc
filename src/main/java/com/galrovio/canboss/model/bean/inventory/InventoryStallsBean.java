/*
 * Holds one department the user can pick for a stock count, with a warehouse flag and a selection
 * flag for the picker.
 */
package com.galrovio.canboss.model.bean.inventory;

/**
 * A department the user can count stock for.
 */
public class InventoryStallsBean {

    private long departmentId;
    private String departmentName;
    /**
     * Plain text as set; nothing here parses it as a date.
     */
    private String today;
    /**
     * The accessors keep the is prefix in their names (getIsWarehouse, setIsWarehouse) rather than
     * the usual isWarehouse form.
     */
    private boolean isWarehouse;
    /**
     * Defaults to false, so no department is selected until a caller sets it.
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

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public boolean getIsWarehouse() {
        return isWarehouse;
    }

    public void setIsWarehouse(boolean isWarehouse) {
        this.isWarehouse = isWarehouse;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
