/*
 * Dish name with sale count and turnover, all held as strings, so sorting by count or turnover
 * gives string order, where 10 sorts before 9, unless callers parse the values first.
 */
package com.galrovio.canboss.model.bean;

/**
 * 商品销量排行的一道菜
 */
public class RevenueSellRankBean {

    private String dishName;
    private String saleCount;
    private String discountTurnover;

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getDiscountTurnover() {
        return discountTurnover;
    }

    public void setDiscountTurnover(String discountTurnover) {
        this.discountTurnover = discountTurnover;
    }
}
