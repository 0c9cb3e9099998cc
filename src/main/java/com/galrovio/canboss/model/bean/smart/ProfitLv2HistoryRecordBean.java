/*
 * Carries one page of history records: a page count plus a list of nested item objects, each
 * describing one optimization entry. The outer bean and its items only store what their setters
 * receive, and nothing is parsed, validated or derived, so dates and the profit goal stay strings
 * exactly as given.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

public class ProfitLv2HistoryRecordBean {

    /**
     * Defaults to 0 until set; the class does not check it against the size of items.
     */
    private int pages;
    /**
     * Stays null until setItems runs; the setter keeps the caller's list reference, so later
     * changes to that list show through getItems.
     */
    private List<ItemsBean> items;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String grossProfitRateGoal;
        private String operateDate;
        private String optimizationDate;
        private long optimizationId;
        private int resultStatus;
        private int type;

        public String getGrossProfitRateGoal() {
            return grossProfitRateGoal;
        }

        public void setGrossProfitRateGoal(String grossProfitRateGoal) {
            this.grossProfitRateGoal = grossProfitRateGoal;
        }

        public String getOperateDate() {
            return operateDate;
        }

        public void setOperateDate(String operateDate) {
            this.operateDate = operateDate;
        }

        public String getOptimizationDate() {
            return optimizationDate;
        }

        public void setOptimizationDate(String optimizationDate) {
            this.optimizationDate = optimizationDate;
        }

        public long getOptimizationId() {
            return optimizationId;
        }

        public void setOptimizationId(long optimizationId) {
            this.optimizationId = optimizationId;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
