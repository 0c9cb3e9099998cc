/*
 * Sends a set of apply-purchase ids together with one checker id.
 */
package com.galrovio.canboss.model.bean.requestbean;

/**
 * 一键下单的请求：申购单id和检查人
 */
public class PurchaseConfirmAllOrderReq {

    /**
     * The array reference is stored and returned as is, so later edits to it show up here.
     */
    private long[] applyPurchaseIdList;
    private long checkerId;

    public long[] getApplyPurchaseIdList() {
        return applyPurchaseIdList;
    }

    public void setApplyPurchaseIdList(long[] applyPurchaseIdList) {
        this.applyPurchaseIdList = applyPurchaseIdList;
    }

    public long getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(long checkerId) {
        this.checkerId = checkerId;
    }
}
