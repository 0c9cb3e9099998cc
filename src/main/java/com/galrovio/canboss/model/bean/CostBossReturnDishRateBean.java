/*
 * Data holder for the boss-mode returned-dish report: a total count and rate across all stores,
 * plus per-store rows. Getters and setters only, with no checks.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 退菜率（老板模式）：全部门店的退菜数、退菜率和各门店列表
 */
public class CostBossReturnDishRateBean {

    /**
     * Defaults to 0 when never set.
     */
    private int returnCount;
    /**
     * A double here, while the shop-owner report keeps its rate as a string.
     */
    private double returnRate;
    /**
     * Null until set.
     */
    private List<ReturnRateListBean> returnRateList;

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public double getReturnRate() {
        return returnRate;
    }

    public void setReturnRate(double returnRate) {
        this.returnRate = returnRate;
    }

    public List<ReturnRateListBean> getReturnRateList() {
        return returnRateList;
    }

    public void setReturnRateList(List<ReturnRateListBean> returnRateList) {
        this.returnRateList = returnRateList;
    }

    /**
     * 单个门店的退菜数和退菜率
     */
    public static class ReturnRateListBean {

        /**
         * Store identifier; 0 when never set.
         */
        private long storeId;
        private String storeName;
        /**
         * This store's own count, separate from the top-level total.
         */
        private int returnCount;
        /**
         * Numeric rate for this store, a double like the total.
         */
        private double returnRate;

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getReturnCount() {
            return returnCount;
        }

        public void setReturnCount(int returnCount) {
            this.returnCount = returnCount;
        }

        public double getReturnRate() {
            return returnRate;
        }

        public void setReturnRate(double returnRate) {
            this.returnRate = returnRate;
        }
    }
}
