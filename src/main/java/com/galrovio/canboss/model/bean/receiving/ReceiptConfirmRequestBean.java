package com.galrovio.canboss.model.bean.receiving;

/**
 * 确认审核的Bean
 */

public class ReceiptConfirmRequestBean {

    int examine;
    long receiptId;

    /**
     * The raw int examine value, which is 0 until set.
     */
    public int getExamine() {
        return examine;
    }

    public void setExamine(int examine) {
        this.examine = examine;
    }

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }
}
