/*
 * Holds one page of temporary purchase history: pages carries a page count and result the receipts
 * of this page as ResultBean rows. Neither type computes anything, so comparing a requested page
 * number against pages is left to callers, and result is null until set.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 临时采购历史记录分页列表
 */
public class PurchaseTemporaryHistoryBean {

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
     * 一张临时采购单
     */
    public static class ResultBean {

        /**
         * Numeric receipt key; reads 0 when unset, which cannot be told apart from a real id of 0.
         */
        private long receiptId;
        private String departmentName;
        /**
         * Date kept as text exactly as set, so sorting by it is string order, not date order,
         * unless callers parse it.
         */
        private String receiptDate;
        private String createrName;

        public long getReceiptId() {
            return receiptId;
        }

        public void setReceiptId(long receiptId) {
            this.receiptId = receiptId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getReceiptDate() {
            return receiptDate;
        }

        public void setReceiptDate(String receiptDate) {
            this.receiptDate = receiptDate;
        }

        public String getCreaterName() {
            return createrName;
        }

        public void setCreaterName(String createrName) {
            this.createrName = createrName;
        }
    }
}
