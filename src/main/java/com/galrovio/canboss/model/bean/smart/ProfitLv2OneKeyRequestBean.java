/*
 * Forms a list of dish price changes, where each nested entry pairs a dish id with its adjusted
 * price, both as strings.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

public class ProfitLv2OneKeyRequestBean {

    /**
     * Null until setAdjustedPrices is called; the setter stores the given list itself, so an empty
     * or null list is kept as is.
     */
    private List<AdjustedPricesBean> adjustedPrices;

    public List<AdjustedPricesBean> getAdjustedPrices() {
        return adjustedPrices;
    }

    public void setAdjustedPrices(List<AdjustedPricesBean> adjustedPrices) {
        this.adjustedPrices = adjustedPrices;
    }

    public static class AdjustedPricesBean {
        private String adjustedPrice;
        private String dishId;

        public String getAdjustedPrice() {
            return adjustedPrice;
        }

        public void setAdjustedPrice(String adjustedPrice) {
            this.adjustedPrice = adjustedPrice;
        }

        public String getDishId() {
            return dishId;
        }

        public void setDishId(String dishId) {
            this.dishId = dishId;
        }
    }
}
