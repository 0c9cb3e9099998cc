/*
 * Holds only the id of the receipt whose examination is being confirmed.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * 收货单验货确认的请求
 */
public class ReceiptExamineRequestBean {

    private long receiptId;

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }
}
