/*
 * Holds one row of purchase and stock figures for a date and week. These are the purchase and
 * stock amounts, a separate chart value for each, and each amount's proportion to sales. Every
 * field is a String that the accessors pass through unchanged, so callers do any numeric parsing.
 */
package com.galrovio.canboss.model.bean.cost;

public class CostStorePurchaseRateBean {

    /**
     * Kept apart from purchaseAmount, just as chartStockAmount is kept apart from stockAmount.
     * Nothing here derives one from the other, so each pair must be filled separately.
     */
    private String chartPurchaseAmount;
    private String chartStockAmount;
    private String date;
    private String purchaseAmount;
    private String purchaseSaleProportion;
    private String stockAmount;
    private String stockSaleProportion;
    private String week;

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
