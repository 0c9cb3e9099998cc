/*
 * Plain id and name pair; unset, the id reads 0 and the name null, and equality is object identity
 * since neither equals nor hashCode is overridden.
 */
package com.galrovio.canboss.model.bean;

/**
 * 退货物料分类
 */
public class ReturnMaterialClass {

    private long materialClassId;
    private String materialClassName;

    public long getMaterialClassId() {
        return materialClassId;
    }

    public void setMaterialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }

    public String getMaterialClassName() {
        return materialClassName;
    }

    public void setMaterialClassName(String materialClassName) {
        this.materialClassName = materialClassName;
    }
}
