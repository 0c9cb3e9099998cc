/*
 * Flattens area and store fields into one row type so a single list can hold both, with haveHead
 * as the only flag between them. Nothing enforces that area fields are set only on head rows or
 * store fields only on store rows, so callers must read the fields that match haveHead.
 */
package com.galrovio.canboss.model.bean;

/**
 * 门店列表的一行：区域头部或门店
 */
public class StoreListDetailBean {

    private String areaId;
    private String areaName;
    private boolean haveHead;
    private String storeId;
    private String storeName;
    private boolean haveAccount;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isHaveHead() {
        return haveHead;
    }

    public void setHaveHead(boolean haveHead) {
        this.haveHead = haveHead;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isHaveAccount() {
        return haveAccount;
    }

    public void setHaveAccount(boolean haveAccount) {
        this.haveAccount = haveAccount;
    }
}
