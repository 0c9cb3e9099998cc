/*
 * Holds a material class id and name, plus a public list of Long values named selectCount. The
 * list starts empty, and callers read and change it directly.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.ArrayList;

public class InventoryAllocationMaterialTypeBean {

    private long materialClassId;
    private String name;
    public ArrayList<Long> selectCount = new ArrayList<>();

    public long getMaterialClassId() {
        return materialClassId;
    }

    public void setMaterialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
