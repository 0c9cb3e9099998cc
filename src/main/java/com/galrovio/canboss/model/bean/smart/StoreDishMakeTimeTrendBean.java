/*
 * Describes one dish's make-time trend. It holds summary figures (an average, counts of makes,
 * overtime and stores, a speed, a week and two integer status codes) plus a list of per-date
 * entries of the nested AverageServingResponseListBean. The setter stores the list reference it is
 * given and the getter returns that same reference, so changes made through either side are
 * shared. Neither class validates or converts values, and neither is Parcelable.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

/**
 * projectName:Canboss
 * desc: 菜品出餐速度走势实体
 */

public class StoreDishMakeTimeTrendBean {
    private String averageDate;
    /**
     * Null until set, so callers that iterate the list must check for null first. An empty list
     * means there are no per-date points to show.
     */
    private List<AverageServingResponseListBean> averageServingResponseList;
    private int dishMakeStaus;
    private String dishName;
    private int dishWaveStatus;
    /**
     * The three int counters default to 0 when never set, which looks the same as a real count of
     * zero.
     */
    private int makeCount;
    private String makeSpeed;
    private int overtimeCount;
    private int storeCount;
    private String week;

    public String getAverageDate() {
        return averageDate;
    }

    public void setAverageDate(String averageDate) {
        this.averageDate = averageDate;
    }

    public int getDishMakeStaus() {
        return dishMakeStaus;
    }

    public void setDishMakeStaus(int dishMakeStaus) {
        this.dishMakeStaus = dishMakeStaus;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getDishWaveStatus() {
        return dishWaveStatus;
    }

    public void setDishWaveStatus(int dishWaveStatus) {
        this.dishWaveStatus = dishWaveStatus;
    }

    public int getMakeCount() {
        return makeCount;
    }

    public void setMakeCount(int makeCount) {
        this.makeCount = makeCount;
    }

    public String getMakeSpeed() {
        return makeSpeed;
    }

    public void setMakeSpeed(String makeSpeed) {
        this.makeSpeed = makeSpeed;
    }

    public int getOvertimeCount() {
        return overtimeCount;
    }

    public void setOvertimeCount(int overtimeCount) {
        this.overtimeCount = overtimeCount;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public List<AverageServingResponseListBean> getAverageServingResponseList() {
        return averageServingResponseList;
    }

    public void setAverageServingResponseList(List<AverageServingResponseListBean> averageServingResponseList) {
        this.averageServingResponseList = averageServingResponseList;
    }

    /**
     * Declared static so entries can be created without an outer instance, for example when a list
     * is filled on its own. Each entry pairs a date and a week with two average values named
     * one-day and history, all as strings.
     */
    public static class AverageServingResponseListBean {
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
}
