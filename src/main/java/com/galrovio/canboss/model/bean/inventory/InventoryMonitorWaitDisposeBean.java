/*
 * Holds one page of stock count documents waiting for supervision: a page count and the documents
 * on that page. Both levels are plain holders with no logic.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.List;

/**
 * 盘点校验单分页列表
 */
public class InventoryMonitorWaitDisposeBean {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int pages;
    /**
     * Null until set; callers should treat null the same as an empty page.
     */
    private List<SelfDocumentListBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<SelfDocumentListBean> getResult() {
        return result;
    }

    public void setResult(List<SelfDocumentListBean> result) {
        this.result = result;
    }

    /**
     * 一张盘点单
     */
    public static class SelfDocumentListBean {

        /**
         * The id a caller can pass on to look up this document in detail.
         */
        private long countId;
        private int categoryId;
        private String departmentName;
        private String createdDate;
        private String inventoryName;
        /**
         * Kept as text here, unlike the double amount of the detail bean, so callers must parse it
         * before doing any arithmetic.
         */
        private String amount;

        public long getCountId() {
            return countId;
        }

        public void setCountId(long countId) {
            this.countId = countId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getInventoryName() {
            return inventoryName;
        }

        public void setInventoryName(String inventoryName) {
            this.inventoryName = inventoryName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
