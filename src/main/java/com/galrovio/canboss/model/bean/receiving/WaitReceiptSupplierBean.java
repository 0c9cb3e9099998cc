/*
 * Holds one supplier row awaiting receipt: its id, phone and name, the count of its purchase
 * orders, an associated receipt id and the getPaper flag. The accessors are plain getters and
 * setters. The flag is read through isGetPaper and defaults to false.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * 待收货的供应商Bean
 */

public class WaitReceiptSupplierBean {

    /**
     * 供应商Id
     */
    private long supplierId;

    /**
     * 供应商电话
     */
    private String phone;

    /**
     * 采购单数量
     */
    private int purchaseNum;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 收货单Id
     */
    private long receiptId;

    /**
     * 是否取单
     */
    private boolean getPaper;

    public boolean isGetPaper() {
        return getPaper;
    }

    public void setGetPaper(boolean getPaper) {
        this.getPaper = getPaper;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Here purchaseNum is an int count. It differs from the double purchaseNum in the material
     * detail bean.
     */
    public int getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
