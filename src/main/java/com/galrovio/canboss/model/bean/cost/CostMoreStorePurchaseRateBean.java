/*
 * Holds one store's id and name with two proportions as strings; a plain holder with no logic.
 */
package com.galrovio.canboss.model.bean.cost;

/**
 * 一个门店的采购占销比和库存占销比
 */
public class CostMoreStorePurchaseRateBean {

    /**
     * Numeric store key; reads 0 when unset.
     */
    private long storeId;
    private String storeName;
    /**
     * Both proportions are text, shown as given; formatting or comparing them needs callers to
     * parse them, and nothing checks they are numeric.
     */
    private String purchaseSaleProportion;
    private String stockSaleProportion;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPurchaseSaleProportion() {
        return purchaseSaleProportion;
    }

    public void setPurchaseSaleProportion(String purchaseSaleProportion) {
        this.purchaseSaleProportion = purchaseSaleProportion;
    }

    public String getStockSaleProportion() {
        return stockSaleProportion;
    }

    public void setStockSaleProportion(String stockSaleProportion) {
        this.stockSaleProportion = stockSaleProportion;
    }
}
