/*
 * Carries turnover results: one after-discount total, a breakdown by payment method and a per-dish
 * sales table. Each nested type stores its fields as given, and the getters return exactly what
 * the setters stored. Any rate or share is supplied by the caller, not computed from the amounts.
 * Lists are null until set, and the getters return the same list objects that were passed in.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 *  营业额度Bean
 */
public class RevenueTurnoverBean {

    private List<PaymentAmountResultListBean> paymentAmountResultList;
    /**
     * Primitive double, so it reads 0 when never set, and that cannot be told apart from a real
     * zero total.
     */
    private double discountTurnoverAfter;

    private List<DishSaleResultListBean> dishSaleResultList;

    public double getDiscountTurnoverAfter() {
        return discountTurnoverAfter;
    }

    public void setDiscountTurnoverAfter(double discountTurnoverAfter) {
        this.discountTurnoverAfter = discountTurnoverAfter;
    }

    public List<PaymentAmountResultListBean> getPaymentAmountResultList() {
        return paymentAmountResultList;
    }

    public void setPaymentAmountResultList(List<PaymentAmountResultListBean> paymentAmountResultList) {
        this.paymentAmountResultList = paymentAmountResultList;
    }

    public List<DishSaleResultListBean> getDishSaleResultList() {
        return dishSaleResultList;
    }

    public void setDishSaleResultList(List<DishSaleResultListBean> dishSaleResultList) {
        this.dishSaleResultList = dishSaleResultList;
    }

    /**
     * One payment-method row: an int type code, a display name, an amount, and a rate held as
     * text.
     */
    public static class PaymentAmountResultListBean {

        private int paymentType;
        private String paymentName;
        /**
         * Boxed Float, so unlike the primitive fields it is null when unset, and unboxing it to
         * float, for example in arithmetic, then throws NullPointerException. Single precision
         * also holds fewer digits than the double totals elsewhere.
         */
        private Float amount;
        /**
         * Text, so it is not checked against amount or the outer total; callers needing a number
         * must parse it.
         */
        private String rate;

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public Float getAmount() {
            return amount;
        }

        public void setAmount(Float amount) {
            this.amount = amount;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * One dish's sales line. The sample block shows numeric values, but every field is a String.
     * Sorting by saleCount or a rate as text orders values lexically, putting "100" before "38",
     * unless they are parsed first.
     */
    public static class DishSaleResultListBean {
        /**
         * classId : 12345
         * dishName : 菜名称
         * saleCount : 38
         * undiscountTurnover : 1908
         * undiscountRate : 0.49
         * discountTurnover : 1908
         * discountRate : 0.49
         * grossMargin : 0.58
         * contributionRate : 0.98
         */

        private String classId;
        private String dishName;
        private String saleCount;
        private String undiscountTurnover;
        private String undiscountRate;
        private String discountTurnover;
        private String discountRate;
        private String grossMargin;
        /**
         * Unlike grossMargin, grossMarginRate has no key in the sample, so it stays null when no
         * value is supplied.
         */
        private String grossMarginRate;
        private String contributionRate;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(String saleCount) {
            this.saleCount = saleCount;
        }

        public String getUndiscountTurnover() {
            return undiscountTurnover;
        }

        public void setUndiscountTurnover(String undiscountTurnover) {
            this.undiscountTurnover = undiscountTurnover;
        }

        public String getUndiscountRate() {
            return undiscountRate;
        }

        public void setUndiscountRate(String undiscountRate) {
            this.undiscountRate = undiscountRate;
        }

        public String getDiscountTurnover() {
            return discountTurnover;
        }

        public void setDiscountTurnover(String discountTurnover) {
            this.discountTurnover = discountTurnover;
        }

        public String getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(String discountRate) {
            this.discountRate = discountRate;
        }

        public String getGrossMargin() {
            return grossMargin;
        }

        public void setGrossMargin(String grossMargin) {
            this.grossMargin = grossMargin;
        }

        public String getGrossMarginRate() {
            return grossMarginRate;
        }

        public void setGrossMarginRate(String grossMarginRate) {
            this.grossMarginRate = grossMarginRate;
        }

        public String getContributionRate() {
            return contributionRate;
        }

        public void setContributionRate(String contributionRate) {
            this.contributionRate = contributionRate;
        }
    }
}
