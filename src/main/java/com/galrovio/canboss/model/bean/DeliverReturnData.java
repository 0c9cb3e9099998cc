/*
 * Describes one return record, with department, material, quantity, date, id, the people involved,
 * the state text and code, and the unit. It implements Parcelable so records can be passed between
 * Android components. All ten fields are written and read back in the same fixed order, so a
 * parcelled record comes back complete.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliverReturnData implements Parcelable {

    private String deptName;
    private String materialName;
    /**
     * A primitive, so a missing quantity reads as 0.0 rather than null.
     */
    private double num;
    private String returnDate;
    private long returnId;
    private String returnMan;
    private String sendMan;
    private String state;
    /**
     * Kept next to the state text; the class itself does not check that the two agree.
     */
    private int stateId;
    private String unit;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public long getReturnId() {
        return returnId;
    }

    public void setReturnId(long returnId) {
        this.returnId = returnId;
    }

    public String getReturnMan() {
        return returnMan;
    }

    public void setReturnMan(String returnMan) {
        this.returnMan = returnMan;
    }

    public String getSendMan() {
        return sendMan;
    }

    public void setSendMan(String sendMan) {
        this.sendMan = sendMan;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format, and the Parcel constructor must read the same types
     * in the same sequence, or later fields receive misaligned data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deptName);
        dest.writeString(this.materialName);
        dest.writeDouble(this.num);
        dest.writeString(this.returnDate);
        dest.writeLong(this.returnId);
        dest.writeString(this.returnMan);
        dest.writeString(this.sendMan);
        dest.writeString(this.state);
        dest.writeInt(this.stateId);
        dest.writeString(this.unit);
    }

    public DeliverReturnData() {
    }

    /**
     * Mirrors writeToParcel step by step: string, string, double, string, long, string, string,
     * string, int, string.
     */
    protected DeliverReturnData(Parcel in) {
        this.deptName = in.readString();
        this.materialName = in.readString();
        this.num = in.readDouble();
        this.returnDate = in.readString();
        this.returnId = in.readLong();
        this.returnMan = in.readString();
        this.sendMan = in.readString();
        this.state = in.readString();
        this.stateId = in.readInt();
        this.unit = in.readString();
    }

    /**
     * Android calls this creator to rebuild a record or an array of records from a Parcel.
     */
    public static final Parcelable.Creator<DeliverReturnData> CREATOR = new Parcelable.Creator<DeliverReturnData>() {
        @Override
        public DeliverReturnData createFromParcel(Parcel source) {
            return new DeliverReturnData(source);
        }

        @Override
        public DeliverReturnData[] newArray(int size) {
            return new DeliverReturnData[size];
        }
    };
}
