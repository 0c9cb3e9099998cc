package com.galrovio.canboss.model.bean.cost;

/**
 * Tenant-level rate shown on the cost index page.
 */
public class CostIndexBean {
    private String rate;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
