/*
 * Describes one material line in a delivery, with its ids, name, unit and the applied, sent and
 * returned quantities. It implements Parcelable so it can be passed through a Bundle or Intent,
 * but the parcel carries only materialId, name, num and unit. materialClassId, applyQuantity,
 * sendQuantity and returnQuantity come back from a parcel at their defaults.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliverMaterial implements Parcelable {

    private long materialClassId;
    private long materialId;
    private String name;
    private Double num;
    private String unit;
    /**
     * Boxed, so it stays null until set and getApplyQuantity can return null.
     */
    private Double applyQuantity;
    /**
     * A primitive, unlike the neighbouring Double fields, so it reads as 0.0 until set.
     */
    private double sendQuantity;
    private Double returnQuantity;
    public Double getApplyQuantity() {
        return applyQuantity;
    }

    public void setApplyQuantity(Double applyQuantity) {
        this.applyQuantity = applyQuantity;
    }

    public double getSendQuantity() {
        return sendQuantity;
    }

    public void setSendQuantity(double sendQuantity) {
        this.sendQuantity = sendQuantity;
    }

    /**
     * Unboxes the Double field, returning 0 when returnQuantity has not been set.
     */
    public double getReturnQuantity() {
        return returnQuantity == null ? 0 : returnQuantity;
    }

    public void setReturnQuantity(double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }
    public long getMaterialClassId() {
        return materialClassId;
    }

    public void setMaterialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getNum() {
        return num;
    }

    public void setNum(Double num) {
        this.num = num;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.materialId);
        dest.writeString(this.name);
        // writeValue keeps a null num as null.
        dest.writeValue(this.num);
        dest.writeString(this.unit);
    }

    public DeliverMaterial() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; a field added to one method
     * must be added at the same position in the other.
     */
    protected DeliverMaterial(Parcel in) {
        this.materialId = in.readLong();
        this.name = in.readString();
        this.num = (Double) in.readValue(Double.class.getClassLoader());
        this.unit = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DeliverMaterial> CREATOR = new Parcelable.Creator<DeliverMaterial>() {
        @Override
        public DeliverMaterial createFromParcel(Parcel source) {
            return new DeliverMaterial(source);
        }

        @Override
        public DeliverMaterial[] newArray(int size) {
            return new DeliverMaterial[size];
        }
    };
}
