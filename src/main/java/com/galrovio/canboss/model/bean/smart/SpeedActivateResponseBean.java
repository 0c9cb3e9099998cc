/*
 * Holds the reply to an activation: an integer achieved value and an ideal serving value kept as
 * text. It has no Parcelable support.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * projectName:Canboss
 * desc: 激活速底的返回值
 */

public class SpeedActivateResponseBean {
    private int achieved;
    private String idealServingDate;

    public int getAchieved() {
        return achieved;
    }

    public void setAchieved(int achieved) {
        this.achieved = achieved;
    }

    public String getIdealServingDate() {
        return idealServingDate;
    }

    public void setIdealServingDate(String idealServingDate) {
        this.idealServingDate = idealServingDate;
    }
}
