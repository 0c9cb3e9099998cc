/*
 * Holds two month-level gross profit figures, last month's and the optimization figure for the
 * month, as strings passed straight through the setters and getters without parsing; either stays
 * null until set.
 */
package com.galrovio.canboss.model.bean.smart;

public class ProfitLv2IndexBean {

    private String lastMonthGrossProfit;
    private String monthOptimizationGrossProfit;

    public String getLastMonthGrossProfit() {
        return lastMonthGrossProfit;
    }

    public void setLastMonthGrossProfit(String lastMonthGrossProfit) {
        this.lastMonthGrossProfit = lastMonthGrossProfit;
    }

    public String getMonthOptimizationGrossProfit() {
        return monthOptimizationGrossProfit;
    }

    public void setMonthOptimizationGrossProfit(String monthOptimizationGrossProfit) {
        this.monthOptimizationGrossProfit = monthOptimizationGrossProfit;
    }
}
