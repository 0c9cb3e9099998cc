/*
 * Groups stores under one area: areaId and areaName describe the area and storeList holds one
 * StoreListBean per store. Ids are strings at both levels, so they must be compared with equals,
 * and neither type overrides equality.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * An area with its stores.
 */
public class StoreLisBean {

    private String areaId;
    private String areaName;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<StoreListBean> storeList;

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

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    public static class StoreListBean {

        private String storeId;
        private String storeName;
        /**
         * False both when the store has no account and when the field was never set.
         */
        private boolean haveAccount;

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
}
