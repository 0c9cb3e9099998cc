/*
 * Holds one page of discount records: pages carries a page count and result a single summary with
 * tableNum and discountMoney, whose discountTypeDetailList holds one DiscountTypeDetailListBean
 * per record. All three levels are plain holders, so nothing checks that discountMoney equals the
 * sum of the records' discountAmount values or that tableNum matches the list size.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * One page of records for a discount type.
 */
public class RevenueDiscountTypeDetaileBean {

    private int pages;
    /**
     * A single ResultBean rather than a list; null until set, so callers must check it before
     * reading the totals or the records.
     */
    private ResultBean result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int tableNum;
        /**
         * Money kept as double, so sums can carry binary rounding error, for example 0.1 + 0.2
         * giving 0.30000000000000004; format before display.
         */
        private double discountMoney;
        /**
         * Records of this page; null until set.
         */
        private List<DiscountTypeDetailListBean> discountTypeDetailList;

        public int getTableNum() {
            return tableNum;
        }

        public void setTableNum(int tableNum) {
            this.tableNum = tableNum;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public List<DiscountTypeDetailListBean> getDiscountTypeDetailList() {
            return discountTypeDetailList;
        }

        public void setDiscountTypeDetailList(List<DiscountTypeDetailListBean> discountTypeDetailList) {
            this.discountTypeDetailList = discountTypeDetailList;
        }

        public static class DiscountTypeDetailListBean {

            /**
             * Numeric key of the record; reads 0 when unset.
             */
            private long mealId;
            /**
             * Also a double, with the same rounding caveat as discountMoney.
             */
            private double discountAmount;
            private String operationReason;
            /**
             * Date kept as the string set; nothing here parses or validates it.
             */
            private String openDate;
            private String tableName;
            private String operationName;

            public long getMealId() {
                return mealId;
            }

            public void setMealId(long mealId) {
                this.mealId = mealId;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getOperationReason() {
                return operationReason;
            }

            public void setOperationReason(String operationReason) {
                this.operationReason = operationReason;
            }

            public String getOpenDate() {
                return openDate;
            }

            public void setOpenDate(String openDate) {
                this.openDate = openDate;
            }

            public String getTableName() {
                return tableName;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public String getOperationName() {
                return operationName;
            }

            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }
        }
    }
}
