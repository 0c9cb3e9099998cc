/*
 * Pairs a delivery name string with a long receipt id for one request. The name stays null and the
 * id stays 0 until the setters run.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * 请求司机接口对应的bean
 */

public class ReceiptDeliveryRequestBean {

    private String deliveryName;

    private long receiptId;


    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }
}
