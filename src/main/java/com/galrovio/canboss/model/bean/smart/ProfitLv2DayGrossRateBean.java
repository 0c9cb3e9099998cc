/*
 * Holds one day's optimization gross profit value paired with the date it applies to, both kept as
 * unparsed strings; the class only stores and returns them, and each stays null until set.
 */
package com.galrovio.canboss.model.bean.smart;

public class ProfitLv2DayGrossRateBean {

    private String dayOptimizationGrossProfit;
    private String optimizationDate;

    public String getDayOptimizationGrossProfit() {
        return dayOptimizationGrossProfit;
    }

    public void setDayOptimizationGrossProfit(String dayOptimizationGrossProfit) {
        this.dayOptimizationGrossProfit = dayOptimizationGrossProfit;
    }

    public String getOptimizationDate() {
        return optimizationDate;
    }

    public void setOptimizationDate(String optimizationDate) {
        this.optimizationDate = optimizationDate;
    }
}
