/*
 * Holds an income summary on two levels: a store name with total price, margin and profit at the
 * top, and a list of per-store entries that repeat those figures with a date added. All amounts
 * are strings, so nothing here adds up the entries or checks them against the totals.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

/**
 * 增收明细：合计和各门店明细
 */
public class ProfitIncomeDetailBean {

    private String storeName;
    /**
     * The top-level totals are separate fields; nothing derives them from the list.
     */
    private String totalPrice;
    private String margin;
    private String profit;
    /**
     * Null until set; the getter returns this same list instance.
     */
    private List<IncomeStoreDetailResponseListBean> incomeStoreDetailResponseList;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public List<IncomeStoreDetailResponseListBean> getIncomeStoreDetailResponseList() {
        return incomeStoreDetailResponseList;
    }

    public void setIncomeStoreDetailResponseList(List<IncomeStoreDetailResponseListBean> incomeStoreDetailResponseList) {
        this.incomeStoreDetailResponseList = incomeStoreDetailResponseList;
    }

    /**
     * 一个门店的增收
     */
    public static class IncomeStoreDetailResponseListBean {

        /**
         * Each entry repeats storeName, totalPrice, margin and profit at store level, plus a date.
         */
        private String storeName;
        /**
         * A date as text, not parsed here.
         */
        private String date;
        private String totalPrice;
        private String margin;
        /**
         * Text, so summing entries needs parsing, for example with DoubleOperation.add, which
         * counts empty or "null" as 0.
         */
        private String profit;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }
}
