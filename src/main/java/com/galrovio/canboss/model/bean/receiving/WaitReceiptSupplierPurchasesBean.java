/*
 * Describes one purchase order awaiting receipt by its purchase and receipt ids, a numeric status,
 * a receipt flag and a purchase date, all passed through unchanged.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * 供应商待收货的一张采购单
 */
public class WaitReceiptSupplierPurchasesBean {

    private long purchasesId;
    private long receiptId;
    /**
     * Separate from receiptStatus: this one is an int code, that one a boolean.
     */
    private int status;
    private boolean receiptStatus;
    /**
     * Kept as text; no date parsing happens here.
     */
    private String purchaseDate;

    public long getPurchasesId() {
        return purchasesId;
    }

    public void setPurchasesId(long purchasesId) {
        this.purchasesId = purchasesId;
    }

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(boolean receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }
}
