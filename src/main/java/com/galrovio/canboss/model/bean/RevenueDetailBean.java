/*
 * Holds revenue figures: dine-in and takeout turnover, margin rates and per-table values, plus
 * overall table count, turnover, cost, profit, customer flow, return-dish rates and recharge and
 * discount amounts. It only stores values and derives none of them from the others, so any link
 * between profit, cost and turnover is left to the code that fills it. The dine-in and takeout
 * figures are public doubles, while most overall money and count figures are private Strings, so
 * the two groups need different handling when they are shown or compared.
 */
package com.galrovio.canboss.model.bean;

public class RevenueDetailBean {

    /**
     * Public fields can be assigned directly, bypassing the setters. A missing value stays 0.0,
     * which looks the same as a real zero.
     */
    public double dineInUndiscountTurnover;    // 堂食-非折扣营业额
    public double dineInDiscountTurnover;  // 堂食-折扣营业额
    public double dineInDiscountGrossMarginRate;   // 堂食-折扣毛利率
    public double takeoutUndiscountTurnover;   // 外卖-非折扣营业额
    public double takeoutDiscountTurnover;     // 外卖-折扣营业额
    /**
     * The takeout table count is an int, while the overall tableCount below is a String.
     */
    public int takeoutTableCount;  // 外卖桌数
    /**
     * Stored as given. It is not computed here as takeout turnover divided by takeoutTableCount.
     */
    public double takeoutConsumptionPerTable;  // 外卖-桌均消费
    public double takeoutUndiscountGrossMarginRate;    // 外卖-非折扣毛利率
    public double takeoutDiscountGrossMarginRate;  // 外卖-折扣毛利率
    /**
     * The String figures keep their text as given, and a caller must parse them before summing or
     * comparing. A null means the value was never set.
     */
    private String tableCount;  // 桌数
    private String undiscountTurnover;  // 非折扣营业额
    private String discountTurnover;    // 折扣营业额
    private String actualCost;  // 实际成本
    private String cost;    // 成本
    private String profit;  // 毛利
    /**
     * A primitive int, so it is 0 when absent.
     */
    private int customerFlow;   // 客流量
    /**
     * Stored as given rather than computed from turnover and customerFlow. This class never
     * divides, so a customerFlow of 0 causes no error here.
     */
    private String consumptionPerPerson;    // 人均消费
    /**
     * The rates are doubles, and this class does not fix whether they hold fractions or
     * percentages.
     */
    private double discountGrossMarginRate;     // 折扣毛利率
    private double returnDishRate;  // 退菜率
    private double returnDishAmountRate;    // 退菜金额占比
    /**
     * Money amounts, like the other overall figures, are Strings.
     */
    private String rechargeAmount;  // 充进金额
    private String discountAmount;  // 折扣金额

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

    public String getTableCount() {
        return tableCount;
    }

    public void setTableCount(String tableCount) {
        this.tableCount = tableCount;
    }

    public String getUndiscountTurnover() {
        return undiscountTurnover;
    }

    public void setUndiscountTurnover(String undiscountTurnover) {
        this.undiscountTurnover = undiscountTurnover;
    }

    public String getDiscountTurnover() {
        return discountTurnover;
    }

    public void setDiscountTurnover(String discountTurnover) {
        this.discountTurnover = discountTurnover;
    }

    public String getActualCost() {
        return actualCost;
    }

    public void setActualCost(String actualCost) {
        this.actualCost = actualCost;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public int getCustomerFlow() {
        return customerFlow;
    }

    public void setCustomerFlow(int customerFlow) {
        this.customerFlow = customerFlow;
    }

    public String getConsumptionPerPerson() {
        return consumptionPerPerson;
    }

    public void setConsumptionPerPerson(String consumptionPerPerson) {
        this.consumptionPerPerson = consumptionPerPerson;
    }

    public double getDiscountGrossMarginRate() {
        return discountGrossMarginRate;
    }

    public void setDiscountGrossMarginRate(double discountGrossMarginRate) {
        this.discountGrossMarginRate = discountGrossMarginRate;
    }

    public double getReturnDishRate() {
        return returnDishRate;
    }

    public void setReturnDishRate(double returnDishRate) {
        this.returnDishRate = returnDishRate;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * The accessors for returnDishAmountRate come last, out of field order, but they behave like
     * the others.
     */
    public double getReturnDishAmountRate() {
        return returnDishAmountRate;
    }

    public void setReturnDishAmountRate(double returnDishAmountRate) {
        this.returnDishAmountRate = returnDishAmountRate;
    }
}
