/*
 * Data holder for the shop-owner gross margin report: a total cost and rate, plus one row per dish
 * type. Getters and setters only, with no checks or derived values.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * Shop-owner gross margin: total cost, rate and one row per dish type.
 */
public class CostGrossMarginRateBean {

    /**
     * 0 when never set.
     */
    private double cost;
    /**
     * Stored as text, so it needs parsing before any arithmetic.
     */
    private String grossMarginRate;
    /**
     * Null until set, not an empty list.
     */
    private List<DishesTypeListBean> dishesTypeList;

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

    public List<DishesTypeListBean> getDishesTypeList() {
        return dishesTypeList;
    }

    public void setDishesTypeList(List<DishesTypeListBean> dishesTypeList) {
        this.dishesTypeList = dishesTypeList;
    }

    /**
     * One dish type row of the shop-owner gross margin list.
     */
    public static class DishesTypeListBean {
        /**
         * Identifier of the dish type row, as a long; 0 when unset.
         */
        private long depId;
        /**
         * Display name of that dish type row.
         */
        private String depName;
        /**
         * Cost for this row only.
         */
        private double cost;
        /**
         * Text, matching the top-level rate.
         */
        private String grossMarginRate;

        public long getDepId() {
            return depId;
        }

        public void setDepId(long depId) {
            this.depId = depId;
        }

        public String getDepName() {
            return depName;
        }

        public void setDepName(String depName) {
            this.depName = depName;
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
