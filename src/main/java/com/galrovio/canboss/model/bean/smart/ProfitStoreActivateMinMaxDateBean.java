/*
 * Holds the earliest and latest month as two strings, with no parsing or order check.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * 门店启用后有数据的最早和最晚月份（yyyy-MM）
 */
public class ProfitStoreActivateMinMaxDateBean {

    /**
     * Both stay null until set.
     */
    private String minMonth;
    private String maxMonth;

    public String getMinMonth() {
        return minMonth;
    }

    public void setMinMonth(String minMonth) {
        this.minMonth = minMonth;
    }

    public String getMaxMonth() {
        return maxMonth;
    }

    public void setMaxMonth(String maxMonth) {
        this.maxMonth = maxMonth;
    }
}
