/*
 * Holds one stock count document for supervision as plain fields: who and which department, status
 * and category codes, money totals, three date strings, and a nested list of per-material rows.
 * Nothing here computes or checks a value; each getter returns what its setter stored. The outer
 * bean and the rows share no state beyond the list reference.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.List;

/**
 * A stock count document with its materials, as shown for supervision.
 */
public class InventoryMonitorNoDetailBean {

    private String inventoryName;
    private String supervisionName;
    private String departmentName;
    /**
     * The codes are stored as plain ints with no mapping defined here, and a primitive int reads 0
     * when unset.
     */
    private int categoryId;
    private int statusId;
    /**
     * Primitive doubles, so a missing amount cannot be told apart from 0.0.
     */
    private double amount;
    private double profitLostAmount;
    /**
     * Dates stay text exactly as set; nothing here parses or formats them.
     */
    private String countDate;
    private String createdDate;
    private String confirmDate;
    /**
     * Stays null until setMaterialList is called, so callers must check for null before iterating.
     */
    private List<MaterialListBean> materialList;

    public String getInventoryName() {
        return inventoryName;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    public String getSupervisionName() {
        return supervisionName;
    }

    public void setSupervisionName(String supervisionName) {
        this.supervisionName = supervisionName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getProfitLostAmount() {
        return profitLostAmount;
    }

    public void setProfitLostAmount(double profitLostAmount) {
        this.profitLostAmount = profitLostAmount;
    }

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public List<MaterialListBean> getMaterialList() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it show up in
        // this bean.
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * One material line of the document, with its unit and usage figures.
     */
    public static class MaterialListBean {

        private long materialId;
        private String materialName;
        private String unitName;
        private String periodDate;
        /**
         * Each figure is stored as given and none is derived from the others here, so
         * profitlostQuantity does not have to match any difference of the usage quantities.
         */
        private double quantity;
        private double standardUsageQuantity;
        private double actualUsageQuantity;
        private double profitlostQuantity;
        /**
         * Free text, null when never set.
         */
        private String remarks;

        public long getMaterialId() {
            return materialId;
        }

        public void setMaterialId(long materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getPeriodDate() {
            return periodDate;
        }

        public void setPeriodDate(String periodDate) {
            this.periodDate = periodDate;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public double getStandardUsageQuantity() {
            return standardUsageQuantity;
        }

        public void setStandardUsageQuantity(double standardUsageQuantity) {
            this.standardUsageQuantity = standardUsageQuantity;
        }

        public double getActualUsageQuantity() {
            return actualUsageQuantity;
        }

        public void setActualUsageQuantity(double actualUsageQuantity) {
            this.actualUsageQuantity = actualUsageQuantity;
        }

        public double getProfitlostQuantity() {
            return profitlostQuantity;
        }

        public void setProfitlostQuantity(double profitlostQuantity) {
            this.profitlostQuantity = profitlostQuantity;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
