/*
 * Holds one material line of a receipt with the ids that locate it, a quantity, and a reason given
 * as both an id and free text. The class has no logic; each field is sent as it was set.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * Request body for receiving, rejecting or splitting one material of a receipt.
 */
public class ReceiptMaterialRequestBean {

    private long receiptId;
    private long materialId;
    /**
     * Both this id and materialId are kept, so a material appearing on more than one purchase line
     * can still be told apart.
     */
    private long purchaseDetailId;
    /**
     * A primitive double, so an unset quantity reads as 0.0 and cannot be told apart from zero.
     */
    private double quantity;
    /**
     * An id and a text field are both kept; nothing here requires either one or checks that they
     * agree.
     */
    private long reasonId;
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

    public long getReasonId() {
        return reasonId;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
