/*
 * Data holder for one page of the shop-owner returned-dish report: a page count and a result
 * holding the total, the rate and one row per dish. Getters and setters only.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 退菜率（店长模式）：分页的门店退菜明细
 */
public class CostShopOwnerReturnDishRateBean {

    /**
     * Total page count; 0 when never set.
     */
    private int pages;
    /**
     * Null until set, so callers must check it before reading the nested figures.
     */
    private ResultBean result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Total returned count for this result.
         */
        private int returnCount;
        /**
         * A string here, unlike the double rate in the boss-mode report.
         */
        private String returnRate;
        /**
         * Null until set.
         */
        private List<ReturnDishListBean> returnDishList;

        public int getReturnCount() {
            return returnCount;
        }

        public void setReturnCount(int returnCount) {
            this.returnCount = returnCount;
        }

        public String getReturnRate() {
            return returnRate;
        }

        public void setReturnRate(String returnRate) {
            this.returnRate = returnRate;
        }

        public List<ReturnDishListBean> getReturnDishList() {
            return returnDishList;
        }

        public void setReturnDishList(List<ReturnDishListBean> returnDishList) {
            this.returnDishList = returnDishList;
        }

        /**
         * 一道菜的退菜份数
         */
        public static class ReturnDishListBean {

            /**
             * Name of the dish, with no identifier alongside it.
             */
            private String dishName;
            /**
             * Returned count for this dish.
             */
            private int returnCount;

            public String getDishName() {
                return dishName;
            }

            public void setDishName(String dishName) {
                this.dishName = dishName;
            }

            public int getReturnCount() {
                return returnCount;
            }

            public void setReturnCount(int returnCount) {
                this.returnCount = returnCount;
            }
        }
    }
}
