/*
 * Name and amount pair for one group; the amount is a string, so totals across groups need callers
 * to parse each value first.
 */
package com.galrovio.canboss.model.bean;

/**
 * One group of the temporary purchase summary.
 */
public class PurchaseTemporarySummaryBean {

    private String name;
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
