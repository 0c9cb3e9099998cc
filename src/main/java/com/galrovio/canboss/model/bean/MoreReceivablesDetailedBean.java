/*
 * Holds one page of receivable records: a page count and a single result object that pairs
 * per-payment-method totals with a list of dated payments. Here result is one object, not a list
 * as in the paged message and purchase beans, so callers go through getResult() before reaching
 * either list. Both inner lists are stored by reference and stay null until set.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 收款明细：分页的收款记录和各支付方式合计
 */
public class MoreReceivablesDetailedBean {

    /**
     * Total page count; nothing here compares it with the page that was requested.
     */
    private int pages;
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

    /**
     * Groups the two lists that belong to one page; if result was never set, getResult() returns
     * null.
     */
    public static class ResultBean {

        private List<PayAmountBean> payAmount;
        private List<PayListBean> payList;

        public List<PayAmountBean> getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(List<PayAmountBean> payAmount) {
            this.payAmount = payAmount;
        }

        public List<PayListBean> getPayList() {
            return payList;
        }

        public void setPayList(List<PayListBean> payList) {
            this.payList = payList;
        }

        /**
         * 一种支付方式的合计金额
         */
        public static class PayAmountBean {

            private String id;
            /**
             * Each total is a double, so adding totals together can carry binary rounding error.
             */
            private double number;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }
        }

        /**
         * 一条收款记录
         */
        public static class PayListBean {

            /**
             * The record date is a string, so sorting by it follows text order, which matches time
             * order only if the format does.
             */
            private String date;
            private double number;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getNumber() {
                return number;
            }

            public void setNumber(double number) {
                this.number = number;
            }
        }
    }
}
