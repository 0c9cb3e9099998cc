/*
 * Holds a gross-margin trend: yesterday's rate, an expected rate, a monthly historical rate, a
 * deviation index and a month-on-month flag, plus a list of daily points in the nested class. All
 * rates and amounts are strings, and the class computes none of them. It stores and returns what
 * it is given, with the point list kept by reference and null until set.
 */
package com.galrovio.canboss.model.bean.smart;

import java.util.List;

public class ProfitGrossRateTrendBean {
    /**
     * 偏离指数
     */
    private String absMomPromotion;
    /**
     * 昨日毛利率
     */
    private String grossProfitRate;
    /**
     * 毛利率预期
     */
    private String grossProfitRateBase;
    /**
     * 历史毛利率（按月）
     */
    private String hisGrossProfitRate;
    /**
     * 环比升降指数
     */
    private int momPromotionFlag;
    /**
     * Points are kept in whatever order the setter receives; the bean does not sort them by date.
     */
    private List<GrossProfitRatesBean> grossProfitRates;

    public String getAbsMomPromotion() {
        return absMomPromotion;
    }

    public void setAbsMomPromotion(String absMomPromotion) {
        this.absMomPromotion = absMomPromotion;
    }

    public String getGrossProfitRate() {
        return grossProfitRate;
    }

    public void setGrossProfitRate(String grossProfitRate) {
        this.grossProfitRate = grossProfitRate;
    }

    public String getGrossProfitRateBase() {
        return grossProfitRateBase;
    }

    public void setGrossProfitRateBase(String grossProfitRateBase) {
        this.grossProfitRateBase = grossProfitRateBase;
    }

    public String getHisGrossProfitRate() {
        return hisGrossProfitRate;
    }

    public void setHisGrossProfitRate(String hisGrossProfitRate) {
        this.hisGrossProfitRate = hisGrossProfitRate;
    }

    /**
     * An int code with no values defined in this class; an unset flag reads as 0.
     */
    public int getMomPromotionFlag() {
        return momPromotionFlag;
    }

    public void setMomPromotionFlag(int momPromotionFlag) {
        this.momPromotionFlag = momPromotionFlag;
    }

    public List<GrossProfitRatesBean> getGrossProfitRates() {
        return grossProfitRates;
    }

    public void setGrossProfitRates(List<GrossProfitRatesBean> grossProfitRates) {
        this.grossProfitRates = grossProfitRates;
    }

    /**
     * One day's point, holding cost, revenue and rate side by side. The rate is stored as given,
     * and the bean never recomputes it from the other two.
     */
    public static class GrossProfitRatesBean{
        /**
         * 成本
         */
        private String cost;
        /**
         * 一天中的时间戳
         */
        private String date;
        /**
         * 毛利率 = 1 - 成本 / 营收
         */
        private String grossProfitRate;
        /**
         * 历史毛利率（按月）
         */
        private String hisGrossProfitRate;
        /**
         * 营收
         */
        private String revenue;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Returned as stored. By the formula on the field, cost 60 and revenue 200 would give 1 -
         * 60/200 = 0.7, but the bean holds only the string it was given.
         */
        public String getGrossProfitRate() {
            return grossProfitRate;
        }

        public void setGrossProfitRate(String grossProfitRate) {
            this.grossProfitRate = grossProfitRate;
        }

        public String getHisGrossProfitRate() {
            return hisGrossProfitRate;
        }

        public void setHisGrossProfitRate(String hisGrossProfitRate) {
            this.hisGrossProfitRate = hisGrossProfitRate;
        }

        public String getRevenue() {
            return revenue;
        }

        public void setRevenue(String revenue) {
            this.revenue = revenue;
        }
    }
}
