/*
 * Holds one receiptId, which is 0 until set, in a package-private rather than private field.
 */
package com.galrovio.canboss.model.bean;

public class PurchaseTempSubmitBean {

    /**
     * receiptId : 28
     */

    long receiptId;

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }
}
