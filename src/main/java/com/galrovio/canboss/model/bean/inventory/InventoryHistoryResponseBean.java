/*
 * Pairs a list of InventoryHistoryDataBean records with an integer page count.
 * InventoryAllocationHistoryDetailItemBean uses the same shape for its records.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.List;

public class InventoryHistoryResponseBean {

    private int pages;
    private List<InventoryHistoryDataBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<InventoryHistoryDataBean> getResult() {
        return result;
    }

    public void setResult(List<InventoryHistoryDataBean> result) {
        this.result = result;
    }
}
