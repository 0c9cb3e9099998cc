/*
 * Carries an actual quantity and a standard quantity, both as text, together with a breakdown
 * list. Each entry in that list gives a dish name, a sale quantity and a standard quantity. The
 * outer and nested types only read and write fields, so any comparison of actual against standard
 * is done by callers.
 */
package com.galrovio.canboss.model.bean.cost;

import java.util.List;

public class CostStoreMaterialProfitLossBean {

    private String actualQuantity;
    /**
     * Shares its name with the nested entry's field, but the values are separate: the outer one
     * belongs to this bean, and each list entry holds its own.
     */
    private String standardQuantity;
    private List<StoreMaterialProfitLostDetailListResponseListBean> storeMaterialProfitLostDetailListResponseList;

    public String getActualQuantity() {
        return actualQuantity;
    }

    public void setActualQuantity(String actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public String getStandardQuantity() {
        return standardQuantity;
    }

    public void setStandardQuantity(String standardQuantity) {
        this.standardQuantity = standardQuantity;
    }

    public List<StoreMaterialProfitLostDetailListResponseListBean> getStoreMaterialProfitLostDetailListResponseList() {
        return storeMaterialProfitLostDetailListResponseList;
    }

    public void setStoreMaterialProfitLostDetailListResponseList
            (List<StoreMaterialProfitLostDetailListResponseListBean>
                     storeMaterialProfitLostDetailListResponseList) {
        this.storeMaterialProfitLostDetailListResponseList = storeMaterialProfitLostDetailListResponseList;
    }

    public static class StoreMaterialProfitLostDetailListResponseListBean {

        private String dishName;
        private String saleQuantity;
        private String standardQuantity;

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getSaleQuantity() {
            return saleQuantity;
        }

        public void setSaleQuantity(String saleQuantity) {
            this.saleQuantity = saleQuantity;
        }

        public String getStandardQuantity() {
            return standardQuantity;
        }

        public void setStandardQuantity(String standardQuantity) {
            this.standardQuantity = standardQuantity;
        }

    }
}
