/*
 * Plain id and name pair with no equality override, so two instances with the same id are still
 * different objects to lists and sets.
 */
package com.galrovio.canboss.model.bean;

/**
 * A material class for temporary purchases.
 */
public class PurchaseTemporaryCategoryBean {

    private long typeId;
    private String typeName;

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
