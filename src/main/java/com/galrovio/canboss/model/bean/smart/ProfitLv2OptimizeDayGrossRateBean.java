/*
 * Holds the outcome of one optimization: its id, a result status code and an item count. The count
 * is kept as a string, unlike the int count in ProfitLv2HistoryRecordDetailBean, so any numeric
 * use needs a parse by the caller.
 */
package com.galrovio.canboss.model.bean.smart;

public class ProfitLv2OptimizeDayGrossRateBean {

    private long optimizationId;
    private String optimizedItemCount;
    private int resultStatus;

    public long getOptimizationId() {
        return optimizationId;
    }

    public void setOptimizationId(long optimizationId) {
        this.optimizationId = optimizationId;
    }

    public String getOptimizedItemCount() {
        return optimizedItemCount;
    }

    public void setOptimizedItemCount(String optimizedItemCount) {
        this.optimizedItemCount = optimizedItemCount;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }
}
