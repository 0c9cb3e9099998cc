/*
 * Carries only a count id, held as a long and passed through its accessors unchanged.
 */
package com.galrovio.canboss.model.bean.inventory;

public class InventoryReturnSubmitBean {

    private long countId;

    public long getCountId() {
        return countId;
    }

    public void setCountId(long countId) {
        this.countId = countId;
    }
}
