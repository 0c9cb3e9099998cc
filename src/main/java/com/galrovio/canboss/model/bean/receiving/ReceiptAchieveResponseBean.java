/*
 * Carries a single int result flag through a plain getter and setter; the flag is 0 until it is
 * set.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * 判断是否满足收货单生成的响应bean
 */

public class ReceiptAchieveResponseBean {

    /**
     * 是否满足生成条件
     */
    private int isAchieve;

    public int getIsAchieve() {
        return isAchieve;
    }

    public void setIsAchieve(int isAchieve) {
        this.isAchieve = isAchieve;
    }
}
