/*
 * Wraps one long receipt id. The field is package-private, so code in the same package can read it
 * without the getter.
 */
package com.galrovio.canboss.model.bean.receiving;

public class ReceiptCompleteBean {

    /**
     * 收货单Id
     */
    long receiptId;

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }
}
