/*
 * Carries one profit notice for a store: the operation date, a price change with its operation,
 * take and influence dates, who made the change, a notice type code, a cancel flag and a list of
 * affected dishes. Each nested dish entry holds only a name. Values are stored and returned as
 * set, with no parsing of dates and no check on the type code.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

public class ProfitNoticeBean {

    /**
     * Primitive boolean, false until set; its getter is isCancelD, following the is prefix for
     * booleans.
     */
    private boolean cancelD;
    private String influenceDate;
    private String modifyPriceOperationDate;
    private String modifyPricePerson;
    private String modifyPriceTakeDate;
    /**
     * Int code that is 0 by default; the class accepts any value.
     */
    private int noticeType;
    private String operationDate;
    private String storeName;
    /**
     * Null until set; the setter stores the given list reference, so an empty list and a null one
     * stay distinct.
     */
    private List<GrossProfitRateOptimizationNoticeDishsResponseListBean> grossProfitRateOptimizationNoticeDishsResponseList;

    public boolean isCancelD() {
        return cancelD;
    }

    public void setCancelD(boolean cancelD) {
        this.cancelD = cancelD;
    }

    public String getInfluenceDate() {
        return influenceDate;
    }

    public void setInfluenceDate(String influenceDate) {
        this.influenceDate = influenceDate;
    }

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

    public String getModifyPriceTakeDate() {
        return modifyPriceTakeDate;
    }

    public void setModifyPriceTakeDate(String modifyPriceTakeDate) {
        this.modifyPriceTakeDate = modifyPriceTakeDate;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<GrossProfitRateOptimizationNoticeDishsResponseListBean> getGrossProfitRateOptimizationNoticeDishsResponseList() {
        return grossProfitRateOptimizationNoticeDishsResponseList;
    }

    public void setGrossProfitRateOptimizationNoticeDishsResponseList(List<GrossProfitRateOptimizationNoticeDishsResponseListBean> grossProfitRateOptimizationNoticeDishsResponseList) {
        this.grossProfitRateOptimizationNoticeDishsResponseList = grossProfitRateOptimizationNoticeDishsResponseList;
    }

    /**
     * Wraps a single dish name, so the notice list holds objects rather than plain strings.
     */
    public static class GrossProfitRateOptimizationNoticeDishsResponseListBean {

        private String dishName;

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }
    }
}
