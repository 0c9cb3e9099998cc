/*
 * Wraps a list of InventoryAllocationOrderDetailBean records together with an integer page count;
 * both are set and read unchanged.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.List;

public class InventoryAllocationHistoryDetailItemBean {

    private int pages;
    private List<InventoryAllocationOrderDetailBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<InventoryAllocationOrderDetailBean> getResult() {
        return result;
    }

    public void setResult(List<InventoryAllocationOrderDetailBean> result) {
        this.result = result;
    }

}
