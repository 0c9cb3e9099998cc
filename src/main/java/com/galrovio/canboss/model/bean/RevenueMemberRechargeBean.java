/*
 * Carries member activity figures for one group: recharge, gift and balance amounts, consumption
 * and proportion values, and a list of individual recharge records. Each getter returns the value
 * its setter stored with no calculation or checks. The proportions are whatever the caller
 * supplies and are not derived from the amounts held alongside them.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 会员动态bean类
 */
public class RevenueMemberRechargeBean {

    private double chargeAmount;
    private double consumer;
    private double consumerProportion;
    private double giftAmount;
    /**
     * Plain text label, null whenever it was never set.
     */
    private String group;
    private double memberProportion;
    private double news;
    private double totalBalance;
    /**
     * Null until set, so callers listing recharge history should treat null and empty alike.
     */
    private List<RechargeInfoListBean> rechargeInfoList;

    public double getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(double chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public double getConsumer() {
        return consumer;
    }

    public void setConsumer(double consumer) {
        this.consumer = consumer;
    }

    public double getConsumerProportion() {
        return consumerProportion;
    }

    public void setConsumerProportion(double consumerProportion) {
        this.consumerProportion = consumerProportion;
    }

    public double getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(double giftAmount) {
        this.giftAmount = giftAmount;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public double getMemberProportion() {
        return memberProportion;
    }

    public void setMemberProportion(double memberProportion) {
        this.memberProportion = memberProportion;
    }

    public double getNews() {
        return news;
    }

    public void setNews(double news) {
        this.news = news;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public List<RechargeInfoListBean> getRechargeInfoList() {
        return rechargeInfoList;
    }

    public void setRechargeInfoList(List<RechargeInfoListBean> rechargeInfoList) {
        this.rechargeInfoList = rechargeInfoList;
    }

    /**
     * One recharge entry keyed by date and weekday text. All three fields are Strings, unlike the
     * double amounts on the outer class, so summing rechargeAmount needs parsing first, and
     * Double.parseDouble throws on a null or non-numeric value.
     */
    public static class RechargeInfoListBean {

        private String rechargeAmount;
        private String rechargeDate;
        private String rechargeWeek;

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public String getRechargeDate() {
            return rechargeDate;
        }

        public void setRechargeDate(String rechargeDate) {
            this.rechargeDate = rechargeDate;
        }

        public String getRechargeWeek() {
            return rechargeWeek;
        }

        public void setRechargeWeek(String rechargeWeek) {
            this.rechargeWeek = rechargeWeek;
        }
    }
}
