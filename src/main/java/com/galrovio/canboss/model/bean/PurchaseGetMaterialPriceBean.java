/*
 * Holds a single BigDecimal material price. It is null until set, and the getter returns it
 * unchanged.
 */
package com.galrovio.canboss.model.bean;

import java.math.BigDecimal;

public class PurchaseGetMaterialPriceBean {

    private BigDecimal materialPrice;

    public BigDecimal getMaterialPrice() {
        return materialPrice;
    }

    public void setMaterialPrice(BigDecimal materialPrice) {
        this.materialPrice = materialPrice;
    }
}
