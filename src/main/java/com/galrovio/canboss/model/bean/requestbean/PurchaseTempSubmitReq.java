/*
 * Builds the body of a temporary purchase submission: a department, a receipt date and a list of
 * line items in the nested bean, each line carrying a material, its unit, a quantity and an
 * amount.
 */
package com.galrovio.canboss.model.bean.requestbean;

import java.util.List;

/**
 * Request body for submitting a temporary purchase.
 */
public class PurchaseTempSubmitReq {

    private long departmentId;
    /**
     * Text; its layout is whatever the caller puts in.
     */
    private String receiptDate;
    /**
     * Null until set; the getter hands back this same list instance.
     */
    private List<OddReceiptDetailListBean> oddReceiptDetailList;

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public List<OddReceiptDetailListBean> getOddReceiptDetailList() {
        return oddReceiptDetailList;
    }

    public void setOddReceiptDetailList(List<OddReceiptDetailListBean> oddReceiptDetailList) {
        this.oddReceiptDetailList = oddReceiptDetailList;
    }

    /**
     * One submitted line; materialId is a long and reads 0 when no id was set, while name and unit
     * stay null.
     */
    public static class OddReceiptDetailListBean {

        private long materialId;
        private String materialName;
        private String unitName;
        /**
         * Quantity and amount are doubles; rounding for display is left to helpers such as
         * DoubleOperation.
         */
        private double quantity;
        private double amount;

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

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
