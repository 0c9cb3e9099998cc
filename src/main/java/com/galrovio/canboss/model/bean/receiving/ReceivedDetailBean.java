/*
 * Holds one received receipt's header (supplier, date, status and three names) plus its list of
 * material lines. Both levels only store and return values; nothing is summed or checked here, so
 * any total across the lines must be computed by the caller.
 */
package com.galrovio.canboss.model.bean.receiving;

import java.util.List;

/**
 * Detail of a received receipt with its materials.
 */
public class ReceivedDetailBean {

    /**
     * Primitive long, so an unset supplier id reads as 0.
     */
    private long supplierId;
    private String supplierName;
    private String receiptDate;
    /**
     * A plain int code, stored with no mapping here.
     */
    private int status;
    /**
     * Three separate name fields, each null until set.
     */
    private String deliveryName;
    private String receiptName;
    private String examineName;
    /**
     * Null until set, and returned as the same reference, so changes a caller makes to it show up
     * in this bean.
     */
    private List<ReceiptMaterialListBean> receiptMaterialList;

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getReceiptName() {
        return receiptName;
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
    }

    public String getExamineName() {
        return examineName;
    }

    public void setExamineName(String examineName) {
        this.examineName = examineName;
    }

    public List<ReceiptMaterialListBean> getReceiptMaterialList() {
        return receiptMaterialList;
    }

    public void setReceiptMaterialList(List<ReceiptMaterialListBean> receiptMaterialList) {
        this.receiptMaterialList = receiptMaterialList;
    }

    /**
     * One material line of the received receipt.
     */
    public static class ReceiptMaterialListBean {

        /**
         * The id of this line, separate from materialId, so two lines for the same material can
         * still be told apart.
         */
        private long receiptDetailId;
        private long materialId;
        private String materialName;
        private String unitName;
        /**
         * Primitive doubles, so unset values read as 0.0.
         */
        private double receiptNum;
        /**
         * Stored as given; nothing here computes it from receiptNum.
         */
        private double amount;

        public long getReceiptDetailId() {
            return receiptDetailId;
        }

        public void setReceiptDetailId(long receiptDetailId) {
            this.receiptDetailId = receiptDetailId;
        }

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

        public double getReceiptNum() {
            return receiptNum;
        }

        public void setReceiptNum(double receiptNum) {
            this.receiptNum = receiptNum;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
