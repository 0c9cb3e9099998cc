/*
 * Holds one material category as a numeric key and a text value, plus a list of selected material
 * ids that callers fill in.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.ArrayList;

/**
 * 物料分类；selectCount 记录本分类下已选物料的id
 */
public class InventoryMaterialTypeBean {

    private long key;
    private String value;
    /**
     * Public and created empty, so callers can add ids at once without a null check; no accessor
     * wraps it, and it accepts duplicate ids.
     */
    public ArrayList<Long> selectCount = new ArrayList<>();

    public long getKey() {
        return key;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
