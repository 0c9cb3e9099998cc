/*
 * Supplier id and name with value equality: equals and hashCode both use the nullable id and the
 * name, so instances work as keys in sets and maps.
 */
package com.galrovio.canboss.model.bean;

/**
 * 供应商；id为空或0表示全部供应商，id和名称相同即视为同一个
 */
public class ReturnSupplier {

    /**
     * A boxed Long so it can be null; equals compares it with equals, not ==, so two separate Long
     * objects with the same value still match.
     */
    private Long supplierId;
    private String supplierName;

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReturnSupplier)) {
            return false;
        }
        ReturnSupplier that = (ReturnSupplier) o;
        return (supplierId == null ? that.supplierId == null : supplierId.equals(that.supplierId))
                && (supplierName == null ? that.supplierName == null : supplierName.equals(that.supplierName));
    }

    @Override
    public int hashCode() {
        int result = supplierId == null ? 0 : supplierId.hashCode();
        // Computes 31 * idHash + nameHash with null parts counting 0, so equal objects hash
        // equally; a null id with a null name gives 0.
        return 31 * result + (supplierName == null ? 0 : supplierName.hashCode());
    }
}
