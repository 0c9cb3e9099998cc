/*
 * Describes one dish with its ideal interval, actual interval and name, all as strings. Android
 * can pass it between components as a Parcelable.
 */
package com.galrovio.canboss.model.bean.smart;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * projectName:Canboss
 * desc: 激活速底异常菜品实体
 */

public class SpeedActivateExceptionDishBean implements Parcelable {
    /**
     * 理想出餐间隔
     */
    private String dishIdealDate;
    /**
     * 实际出餐间隔
     */
    private String dishMakeDate;
    /**
     * 菜品名称
     */
    private String dishName;

    public String getDishIdealDate() {
        return dishIdealDate;
    }

    public void setDishIdealDate(String dishIdealDate) {
        this.dishIdealDate = dishIdealDate;
    }

    public String getDishMakeDate() {
        return dishMakeDate;
    }

    public void setDishMakeDate(String dishMakeDate) {
        this.dishMakeDate = dishMakeDate;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in the order ideal, actual, name, and the Parcel
        // constructor reads them back in that order, so the two lists must change together.
        dest.writeString(this.dishIdealDate);
        dest.writeString(this.dishMakeDate);
        dest.writeString(this.dishName);
    }

    /**
     * The empty constructor is for building instances through the setters; all fields start null.
     */
    public SpeedActivateExceptionDishBean() {
    }

    protected SpeedActivateExceptionDishBean(Parcel in) {
        this.dishIdealDate = in.readString();
        this.dishMakeDate = in.readString();
        this.dishName = in.readString();
    }

    /**
     * Android's Parcel machinery looks up CREATOR to rebuild single beans and typed arrays.
     * newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SpeedActivateExceptionDishBean> CREATOR = new Parcelable.Creator<SpeedActivateExceptionDishBean>() {
        @Override
        public SpeedActivateExceptionDishBean createFromParcel(Parcel source) {
            return new SpeedActivateExceptionDishBean(source);
        }

        @Override
        public SpeedActivateExceptionDishBean[] newArray(int size) {
            return new SpeedActivateExceptionDishBean[size];
        }
    };
}
