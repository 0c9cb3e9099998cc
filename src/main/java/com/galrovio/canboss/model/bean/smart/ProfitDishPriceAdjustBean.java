/*
 * Holds a dish price-adjustment proposal: an estimated gross profit, who made the change, an
 * operation type code, optimization and effective dates, and a list of per-dish lines. Each line,
 * in the nested class, pairs dish data (id, name and original, current, suggested and adjusted
 * prices) with view state. That view state covers whether to show a step bar, the step texts, and
 * whether the entered price differs from the suggestion. Nothing is computed here: values are
 * strings except the type code and flags, and the list is stored by reference.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

public class ProfitDishPriceAdjustBean {
    private String grossProfitEstimate;
    private String modifyPricePerson;
    /**
     * The bean defines no meaning for these int codes and checks none; an unset value reads as 0.
     */
    private int operationType;
    private String optimizationDate;
    private String takeEffectDate;
    private List<StoreDishModifypriceDetailListResponseListBean> storeDishModifypriceDetailListResponseList;

    public String getGrossProfitEstimate() {
        return grossProfitEstimate;
    }

    public void setGrossProfitEstimate(String grossProfitEstimate) {
        this.grossProfitEstimate = grossProfitEstimate;
    }

    public String getModifyPricePerson() {
        return modifyPricePerson;
    }

    public void setModifyPricePerson(String modifyPricePerson) {
        this.modifyPricePerson = modifyPricePerson;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getOptimizationDate() {
        return optimizationDate;
    }

    public void setOptimizationDate(String optimizationDate) {
        this.optimizationDate = optimizationDate;
    }

    public String getTakeEffectDate() {
        return takeEffectDate;
    }

    public void setTakeEffectDate(String takeEffectDate) {
        this.takeEffectDate = takeEffectDate;
    }

    public List<StoreDishModifypriceDetailListResponseListBean> getStoreDishModifypriceDetailListResponseList() {
        return storeDishModifypriceDetailListResponseList;
    }

    public void setStoreDishModifypriceDetailListResponseList(List<StoreDishModifypriceDetailListResponseListBean> storeDishModifypriceDetailListResponseList) {
        this.storeDishModifypriceDetailListResponseList = storeDishModifypriceDetailListResponseList;
    }

    /**
     * Three fields hold view state and six hold the dish and its prices. Both kinds change through
     * the same setters, so the view state travels with the dish line wherever the object goes.
     */
    public static class StoreDishModifypriceDetailListResponseListBean {
        private boolean inputValueChange; //输入后的价格是否和建议价格有变化
        private List<String> progressData;
        private boolean showProgress; //是否显示步骤条

        private String adjustedPrice;
        private String currentPrice;
        private String dishId;
        private String dishName;
        private String originalPrice;
        private String suggestedPrice;

        public boolean isInputValueChange() {
            return inputValueChange;
        }

        /**
         * Nothing here compares adjustedPrice with suggestedPrice. The caller must set this flag
         * after doing that comparison itself, or it keeps its false default.
         */
        public void setInputValueChange(boolean inputValueChange) {
            this.inputValueChange = inputValueChange;
        }

        public List<String> getProgressData() {
            return progressData;
        }

        /**
         * Stored by reference and null until set; the bean does not tie the list's size to
         * showProgress.
         */
        public void setProgressData(List<String> progressData) {
            this.progressData = progressData;
        }

        public boolean isShowProgress() {
            return showProgress;
        }

        public void setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
        }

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

        public String getDishId() {
            return dishId;
        }

        public void setDishId(String dishId) {
            this.dishId = dishId;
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

        public String getSuggestedPrice() {
            return suggestedPrice;
        }

        public void setSuggestedPrice(String suggestedPrice) {
            this.suggestedPrice = suggestedPrice;
        }
    }
}
