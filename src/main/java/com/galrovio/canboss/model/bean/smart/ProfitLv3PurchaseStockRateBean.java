/*
 * Holds one row of purchase and stock figures for a date and week: raw amounts, their proportions
 * of sales, and separate chart amounts. Every field is a string kept exactly as set, so the raw
 * and chart amounts are independent and no method derives one from the other.
 */
package com.galrovio.canboss.model.bean.smart;

public class ProfitLv3PurchaseStockRateBean {

    private String date;
    private String purchaseAmount;
    private String purchaseSaleProportion;
    private String stockAmount;
    private String stockSaleProportion;
    /**
     * Week label kept as its own string, not computed from date.
     */
    private String week;
    /**
     * Separate from purchaseAmount; setting one never updates the other, so both must be filled
     * when a row is built.
     */
    private String chartPurchaseAmount;
    /**
     * Same split as chartPurchaseAmount, here alongside stockAmount.
     */
    private String chartStockAmount;

    public String getChartPurchaseAmount() {
        return chartPurchaseAmount;
    }

    public void setChartPurchaseAmount(String chartPurchaseAmount) {
        this.chartPurchaseAmount = chartPurchaseAmount;
    }

    public String getChartStockAmount() {
        return chartStockAmount;
    }

    public void setChartStockAmount(String chartStockAmount) {
        this.chartStockAmount = chartStockAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public String getPurchaseSaleProportion() {
        return purchaseSaleProportion;
    }

    public void setPurchaseSaleProportion(String purchaseSaleProportion) {
        this.purchaseSaleProportion = purchaseSaleProportion;
    }

    public String getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(String stockAmount) {
        this.stockAmount = stockAmount;
    }

    public String getStockSaleProportion() {
        return stockSaleProportion;
    }

    public void setStockSaleProportion(String stockSaleProportion) {
        this.stockSaleProportion = stockSaleProportion;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
