/*
 * Carries a statement item of dish, grossMargin and contribution strings, built in one step or
 * filled through setters after the no-argument constructor.
 */
package com.galrovio.canboss.model.bean;

public class CostGainOrLossStatementItemBean {
    private String dish;
    private String grossMargin;
    private String contribution;
    /**
     * The three-argument constructor never sets this field, and the class has no getter or setter
     * for it.
     */
    private String name;

    public CostGainOrLossStatementItemBean(String dish, String grossMargin, String contribution){
        this.dish = dish;
        this.grossMargin = grossMargin;
        this.contribution = contribution;
    }

    public CostGainOrLossStatementItemBean() {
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
}
