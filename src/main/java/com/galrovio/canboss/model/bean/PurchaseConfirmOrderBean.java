/*
 * Wraps the id of a newly created purchase request; it reads 0 until set.
 */
package com.galrovio.canboss.model.bean;

/**
 * 申购下单结果：新申购单的id
 */
public class PurchaseConfirmOrderBean {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
