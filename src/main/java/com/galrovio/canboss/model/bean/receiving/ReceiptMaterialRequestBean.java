package com.galrovio.canboss.model.bean.receiving;

/**
 * Request body for receiving, rejecting or splitting one material of a receipt.
 */
public class ReceiptMaterialRequestBean {

    private long receiptId;
    private long materialId;
    private long purchaseDetailId;
    private double quantity;

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public long getPurchaseDetailId() {
        return purchaseDetailId;
    }

    public void setPurchaseDetailId(long purchaseDetailId) {
        this.purchaseDetailId = purchaseDetailId;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }
}
