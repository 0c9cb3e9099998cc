/*
 * Holds a completed receipt's id, its examined flag and its total amount, with no logic.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * Detail of a completed receipt.
 */
public class ReceiptCompleteDetailBean {

    private long receiptId;
    private boolean examined;
    private double totalAmount;

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }

    /**
     * The boolean getter uses the is prefix, unlike the getIs style in InventoryStallsBean.
     */
    public boolean isExamined() {
        return examined;
    }

    public void setExamined(boolean examined) {
        this.examined = examined;
    }

    /**
     * Primitive double, so an unset total reads as 0.0.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
