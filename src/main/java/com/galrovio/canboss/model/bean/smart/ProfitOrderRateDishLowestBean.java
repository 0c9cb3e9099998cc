/*
 * Pairs a dish name with two order counts, one over seven days and one over thirty.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * 点单率最低的一道菜及其7天、30天点单次数
 */
public class ProfitOrderRateDishLowestBean {

    private String dishName;
    /**
     * Plain ints that read 0 when unset; nothing checks that the seven-day count is at most the
     * thirty-day one.
     */
    private int sevenDaysOrderCount;
    private int thirtyDaysOrderCount;

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getSevenDaysOrderCount() {
        return sevenDaysOrderCount;
    }

    public void setSevenDaysOrderCount(int sevenDaysOrderCount) {
        this.sevenDaysOrderCount = sevenDaysOrderCount;
    }

    public int getThirtyDaysOrderCount() {
        return thirtyDaysOrderCount;
    }

    public void setThirtyDaysOrderCount(int thirtyDaysOrderCount) {
        this.thirtyDaysOrderCount = thirtyDaysOrderCount;
    }
}
