/*
 * Carries the inputs for a dish detail lookup: a department id, a dish group id string, a
 * name-or-pinyin search string and an array of dish ids.
 */
package com.galrovio.canboss.model.bean.requestbean;

public class PurchaseAddDishGetDishDetailReq {
    private long departmentId;
    private String dishGroupId;
    private String  dishNameOrPinYin;
    private long[] dishIdList;

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDishGroupId() {
        return dishGroupId;
    }

    public void setDishGroupId(String dishGroupId) {
        this.dishGroupId = dishGroupId;
    }

    public String getDishNameOrPinYin() {
        return dishNameOrPinYin;
    }

    public void setDishNameOrPinYin(String dishNameOrPinYin) {
        this.dishNameOrPinYin = dishNameOrPinYin;
    }

    /**
     * Returns the array itself rather than a copy, so writing to its elements changes this
     * request. It is null until set.
     */
    public long[] getDishIdList() {
        return dishIdList;
    }

    public void setDishIdList(long[] dishIdList) {
        this.dishIdList = dishIdList;
    }
}
