/*
 * Holds a department id and name and makes them parcelable. This lets a department be placed in a
 * Parcel, including inside the department list of InventoryAllocationOutStore.
 */
package com.galrovio.canboss.model.bean.inventory;

import android.os.Parcel;
import android.os.Parcelable;

public class InventoryAllocationOutDept implements Parcelable {
    /**
     * Both fields are public and also have accessors; either route reaches the same value.
     */
    public long departmentId;
    public String departmentName;

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a long and then a string, and the Parcel constructor reads them in that same
        // order. The CREATOR below is what InventoryAllocationOutStore passes to
        // createTypedArrayList.
        dest.writeLong(this.departmentId);
        dest.writeString(this.departmentName);
    }

    public InventoryAllocationOutDept() {
    }

    protected InventoryAllocationOutDept(Parcel in) {
        this.departmentId = in.readLong();
        this.departmentName = in.readString();
    }

    public static final Parcelable.Creator<InventoryAllocationOutDept> CREATOR = new Parcelable.Creator<InventoryAllocationOutDept>() {
        @Override
        public InventoryAllocationOutDept createFromParcel(Parcel source) {
            return new InventoryAllocationOutDept(source);
        }

        @Override
        public InventoryAllocationOutDept[] newArray(int size) {
            return new InventoryAllocationOutDept[size];
        }
    };
}
