/*
 * Describes one dish price-change notice for a store: who changed prices, when the change was made
 * and when it takes effect, plus a list of per-dish price lines held in the nested class. Dates
 * and prices are kept as strings with no parsing or checks. The list stays null until
 * setDishModifyPriceNoticeDishsResponseList stores the caller's list by reference.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

public class ProfitDishAdjustPriceNoticeBean {
    private String modifyPriceOperationDate;
    private String modifyPricePerson;
    private String modifyPriceTakeDate;
    private String storeName;
    private List<DishModifyPriceNoticeDishsResponseListBean> dishModifyPriceNoticeDishsResponseList;

    public String getModifyPriceOperationDate() {
        return modifyPriceOperationDate;
    }

    public void setModifyPriceOperationDate(String modifyPriceOperationDate) {
        this.modifyPriceOperationDate = modifyPriceOperationDate;
    }

    public String getModifyPricePerson() {
        return modifyPricePerson;
    }

    public void setModifyPricePerson(String modifyPricePerson) {
        this.modifyPricePerson = modifyPricePerson;
    }

    /**
     * The effective date is a separate field from the operation date, so a notice can be recorded
     * on one day and take effect on another.
     */
    public String getModifyPriceTakeDate() {
        return modifyPriceTakeDate;
    }

    public void setModifyPriceTakeDate(String modifyPriceTakeDate) {
        this.modifyPriceTakeDate = modifyPriceTakeDate;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<DishModifyPriceNoticeDishsResponseListBean> getDishModifyPriceNoticeDishsResponseList() {
        return dishModifyPriceNoticeDishsResponseList;
    }

    public void setDishModifyPriceNoticeDishsResponseList(List<DishModifyPriceNoticeDishsResponseListBean> dishModifyPriceNoticeDishsResponseList) {
        this.dishModifyPriceNoticeDishsResponseList = dishModifyPriceNoticeDishsResponseList;
    }

    /**
     * One dish's line in the notice, with original, current and adjusted prices side by side as
     * strings. The class computes no difference between them, so a change such as original 20 to
     * adjusted 22 must be worked out by the reader after parsing.
     */
    public static class DishModifyPriceNoticeDishsResponseListBean {
        private String adjustedPrice;
        private String currentPrice;
        private String dishName;
        private String originalPrice;

        public String getAdjustedPrice() {
            return adjustedPrice;
        }

        public void setAdjustedPrice(String adjustedPrice) {
            this.adjustedPrice = adjustedPrice;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
