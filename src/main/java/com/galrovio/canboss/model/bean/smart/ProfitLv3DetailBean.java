/*
 * Holds the detail for one date: an activation date, the date itself, a profit-loss amount, two
 * sale proportions and a flag. Every value except the flag is a string stored as given, with no
 * parsing and no check that the proportions fall in any range.
 */
package com.galrovio.canboss.model.bean.smart;

public class ProfitLv3DetailBean {

    private String activationDate;
    private String date;
    /**
     * Primitive flag, so it reads false until set.
     */
    private boolean hasOpenDayCost;
    private String profitLostAmount;
    private String purchaseSaleProportion;
    private String stockSaleProportion;

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Named with the is prefix that JavaBeans conventions use for boolean getters, which gives the
     * odd isHasOpenDayCost form.
     */
    public boolean isHasOpenDayCost() {
        return hasOpenDayCost;
    }

    public void setHasOpenDayCost(boolean hasOpenDayCost) {
        this.hasOpenDayCost = hasOpenDayCost;
    }

    public String getProfitLostAmount() {
        return profitLostAmount;
    }

    public void setProfitLostAmount(String profitLostAmount) {
        this.profitLostAmount = profitLostAmount;
    }

    public String getPurchaseSaleProportion() {
        return purchaseSaleProportion;
    }

    public void setPurchaseSaleProportion(String purchaseSaleProportion) {
        this.purchaseSaleProportion = purchaseSaleProportion;
    }

    public String getStockSaleProportion() {
        return stockSaleProportion;
    }

    public void setStockSaleProportion(String stockSaleProportion) {
        this.stockSaleProportion = stockSaleProportion;
    }
}
