/*
 * Holds one dish flagged for optimisation: its department and name, today's and historical
 * averages, and counts for seven days, thirty days and today. Every field is a String with only a
 * getter and a setter. Counts must be parsed before comparing or sorting, since string order puts
 * "10" before "9".
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * projectName:Canboss
 * desc:
 * * StoreNeedOptimizationDishBean 需要优化的菜品实体
 */

public class StoreNeedOptimizationDishBean {
    private String departmentName;
    private String dishName;
    private String historyAverageDate;
    /**
     * Counts are text, so a missing value is null rather than 0. Parsing code must handle both
     * null and non-numeric text.
     */
    private String sevenDateCount;
    private String thirtyDateCount;
    private String todayAverageDate;
    private String todayAverageDateCount;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getHistoryAverageDate() {
        return historyAverageDate;
    }

    public void setHistoryAverageDate(String historyAverageDate) {
        this.historyAverageDate = historyAverageDate;
    }

    public String getSevenDateCount() {
        return sevenDateCount;
    }

    public void setSevenDateCount(String sevenDateCount) {
        this.sevenDateCount = sevenDateCount;
    }

    public String getThirtyDateCount() {
        return thirtyDateCount;
    }

    public void setThirtyDateCount(String thirtyDateCount) {
        this.thirtyDateCount = thirtyDateCount;
    }

    public String getTodayAverageDate() {
        return todayAverageDate;
    }

    public void setTodayAverageDate(String todayAverageDate) {
        this.todayAverageDate = todayAverageDate;
    }

    public String getTodayAverageDateCount() {
        return todayAverageDateCount;
    }

    public void setTodayAverageDateCount(String todayAverageDateCount) {
        this.todayAverageDateCount = todayAverageDateCount;
    }
}
