/*
 * Describes material loss for a store: a store-wide loss amount and rate, plus a list of nested
 * per-material entries. Each entry pairs a material's id, name and unit with its actual and
 * standard cost and its loss quantity, amount and rate. All these values are strings held exactly
 * as set; no method sums the entries into the store totals or checks that they match.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

public class ProfitLv3StoreMaterialLossBean {

    /**
     * Store-level total kept as its own field; it is not computed from the entries in the list
     * below.
     */
    private String storeProfitLostAmount;
    private String storeProfitLostRate;
    /**
     * Null until set; the setter keeps the caller's list reference, so both sides share one list.
     */
    private List<StoreProfitLostDetailListResponseListBean> storeProfitLostDetailListResponseList;

    public String getStoreProfitLostAmount() {
        return storeProfitLostAmount;
    }

    public void setStoreProfitLostAmount(String storeProfitLostAmount) {
        this.storeProfitLostAmount = storeProfitLostAmount;
    }

    public String getStoreProfitLostRate() {
        return storeProfitLostRate;
    }

    public void setStoreProfitLostRate(String storeProfitLostRate) {
        this.storeProfitLostRate = storeProfitLostRate;
    }

    public List<StoreProfitLostDetailListResponseListBean> getStoreProfitLostDetailListResponseList() {
        return storeProfitLostDetailListResponseList;
    }

    public void setStoreProfitLostDetailListResponseList(List<StoreProfitLostDetailListResponseListBean> storeProfitLostDetailListResponseList) {
        this.storeProfitLostDetailListResponseList = storeProfitLostDetailListResponseList;
    }

    /**
     * One material's line in the loss list; with no constructor declared, Java supplies the
     * default no-argument one.
     */
    public static class StoreProfitLostDetailListResponseListBean {

        /**
         * actualCost and standardCost sit side by side in each entry, but nothing here derives the
         * loss fields from their difference.
         */
        private String actualCost;
        private String materialId;
        private String materialName;
        private String materialUnit;
        private String profitLostAmount;
        private String profitLostQuantity;
        /**
         * Rate held as the text it was given, so its scale or percent form depends entirely on
         * whoever sets it.
         */
        private String profitLostRate;
        private String standardCost;

        public String getActualCost() {
            return actualCost;
        }

        public void setActualCost(String actualCost) {
            this.actualCost = actualCost;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialUnit() {
            return materialUnit;
        }

        public void setMaterialUnit(String materialUnit) {
            this.materialUnit = materialUnit;
        }

        public String getProfitLostAmount() {
            return profitLostAmount;
        }

        public void setProfitLostAmount(String profitLostAmount) {
            this.profitLostAmount = profitLostAmount;
        }

        public String getProfitLostQuantity() {
            return profitLostQuantity;
        }

        public void setProfitLostQuantity(String profitLostQuantity) {
            this.profitLostQuantity = profitLostQuantity;
        }

        public String getProfitLostRate() {
            return profitLostRate;
        }

        public void setProfitLostRate(String profitLostRate) {
            this.profitLostRate = profitLostRate;
        }

        public String getStandardCost() {
            return standardCost;
        }

        public void setStandardCost(String standardCost) {
            this.standardCost = standardCost;
        }
    }
}
