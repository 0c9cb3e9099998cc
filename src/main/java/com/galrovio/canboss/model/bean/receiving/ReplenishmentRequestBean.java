/*
 * Groups what one replenishment request sends: which receipt, material and purchase detail it
 * concerns, how much, when and why, each stored exactly as set.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * Request body for asking, or declining, a replenishment of a material.
 */
public class ReplenishmentRequestBean {

    /**
     * The ids are longs that read 0 until set.
     */
    private long receiptId;
    private long materialId;
    private long purchaseDetailId;
    /**
     * A double, so fractional quantities such as 2.5 are kept.
     */
    private double quantity;
    /**
     * Text with no format check here; the caller chooses its layout.
     */
    private String deliveryDate;
    /**
     * Stays null when no reason is set.
     */
    private String reason;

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

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
