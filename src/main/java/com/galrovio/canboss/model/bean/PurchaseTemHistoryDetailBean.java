/*
 * Holds one temporary purchase receipt: header fields for department, dates and creator, plus one
 * OddReceiptDetailListBean per material line. Both types only store and return values, with no
 * validation and no totals derived from the lines.
 */
package com.galrovio.canboss.model.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Detail of one temporary purchase receipt.
 */
public class PurchaseTemHistoryDetailBean {

    private String departmentName;
    /**
     * receiptDate and createdDate are separate strings; nothing here parses them or relates one to
     * the other.
     */
    private String receiptDate;
    private String createrName;
    private String createdDate;
    /**
     * Material lines; null until set, so callers iterating it must check for null.
     */
    private List<OddReceiptDetailListBean> oddReceiptDetailList;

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

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public List<OddReceiptDetailListBean> getOddReceiptDetailList() {
        return oddReceiptDetailList;
    }

    public void setOddReceiptDetailList(List<OddReceiptDetailListBean> oddReceiptDetailList) {
        this.oddReceiptDetailList = oddReceiptDetailList;
    }

    /**
     * One material line; amount is not derived from quantity, so the two are stored independently.
     */
    public static class OddReceiptDetailListBean {

        private String materialName;
        /**
         * A double, so fractional quantities are held with binary floating-point rounding, while
         * amount is a BigDecimal and keeps exact decimal values.
         */
        private double quantity;
        private String unitName;
        private BigDecimal amount;

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }
    }
}
