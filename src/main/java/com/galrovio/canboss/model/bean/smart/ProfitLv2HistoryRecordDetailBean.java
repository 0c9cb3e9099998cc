/*
 * Groups the fields describing one optimization history entry for a single store: cost change
 * settings, the profit goal, dates, item count, result status and type. Text values such as rates
 * and dates are held as strings, while codes and counts are ints that default to 0 until set; no
 * method converts or checks any of them.
 */
package com.galrovio.canboss.model.bean.smart;

public class ProfitLv2HistoryRecordDetailBean {

    /**
     * Plain int code; the class attaches no meaning to its values and accepts any number.
     */
    private int costChangeType;
    private String costFloatingRate;
    private String grossProfitGoal;
    private String operateDate;
    private int optimizedItemCount;
    private String optimizationDate;
    private int resultStatus;
    /**
     * Held as an int, so 0 stands both for unset and for a real value of 0, since a primitive has
     * no null.
     */
    private int storeId;
    private String storeName;
    /**
     * As with resultStatus, any int is stored as given.
     */
    private int type;

    public int getCostChangeType() {
        return costChangeType;
    }

    public void setCostChangeType(int costChangeType) {
        this.costChangeType = costChangeType;
    }

    public String getCostFloatingRate() {
        return costFloatingRate;
    }

    public void setCostFloatingRate(String costFloatingRate) {
        this.costFloatingRate = costFloatingRate;
    }

    public String getGrossProfitGoal() {
        return grossProfitGoal;
    }

    public void setGrossProfitGoal(String grossProfitGoal) {
        this.grossProfitGoal = grossProfitGoal;
    }

    public String getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    public int getOptimizedItemCount() {
        return optimizedItemCount;
    }

    public void setOptimizedItemCount(int optimizedItemCount) {
        this.optimizedItemCount = optimizedItemCount;
    }

    public String getOptimizationDate() {
        return optimizationDate;
    }

    public void setOptimizationDate(String optimizationDate) {
        this.optimizationDate = optimizationDate;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
