/*
 * Holds one page of past purchase requests: a page count plus a list of entries. Each entry has
 * the request id, its date string, the department, the creator's name and a status code. Nothing
 * is computed here; fields keep whatever was set, and primitive fields default to 0.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * One page of purchase request history.
 */
public class PurchaseHistoryDetailBean {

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
     * One purchase request in the history list.
     */
    public static class ResultBean {

        private long applyPurchaseId;
        /**
         * The request date stays an unparsed string.
         */
        private String applyPurchaseDate;
        private String departmentName;
        private String createrName;
        /**
         * The status code is a raw int with no named values in this class.
         */
        private int status;

        public long getApplyPurchaseId() {
            return applyPurchaseId;
        }

        public void setApplyPurchaseId(long applyPurchaseId) {
            this.applyPurchaseId = applyPurchaseId;
        }

        public String getApplyPurchaseDate() {
            return applyPurchaseDate;
        }

        public void setApplyPurchaseDate(String applyPurchaseDate) {
            this.applyPurchaseDate = applyPurchaseDate;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getCreaterName() {
            return createrName;
        }

        public void setCreaterName(String createrName) {
            this.createrName = createrName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
