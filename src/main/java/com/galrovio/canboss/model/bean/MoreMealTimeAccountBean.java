/*
 * Holds today's takings as a total string, plus a list of per-payment-method entries, each with an
 * id, a name and an amount. The total is a string while each entry amount is a double, so
 * comparing the total with the sum of the entries needs a parse. Nothing here checks that the two
 * agree.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 餐时间帐户：今日收入和各支付方式的金额
 */
public class MoreMealTimeAccountBean {

    private String todayAmount;
    private List<PayTodayAmountBean> payTodayAmount;

    public String getTodayAmount() {
        return todayAmount;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }

    public List<PayTodayAmountBean> getPayTodayAmount() {
        return payTodayAmount;
    }

    public void setPayTodayAmount(List<PayTodayAmountBean> payTodayAmount) {
        this.payTodayAmount = payTodayAmount;
    }

    /**
     * 一种支付方式的今日金额
     */
    public static class PayTodayAmountBean {

        /**
         * The payment method id is a string, not a number.
         */
        private String id;
        private String name;
        /**
         * Amounts are doubles, so summing many of them can carry binary rounding error.
         */
        private double number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getNumber() {
            return number;
        }

        public void setNumber(double number) {
            this.number = number;
        }
    }
}
