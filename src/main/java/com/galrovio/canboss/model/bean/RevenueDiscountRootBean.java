/*
 * Wraps a list of per-discount results together with one overall figure. Like the other beans it
 * only stores and returns what it is given, with the list null and the rate 0 until set.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

public class RevenueDiscountRootBean {
    /**
     * discountResultList : [{"discountBO":[{"discountNum":1,"discountMoney":0.8}],"discountId":8,"discountMoney":0.8,"discountMaxNum":1},{"discountBO":[{"discountNum":2,"discountMoney":0.5}],"discountId":5,"discountMoney":1,"discountMaxNum":2},{"discountBO":[{"discountNum":24,"discountMoney":0.8}],"discountId":10,"discountMoney":19.2,"discountMaxNum":24},{"discountBO":[{"discountNum":100,"discountMoney":900}],"discountId":6,"discountMoney":900,"discountMaxNum":100},{"discountBO":[],"discountId":9,"discountMoney":0,"discountMaxNum":0},{"discountBO":[{"discountNum":2,"discountMoney":0}],"discountId":4,"discountMoney":0,"discountMaxNum":2},{"discountBO":[],"discountId":3,"discountMoney":0,"discountMaxNum":0}]
     * totalDiscountRate : 924
     */

    private double totalDiscountRate;
    /**
     * Each sample entry pairs a discountId with its money, a maximum count and a discountBO list
     * that may be empty, as in the entries showing discountMaxNum 0. The getter returns the stored
     * reference unchanged.
     */
    private List<RevenueDiscountBean> discountResultList;

    public double getTotalDiscountRate() {
        return totalDiscountRate;
    }

    public void setTotalDiscountRate(double totalDiscountRate) {
        this.totalDiscountRate = totalDiscountRate;
    }

    public List<RevenueDiscountBean> getDiscountResultList() {
        return discountResultList;
    }

    public void setDiscountResultList(List<RevenueDiscountBean> discountResultList) {
        this.discountResultList = discountResultList;
    }

}
