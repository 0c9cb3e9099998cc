/*
 * Holds header text made of a store name and the start and end times, all as strings and null
 * until set. The getters and setters keep the m prefix, as in getmStarTime.
 */
package com.galrovio.canboss.model.bean;

public class MoreReceviableHeadBean {

    String mMoreStoreName;
    String mEndTime;

    public String getmMoreStoreName() {
        return mMoreStoreName;
    }

    public void setmMoreStoreName(String mMoreStoreName) {
        this.mMoreStoreName = mMoreStoreName;
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getmStarTime() {
        return mStarTime;
    }

    public void setmStarTime(String mStarTime) {
        this.mStarTime = mStarTime;
    }

    String mStarTime;
}
