/*
 * Holds one page of placed purchase orders: the total page count and a list of orders. Each order
 * has an id, a supplier name, creation and delivery dates as strings, and a status code. The
 * accessors only store and return values, so a list that was never set stays null and must be
 * checked before use.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 已下单的采购单分页列表
 */
public class PurchaseHaveOrderDetailBean {

    private int pages;
    private List<ResultBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * 一张采购单
     */
    public static class ResultBean {

        private long purchaseId;
        private String supplierName;
        /**
         * Both dates stay strings, so any date comparison needs parsing first.
         */
        private String createDate;
        private String deliveryDate;
        /**
         * The status code is a raw int; this class attaches no meaning to it.
         */
        private int status;

        public long getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(long purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
