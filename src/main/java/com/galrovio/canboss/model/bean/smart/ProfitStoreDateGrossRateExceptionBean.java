/*
 * Holds the list of dishes flagged for a store's gross rate on a date. Each nested entry carries a
 * dish's id, name, unit, rate, quantity, rank and three flags about cost card, price and an ignore
 * option. Values are stored and returned without checks, so nothing ties ranking to list order.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

public class ProfitStoreDateGrossRateExceptionBean {

    /**
     * Null until set; the setter keeps the caller's list itself rather than a copy.
     */
    private List<ExDishesBean> exDishes;

    public List<ExDishesBean> getExDishes() {
        return exDishes;
    }

    public void setExDishes(List<ExDishesBean> exDishes) {
        this.exDishes = exDishes;
    }

    public static class ExDishesBean {

        /**
         * A long id, while ProfitLv2OneKeyRequestBean holds dish ids as strings, so any conversion
         * between the two is left to callers.
         */
        private long dishId;
        private String dishName;
        private String grossProfitRate;
        private boolean hasCostCard;
        private boolean hasPrice;
        private int quantity;
        /**
         * Int ranking stored as given; the class neither sorts entries by it nor checks for
         * duplicates.
         */
        private int ranking;
        private boolean showIgnore;
        private String unitName;

        public long getDishId() {
            return dishId;
        }

        public void setDishId(long dishId) {
            this.dishId = dishId;
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getGrossProfitRate() {
            return grossProfitRate;
        }

        public void setGrossProfitRate(String grossProfitRate) {
            this.grossProfitRate = grossProfitRate;
        }

        public boolean isHasCostCard() {
            return hasCostCard;
        }

        public void setHasCostCard(boolean hasCostCard) {
            this.hasCostCard = hasCostCard;
        }

        public boolean isHasPrice() {
            return hasPrice;
        }

        public void setHasPrice(boolean hasPrice) {
            this.hasPrice = hasPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public boolean isShowIgnore() {
            return showIgnore;
        }

        public void setShowIgnore(boolean showIgnore) {
            this.showIgnore = showIgnore;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
