/*
 * Holds four cost ratios as preformatted strings, so any parsing, rounding or percent formatting
 * happens before the setters are called, and the getters return the text unchanged. All fields
 * start as null until set.
 */
package com.galrovio.canboss.model.bean;

public class CostBean {
    /**
     * Kept as a String like the other ratios, so callers must parse it before doing any
     * arithmetic.
     */
    private String profitLostRate;
    //进销比
    private String purchaseSaleProportion;
    //毛利率
    private String grossMarginRate;
    //退货率
    private String returnRate;

    public String getProfitLostRate() {
        return profitLostRate;
    }

    public void setProfitLostRate(String profitLostRate) {
        this.profitLostRate = profitLostRate;
    }

    public String getPurchaseSaleProportion() {
        return purchaseSaleProportion;
    }

    public void setPurchaseSaleProportion(String purchaseSaleProportion) {
        this.purchaseSaleProportion = purchaseSaleProportion;
    }

    public String getGrossMarginRate() {
        return grossMarginRate;
    }

    public void setGrossMarginRate(String grossMarginRate) {
        this.grossMarginRate = grossMarginRate;
    }

    public String getReturnRate() {
        return returnRate;
    }

    public void setReturnRate(String returnRate) {
        this.returnRate = returnRate;
    }
}
