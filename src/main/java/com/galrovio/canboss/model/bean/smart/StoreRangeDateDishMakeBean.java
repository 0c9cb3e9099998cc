/*
 * Holds one date point of a dish's make speed within a chosen range: a date, a week, and one-day
 * and historical averages as strings. Its fields match AverageServingResponseListBean nested in
 * StoreDishMakeTimeTrendBean, but the two are separate types, so converting between them means
 * copying field by field.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * projectName:Canboss
 * desc: 当前范围内档口菜品出餐速度实体
 */

public class StoreRangeDateDishMakeBean {
    private String date;
    private String historyAverageDate;
    private String onedayAverageDate;
    private String week;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHistoryAverageDate() {
        return historyAverageDate;
    }

    public void setHistoryAverageDate(String historyAverageDate) {
        this.historyAverageDate = historyAverageDate;
    }

    public String getOnedayAverageDate() {
        return onedayAverageDate;
    }

    public void setOnedayAverageDate(String onedayAverageDate) {
        this.onedayAverageDate = onedayAverageDate;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
