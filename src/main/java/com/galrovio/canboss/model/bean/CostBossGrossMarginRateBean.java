/*
 * Data holder for the boss-mode gross margin report: one total cost and rate, plus a list of
 * per-store rows with the same two figures. It has only getters and setters with no checks, so
 * every value is exactly what was last set.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * Boss-mode gross margin: total cost, rate and one row per store.
 */
public class CostBossGrossMarginRateBean {

    /**
     * Left at 0 when never set.
     */
    private double cost;
    /**
     * Kept as text, not a number, so any sum or comparison has to parse it first.
     */
    private String grossMarginRate;
    /**
     * Null until set; it is not an empty list by default.
     */
    private List<StoreListBean> storeList;

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getGrossMarginRate() {
        return grossMarginRate;
    }

    public void setGrossMarginRate(String grossMarginRate) {
        this.grossMarginRate = grossMarginRate;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    /**
     * One store row of the boss gross margin list.
     */
    public static class StoreListBean {
        /**
         * Store identifier as a long; 0 when never set.
         */
        private long storeId;
        private String storeName;
        /**
         * Same meaning as the top-level cost, for this store only.
         */
        private double cost;
        /**
         * Text, like the top-level rate.
         */
        private String grossMarginRate;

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

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public String getGrossMarginRate() {
            return grossMarginRate;
        }

        public void setGrossMarginRate(String grossMarginRate) {
            this.grossMarginRate = grossMarginRate;
        }
    }
}
