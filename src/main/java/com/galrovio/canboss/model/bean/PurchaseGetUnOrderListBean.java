package com.galrovio.canboss.model.bean;

/**
 * A purchase request not yet ordered.
 */
public class PurchaseGetUnOrderListBean {
}
