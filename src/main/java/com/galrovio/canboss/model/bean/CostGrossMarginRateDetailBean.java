/*
 * Holds a dish label with its gross margin and contribution as doubles, unlike the string-typed
 * statement beans; numbers that were never set read as 0.0.
 */
package com.galrovio.canboss.model.bean;

public class CostGrossMarginRateDetailBean {

    private String dish;
    private double grossMargin;
    private double contribution;

    public String getDish() {
        return dish;
    }

    public void setDish(String dish) {
        this.dish = dish;
    }

    public double getGrossMargin() {
        return grossMargin;
    }

    public void setGrossMargin(double grossMargin) {
        this.grossMargin = grossMargin;
    }

    public double getContribution() {
        return contribution;
    }

    public void setContribution(double contribution) {
        this.contribution = contribution;
    }
}
