/*
 * Plain holder with no logic; unset, the id reads 0 and the price null, and the price is a
 * BigDecimal so its decimal value stays exact.
 */
package com.galrovio.canboss.model.bean;

import java.math.BigDecimal;

/**
 * 临时采购新增物料的结果：物料id和单价
 */
public class PurchaseTempAddMaterialBean {

    private long materialId;
    private BigDecimal price;

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
