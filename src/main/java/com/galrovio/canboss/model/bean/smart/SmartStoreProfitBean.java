/*
 * Carries one store's home-page figures: a level, a day count, total price, margin, profit and a
 * date, stored unchanged.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * Smart management home page data of a store.
 */
public class SmartStoreProfitBean {

    /**
     * level and useDay are ints defaulting to 0, while the money figures are strings.
     */
    private int level;
    private int useDay;
    /**
     * Strings keep the amounts as received; DoubleOperation.add can add two of them, counting
     * empty or "null" as 0.
     */
    private String totalPrice;
    private String margin;
    private String profit;
    private String date;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getUseDay() {
        return useDay;
    }

    public void setUseDay(int useDay) {
        this.useDay = useDay;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
