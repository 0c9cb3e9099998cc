/*
 * Holds a start and an end date as text; nothing checks that the start comes before the end.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * First and last day with level-3 profit data.
 */
public class ProfitLv3ActivationDateBean {

    /**
     * DateUtils.compareToDate can test the order of two such dates.
     */
    private String startDate;
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
