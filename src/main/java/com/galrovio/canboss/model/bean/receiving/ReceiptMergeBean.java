/*
 * Holds the single long receipt id from a successful merge response. The id is 0 until it is set.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * 合并到收货单 响应成功的Bean
 */

public class ReceiptMergeBean {

    /**
     * 收货单Id
     */
    private long receiptId;

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }
}
