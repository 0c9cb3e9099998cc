/*
 * Holds one response of return history: a pages count and a result list of ReturnHistory entries,
 * as in the sample JSON. result stays null until set, so code that reads it earlier gets null
 * rather than an empty list.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

public class ReturnHistoryBean {

    /**
     * pages : 2
     * result : [{"checkerId":2,"createdAt":1525420236146,"inState":false,"materialId":2,"materialName":"牛腿肉","materialNum":"FL-1","operatorId":1,"operatorName":"string","pictureFilenameList":["string"],"returnDate":1525218903567,"returnFormId":1,"returnNote":"string","returnNum":2.5,"returnPrice":2.5,"returnReason":"string","supplierId":32,"supplierName":"string"}]
     */

    private int pages;
    private List<ReturnHistory> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ReturnHistory> getResult() {
        return result;
    }

    public void setResult(List<ReturnHistory> result) {
        this.result = result;
    }


}
