/*
 * Holds a set of earlier store statistics: overall turnover, table and customer counts, per-person
 * spend, margins, member recharge and waived amounts, separate dine-in and takeout figures, and a
 * list of dated chart points. Fields are public and also have getters and setters, so code may
 * read or write them directly, and both routes see the same value. Nothing is computed here.
 * Averages, rates and margins are stored as given rather than derived from the counts and
 * turnovers next to them.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 *  之前数据
 */
public class RevenueOldDataBean {

    public double discountTurnoverAfter;//疑为 店内折后营业额
    /**
     * Held as a String while takeoutTableCount is an int, so comparing or adding the two counts
     * needs this one parsed first.
     */
    public String tableCount;//桌数
    public int passengerFlow;//客流数
    /**
     * Stored, not derived: it is not recomputed from turnover and passengerFlow, so all three must
     * be set together to stay consistent.
     */
    public double consumptionPerPerson;//客单价
    public double grossMargin;//毛利率
    public double memberRecharge;//会员充值
    public double excellentFreeAmount;//优免金额

    /**
     * Dine-in and takeout each keep a before-discount and an after-discount turnover. Only the
     * takeout side also keeps a before-discount margin rate.
     */
    public double dineInUndiscountTurnover;//店内折前营业额
    public double dineInDiscountTurnover;//店内折后营业额
    public double dineInDiscountGrossMarginRate;//店内折后毛利率
    public int takeoutTableCount;//外卖单数
    public double takeoutConsumptionPerTable;//外卖单均
    public double takeoutUndiscountTurnover;//外卖折前营业额
    public double takeoutDiscountTurnover;//外卖折后营业额
    public double takeoutDiscountGrossMarginRate;//外卖折后毛利率
    public double takeoutUndiscountGrossMarginRate;//外卖折前毛利率

    /**
     * Private, unlike the scalar fields above, so it is reachable only through its accessors; it
     * is null until set.
     */
    private List<ChartListBean> chartList;

    public double getDiscountTurnoverAfter() {
        return discountTurnoverAfter;
    }

    public void setDiscountTurnoverAfter(double discountTurnoverAfter) {
        this.discountTurnoverAfter = discountTurnoverAfter;
    }

    public String getTableCount() {
        return tableCount;
    }

    public void setTableCount(String tableCount) {
        this.tableCount = tableCount;
    }

    public int getPassengerFlow() {
        return passengerFlow;
    }

    public void setPassengerFlow(int passengerFlow) {
        this.passengerFlow = passengerFlow;
    }

    public double getConsumptionPerPerson() {
        return consumptionPerPerson;
    }

    public void setConsumptionPerPerson(double consumptionPerPerson) {
        this.consumptionPerPerson = consumptionPerPerson;
    }

    public double getGrossMargin() {
        return grossMargin;
    }

    public void setGrossMargin(double grossMargin) {
        this.grossMargin = grossMargin;
    }

    public double getMemberRecharge() {
        return memberRecharge;
    }

    public void setMemberRecharge(double memberRecharge) {
        this.memberRecharge = memberRecharge;
    }

    public double getExcellentFreeAmount() {
        return excellentFreeAmount;
    }

    public void setExcellentFreeAmount(double excellentFreeAmount) {
        this.excellentFreeAmount = excellentFreeAmount;
    }

    public List<ChartListBean> getChartList() {
        return chartList;
    }

    public void setChartList(List<ChartListBean> chartList) {
        this.chartList = chartList;
    }

    /**
     * One point of a dated chart series. Every value, the money figures included, is text, so
     * plotting or summing needs each one parsed, and a null or non-numeric entry fails a numeric
     * parse.
     */
    public static class ChartListBean {
        private String date;
        private String discountTurnover;
        private String profit;
        private String actualCost;//实际成本

        /**
         * These accessors appear before the field they serve; declaration order does not matter in
         * Java.
         */
        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        /**
         * Kept apart from actualCost; the two are independent values and nothing here relates
         * them.
         */
        private String cost;//进货

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDiscountTurnover() {
            return discountTurnover;
        }

        public void setDiscountTurnover(String discountTurnover) {
            this.discountTurnover = discountTurnover;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getActualCost() {
            return actualCost;
        }

        public void setActualCost(String actualCost) {
            this.actualCost = actualCost;
        }
    }

    /**
     * Accessors for the dine-in and takeout fields follow the nested class. Like the ones above,
     * they only pass values through.
     */
    public double getDineInUndiscountTurnover() {
        return dineInUndiscountTurnover;
    }

    public void setDineInUndiscountTurnover(double dineInUndiscountTurnover) {
        this.dineInUndiscountTurnover = dineInUndiscountTurnover;
    }

    public double getDineInDiscountTurnover() {
        return dineInDiscountTurnover;
    }

    public void setDineInDiscountTurnover(double dineInDiscountTurnover) {
        this.dineInDiscountTurnover = dineInDiscountTurnover;
    }

    public double getDineInDiscountGrossMarginRate() {
        return dineInDiscountGrossMarginRate;
    }

    public void setDineInDiscountGrossMarginRate(double dineInDiscountGrossMarginRate) {
        this.dineInDiscountGrossMarginRate = dineInDiscountGrossMarginRate;
    }

    public double getTakeoutUndiscountTurnover() {
        return takeoutUndiscountTurnover;
    }

    public void setTakeoutUndiscountTurnover(double takeoutUndiscountTurnover) {
        this.takeoutUndiscountTurnover = takeoutUndiscountTurnover;
    }

    public double getTakeoutDiscountTurnover() {
        return takeoutDiscountTurnover;
    }

    public void setTakeoutDiscountTurnover(double takeoutDiscountTurnover) {
        this.takeoutDiscountTurnover = takeoutDiscountTurnover;
    }

    public int getTakeoutTableCount() {
        return takeoutTableCount;
    }

    public void setTakeoutTableCount(int takeoutTableCount) {
        this.takeoutTableCount = takeoutTableCount;
    }

    public double getTakeoutConsumptionPerTable() {
        return takeoutConsumptionPerTable;
    }

    public void setTakeoutConsumptionPerTable(double takeoutConsumptionPerTable) {
        this.takeoutConsumptionPerTable = takeoutConsumptionPerTable;
    }

    public double getTakeoutUndiscountGrossMarginRate() {
        return takeoutUndiscountGrossMarginRate;
    }

    public void setTakeoutUndiscountGrossMarginRate(double takeoutUndiscountGrossMarginRate) {
        this.takeoutUndiscountGrossMarginRate = takeoutUndiscountGrossMarginRate;
    }

    public double getTakeoutDiscountGrossMarginRate() {
        return takeoutDiscountGrossMarginRate;
    }

    public void setTakeoutDiscountGrossMarginRate(double takeoutDiscountGrossMarginRate) {
        this.takeoutDiscountGrossMarginRate = takeoutDiscountGrossMarginRate;
    }


}
