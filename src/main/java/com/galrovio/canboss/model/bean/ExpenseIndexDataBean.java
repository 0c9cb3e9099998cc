/*
 * Holds one expense index entry made of an account item id, a type label, a cost amount and a
 * turnover rate. It has the same fields as ExpenseDetailDataBean, and the numbers read as 0 until
 * set.
 */
package com.galrovio.canboss.model.bean;

public class ExpenseIndexDataBean {

    private long accountItemId;
    private String type;
    private double costAmount;
    /**
     * Stored unscaled, so any percent conversion is left to the caller.
     */
    private double turnoverRate;

    public long getAccountItemId() {
        return accountItemId;
    }

    public void setAccountItemId(long accountItemId) {
        this.accountItemId = accountItemId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(double costAmount) {
        this.costAmount = costAmount;
    }

    public double getTurnoverRate() {
        return turnoverRate;
    }

    public void setTurnoverRate(double turnoverRate) {
        this.turnoverRate = turnoverRate;
    }
}
