/*
 * Carries one supplier as a numeric id and a display name; the accessors store and return the
 * values as given, with no checks or defaults beyond Java's own.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * 已收货的供应商；id为0表示全部供应商
 */
public class ReceivedSupplierBean {

    private long supplierId;
    private String supplierName;

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
