/*
 * Carries one day's serving-speed comparison: today's and historical serving values, per-order
 * average dish counts, an ideal value, a status, a comparison value, a flag and an integer
 * direction type. Almost every value is a String, so any arithmetic or ordering must parse it
 * first. The class does no conversion or validation and is not Parcelable.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * projectName:Canboss
 * desc: 当日出餐速度实体
 */

public class SpeedTodayDishMarkTimeBean {
    private String compareDate;
    private String date;
    /**
     * Held as a String, so callers that need a number must parse it and handle null.
     */
    private String historyOrderAverageDishCount;
    private String historyServingDate;
    private String idealServingDate;
    /**
     * Stays false when never set.
     */
    private boolean optimizeDishd;
    /**
     * status is free text here, and no set of allowed values is enforced.
     */
    private String status;
    private String todayOrderAverageDishCount;
    private String todayServingDate;
    /**
     * This int defaults to 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int upAndDownType;

    public String getCompareDate() {
        return compareDate;
    }

    public void setCompareDate(String compareDate) {
        this.compareDate = compareDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHistoryOrderAverageDishCount() {
        return historyOrderAverageDishCount;
    }

    public void setHistoryOrderAverageDishCount(String historyOrderAverageDishCount) {
        this.historyOrderAverageDishCount = historyOrderAverageDishCount;
    }

    public String getHistoryServingDate() {
        return historyServingDate;
    }

    public void setHistoryServingDate(String historyServingDate) {
        this.historyServingDate = historyServingDate;
    }

    public String getIdealServingDate() {
        return idealServingDate;
    }

    public void setIdealServingDate(String idealServingDate) {
        this.idealServingDate = idealServingDate;
    }

    public boolean isOptimizeDishd() {
        return optimizeDishd;
    }

    public void setOptimizeDishd(boolean optimizeDishd) {
        this.optimizeDishd = optimizeDishd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTodayOrderAverageDishCount() {
        return todayOrderAverageDishCount;
    }

    public void setTodayOrderAverageDishCount(String todayOrderAverageDishCount) {
        this.todayOrderAverageDishCount = todayOrderAverageDishCount;
    }

    public String getTodayServingDate() {
        return todayServingDate;
    }

    public void setTodayServingDate(String todayServingDate) {
        this.todayServingDate = todayServingDate;
    }

    public int getUpAndDownType() {
        return upAndDownType;
    }

    public void setUpAndDownType(int upAndDownType) {
        this.upAndDownType = upAndDownType;
    }
}
