/*
 * Pairs a dish name with its gross profit rate, both as text.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * A dish in the lowest gross profit rate top list.
 */
public class ProfitGrossRateDishLowestBean {

    private String dishName;
    /**
     * Kept as a string; sorting or arithmetic on it needs parsing first.
     */
    private String grossProfitRate;

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getGrossProfitRate() {
        return grossProfitRate;
    }

    public void setGrossProfitRate(String grossProfitRate) {
        this.grossProfitRate = grossProfitRate;
    }
}
