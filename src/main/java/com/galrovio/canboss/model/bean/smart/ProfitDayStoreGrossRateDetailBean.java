/*
 * Holds one store-day gross-margin snapshot: revenue, cost, margin rate and target as strings,
 * plus a few flags and counts, with plain getters and setters and no computation. Numeric values
 * arrive and leave as text, so any arithmetic or comparison, such as checking the rate against its
 * target, needs parsing by the caller. The booleans default to false and the ints to 0 until set.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * 门店毛利率
 */
public class ProfitDayStoreGrossRateDetailBean {
    ///是否有营业
    private boolean businessOccurred;
    ///城市排名跑赢率
    private String cityRankingRate;
    ///成本
    private String cost;
    ///日期
    private String date;
    ///菜品异常数量
    private int exceptionalDishCount;
    //是否首次进入
    private boolean firstEnter;
    ///毛利率（百分比字符串）
    private String grossProfitRate;
    ///毛利率水平（0一般，1,优秀，2，极好）
    private int grossProfitRateLevel;
    ///毛利率目标
    private String grossProfitRateTarget;
    ///当月毛利率
    private String monthlyGrossProfitRate;
    ///营收
    private String revenue;

    public boolean isBusinessOccurred() {
        return businessOccurred;
    }

    public void setBusinessOccurred(boolean businessOccurred) {
        this.businessOccurred = businessOccurred;
    }

    public String getCityRankingRate() {
        return cityRankingRate;
    }

    public void setCityRankingRate(String cityRankingRate) {
        this.cityRankingRate = cityRankingRate;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Stored as an int, unlike the string-typed money and rate values, so it can be used as a
     * count directly.
     */
    public int getExceptionalDishCount() {
        return exceptionalDishCount;
    }

    public void setExceptionalDishCount(int exceptionalDishCount) {
        this.exceptionalDishCount = exceptionalDishCount;
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }

    public String getGrossProfitRate() {
        return grossProfitRate;
    }

    public void setGrossProfitRate(String grossProfitRate) {
        this.grossProfitRate = grossProfitRate;
    }

    /**
     * The bean accepts any int and does no range check. An unset level reads as 0, the same as the
     * first level listed on the field.
     */
    public int getGrossProfitRateLevel() {
        return grossProfitRateLevel;
    }

    public void setGrossProfitRateLevel(int grossProfitRateLevel) {
        this.grossProfitRateLevel = grossProfitRateLevel;
    }

    public String getGrossProfitRateTarget() {
        return grossProfitRateTarget;
    }

    public void setGrossProfitRateTarget(String grossProfitRateTarget) {
        this.grossProfitRateTarget = grossProfitRateTarget;
    }

    public String getMonthlyGrossProfitRate() {
        return monthlyGrossProfitRate;
    }

    public void setMonthlyGrossProfitRate(String monthlyGrossProfitRate) {
        this.monthlyGrossProfitRate = monthlyGrossProfitRate;
    }

    public String getRevenue() {
        return revenue;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }
}
