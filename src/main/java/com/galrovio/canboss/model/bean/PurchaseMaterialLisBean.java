package com.galrovio.canboss.model.bean;

/**
 * 申购物料（只用到其中的供应商类型）
 */
public class PurchaseMaterialLisBean {

    /**
     * 物料的一个供应商
     */
    public static class SupplierListBean {
    }
}
