/*
 * Carries a department id, a default delivery date string, an int delivery time section and an
 * array of dish ids for one request. The fields keep Java defaults (0 or null) until the setters
 * run.
 */
package com.galrovio.canboss.model.bean.requestbean;

public class PurchaseAddDishTypeReq {
    private String defaultDeliveryDate;
    private int defaultDeliveryTimeSection;
    private long departmentId;
    private long[] dishIdList;

    public String getDefaultDeliveryDate() {
        return defaultDeliveryDate;
    }

    public void setDefaultDeliveryDate(String defaultDeliveryDate) {
        this.defaultDeliveryDate = defaultDeliveryDate;
    }

    public int getDefaultDeliveryTimeSection() {
        return defaultDeliveryTimeSection;
    }

    public void setDefaultDeliveryTimeSection(int defaultDeliveryTimeSection) {
        this.defaultDeliveryTimeSection = defaultDeliveryTimeSection;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Returns the stored array reference, not a copy.
     */
    public long[] getDishIdList() {
        return dishIdList;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show up in this request.
     */
    public void setDishIdList(long[] dishIdList) {
        this.dishIdList = dishIdList;
    }
}
