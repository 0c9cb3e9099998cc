/*
 * Holds one page of received receipts: a page count and the receipts on that page. Each receipt is
 * a plain holder with its id, supplier name, date, name and status code, and no logic.
 */
package com.galrovio.canboss.model.bean.receiving;

import java.util.List;

/**
 * 已收货单分页列表
 */
public class ReceiptSupplierListResponse {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int pages;
    /**
     * Null until set, so callers must check for null before iterating.
     */
    private List<ReceiptSupplierResult> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ReceiptSupplierResult> getResult() {
        return result;
    }

    public void setResult(List<ReceiptSupplierResult> result) {
        this.result = result;
    }

    /**
     * 一张已收货单
     */
    public static class ReceiptSupplierResult {

        /**
         * The id a caller can pass on to open this receipt's detail.
         */
        private long receiptId;
        private String supplierName;
        /**
         * Text as set; nothing here parses it as a date.
         */
        private String receiptDate;
        private String receiptName;
        /**
         * A plain int code with no meaning defined here; it reads 0 when unset.
         */
        private int status;

        public long getReceiptId() {
            return receiptId;
        }

        public void setReceiptId(long receiptId) {
            this.receiptId = receiptId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getReceiptDate() {
            return receiptDate;
        }

        public void setReceiptDate(String receiptDate) {
            this.receiptDate = receiptDate;
        }

        public String getReceiptName() {
            return receiptName;
        }

        public void setReceiptName(String receiptName) {
            this.receiptName = receiptName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
