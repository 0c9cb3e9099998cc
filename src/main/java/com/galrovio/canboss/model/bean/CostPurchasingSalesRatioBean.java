/*
 * Carries one purchasing and sales ratio row made of dish, grossMargin, contribution and name, all
 * as strings. It can be built in one step with the four-argument constructor or filled through
 * setters after the empty one.
 */
package com.galrovio.canboss.model.bean;

public class CostPurchasingSalesRatioBean {
    private String dish;
    private String grossMargin;
    private String contribution;
    private String name;

    /**
     * Argument order is dish, grossMargin, contribution, name; because all four are String,
     * swapped arguments still compile.
     */
    public CostPurchasingSalesRatioBean(String dish, String grossMargin, String contribution, String name){
        this.dish = dish;
        this.grossMargin = grossMargin;
        this.contribution = contribution;
        this.name = name;
    }

    public CostPurchasingSalesRatioBean() {
    }

    public String getDish() {
        return dish;
    }

    public void setDish(String dish) {
        this.dish = dish;
    }

    public String getGrossMargin() {
        return grossMargin;
    }

    public void setGrossMargin(String grossMargin) {
        this.grossMargin = grossMargin;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
