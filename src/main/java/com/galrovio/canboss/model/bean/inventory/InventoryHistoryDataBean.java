/*
 * Describes one count record: its id, a date and a count date, a category id, a status id, and a
 * department's id and name. Values are held as given. The integer status and category codes are
 * not checked or mapped here, so their meaning lies with whoever produces and reads them.
 */
package com.galrovio.canboss.model.bean.inventory;

public class InventoryHistoryDataBean {

    /**
     * Kept separate from countDate; neither is derived from the other.
     */
    private String date;
    private String countDate;
    private int categoryId;
    private long countId;
    private long departmentId;
    private int statusId;
    private String departmentName;

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public long getCountId() {
        return countId;
    }

    public void setCountId(long countId) {
        this.countId = countId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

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

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }
}
