/*
 * Holds a store's serving-speed settings: an activation flag, ideal, latest and remind values as
 * strings, and an integer order. It can travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order because Parcel reads are
 * positional. CREATOR is the entry point Android uses to rebuild single instances and arrays.
 */
package com.galrovio.canboss.model.bean.smart;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * projectName:Canboss
 * desc:
 * * SmartStoreSpeedBean 出餐速度实体
 */

public class SmartStoreSpeedBean implements Parcelable {
    /**
     * 是否激活速底
     */
    private boolean activationd;
    /**
     * 理想出餐速度
     */
    private String idealServingDate;
    /**
     * 最晚出餐速度
     */
    private String latestServingDate;
    private String remindDate;
    private int servingOrder;

    public boolean isActivationd() {
        return activationd;
    }

    public void setActivationd(boolean activationd) {
        this.activationd = activationd;
    }

    public String getIdealServingDate() {
        return idealServingDate;
    }

    public void setIdealServingDate(String idealServingDate) {
        this.idealServingDate = idealServingDate;
    }

    public String getLatestServingDate() {
        return latestServingDate;
    }

    public void setLatestServingDate(String latestServingDate) {
        this.latestServingDate = latestServingDate;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public int getServingOrder() {
        return servingOrder;
    }

    public void setServingOrder(int servingOrder) {
        this.servingOrder = servingOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.activationd ? (byte) 1 : (byte) 0);
        dest.writeString(this.idealServingDate);
        dest.writeString(this.latestServingDate);
        dest.writeString(this.remindDate);
        dest.writeInt(this.servingOrder);
    }

    /**
     * The no-arg constructor leaves every String null, the flag false and servingOrder 0, so
     * callers fill fields through the setters.
     */
    public SmartStoreSpeedBean() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. A new field must be
     * inserted at the same position in both methods, or every later read picks up shifted data.
     */
    protected SmartStoreSpeedBean(Parcel in) {
        this.activationd = in.readByte() != 0;
        this.idealServingDate = in.readString();
        this.latestServingDate = in.readString();
        this.remindDate = in.readString();
        this.servingOrder = in.readInt();
    }

    public static final Parcelable.Creator<SmartStoreSpeedBean> CREATOR = new Parcelable.Creator<SmartStoreSpeedBean>() {
        @Override
        public SmartStoreSpeedBean createFromParcel(Parcel source) {
            return new SmartStoreSpeedBean(source);
        }

        @Override
        public SmartStoreSpeedBean[] newArray(int size) {
            return new SmartStoreSpeedBean[size];
        }
    };
}
