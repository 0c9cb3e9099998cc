/*
 * Holds one dish's id and name with today's and the historical average making time, each as text.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * 一道菜今日与历史的平均出菜耗时
 */
public class StoreDishMakeBean {

    /**
     * The dish id is text, not a number.
     */
    private String dishId;
    private String dishName;
    /**
     * Both averages are strings, so comparing today with history needs parsing first.
     */
    private String todayAverageDate;
    private String historyAverageDate;

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getTodayAverageDate() {
        return todayAverageDate;
    }

    public void setTodayAverageDate(String todayAverageDate) {
        this.todayAverageDate = todayAverageDate;
    }

    public String getHistoryAverageDate() {
        return historyAverageDate;
    }

    public void setHistoryAverageDate(String historyAverageDate) {
        this.historyAverageDate = historyAverageDate;
    }
}
