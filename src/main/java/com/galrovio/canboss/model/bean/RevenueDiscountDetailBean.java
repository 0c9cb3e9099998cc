/*
 * Holds one discounted order as a plain data tree. The outer object carries the order's money
 * totals, table, operator, payment method and open date, plus a list of ordered dishes, and each
 * dish may carry its own list of combo sub-items. Every member is a field with a getter that
 * returns exactly what the matching setter stored, so nothing is validated or computed here. Until
 * set, numeric fields read 0 and text and list fields read null, so callers walking the tree must
 * check each list before iterating.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 *  折扣明细Bean
 */
public class RevenueDiscountDetailBean {

    /**
     * Stored as a double, so money figures can carry binary rounding error. totalMoney,
     * discountMoney and payMoney are three separate values, and nothing here keeps them consistent
     * with each other.
     */
    private double discountMoney;
    private String discountReason;
    private String openDate;
    private String operatorName;
    private double payMoney;
    private String paymentMethodName;
    private String tableName;
    private double totalMoney;
    /**
     * The setter keeps the caller's list itself and the getter hands back that same reference, so
     * a change made through either side is seen by the other.
     */
    private List<BossOrderDetailListBean> bossOrderDetailList;

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getDiscountReason() {
        return discountReason;
    }

    public void setDiscountReason(String discountReason) {
        this.discountReason = discountReason;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<BossOrderDetailListBean> getBossOrderDetailList() {
        return bossOrderDetailList;
    }

    public void setBossOrderDetailList(List<BossOrderDetailListBean> bossOrderDetailList) {
        this.bossOrderDetailList = bossOrderDetailList;
    }

    /**
     * One dish line of the order; its sample block lists the keys this class mirrors, and
     * comboDetailList nests the same dish shape one level deeper. isProcessFee has no key in that
     * sample, so it stays false when no value is supplied.
     */
    public static class BossOrderDetailListBean {
        /**
         * amount : 888
         * isAutoPrice : false
         * comboDetailList : [{"amount":888,"dishName":"煎饺","isAutoPrice":false,"dishNum":0,"isReturn":0}]
         * dishName : 牛肉汉堡
         * dishNum : 9999
         * isReturn : 0
         */

        private double amount;
        private String dishName;
        private int dishNum;
        /**
         * Kept as an int flag rather than a boolean; the sample gives 0, and what any other value
         * means is left to callers.
         */
        private int isReturn;
        private List<ComboDetailListBean> comboDetailList;

        /**
         * By JavaBeans naming this getter and setter pair exposes a property called isAutoPrice,
         * which matches the key in the sample block.
         */
        public boolean getIsAutoPrice() {
            return isAutoPrice;
        }

        public void setIsAutoPrice(boolean isAutoPrice) {
            this.isAutoPrice = isAutoPrice;
        }

        /**
         * Declared after its accessors; field order has no effect in Java, so it behaves like the
         * other fields.
         */
        private boolean isAutoPrice;

        public boolean getIsProcessFee() {
            return isProcessFee;
        }

        public void setIsProcessFee(boolean isProcessFee) {
            this.isProcessFee = isProcessFee;
        }

        private boolean isProcessFee;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public int getDishNum() {
            return dishNum;
        }

        public void setDishNum(int dishNum) {
            this.dishNum = dishNum;
        }

        public int getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(int isReturn) {
            this.isReturn = isReturn;
        }

        public List<ComboDetailListBean> getComboDetailList() {
            return comboDetailList;
        }

        public void setComboDetailList(List<ComboDetailListBean> comboDetailList) {
            this.comboDetailList = comboDetailList;
        }

        /**
         * Combo sub-item under a dish, with the same amount, name, count, return flag and
         * auto-price fields as its parent. It has no nested list and no process-fee flag, so the
         * tree stops at this level.
         */
        public static class ComboDetailListBean {
            /**
             * amount : 888
             * dishName : 煎饺
             * isAutoPrice : false
             * dishNum : 0
             * isReturn : 0
             */

            private double amount;
            private String dishName;
            /**
             * In the sample a combo item shows dishNum 0 while its parent dish shows 9999, so a
             * sub-item's count is not derived from the parent's.
             */
            private int dishNum;
            private int isReturn;
            private boolean isAutoPrice;

            public boolean getIsAutoPrice() {
                return isAutoPrice;
            }

            public void setIsAutoPrice(boolean isAutoPrice) {
                this.isAutoPrice = isAutoPrice;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getDishName() {
                return dishName;
            }

            public void setDishName(String dishName) {
                this.dishName = dishName;
            }

            public int getDishNum() {
                return dishNum;
            }

            public void setDishNum(int dishNum) {
                this.dishNum = dishNum;
            }

            public int getIsReturn() {
                return isReturn;
            }

            public void setIsReturn(int isReturn) {
                this.isReturn = isReturn;
            }
        }
    }
}
