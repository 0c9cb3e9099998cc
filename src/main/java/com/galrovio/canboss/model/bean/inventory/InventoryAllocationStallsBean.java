/*
 * Holds a target product line id, a name and a warehouse flag. It implements Parcelable, so
 * instances can be written to and rebuilt from an Android Parcel.
 */
package com.galrovio.canboss.model.bean.inventory;

import android.os.Parcel;
import android.os.Parcelable;

public class InventoryAllocationStallsBean implements Parcelable {

    private long toProductLineId;
    private String name;
    private boolean warehouse;


    public long getToProductLineId() {
        return toProductLineId;
    }

    public void setToProductLineId(long toProductLineId) {
        this.toProductLineId = toProductLineId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(boolean warehouse) {
        this.warehouse = warehouse;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is a long, a string, then a single byte, and the Parcel constructor reads in
        // the same order. A new field must be appended to both at matching positions.
        dest.writeLong(this.toProductLineId);
        dest.writeString(this.name);
        // True is written as 1 and false as 0; on read, any nonzero byte counts as true.
        dest.writeByte((byte) (this.warehouse ? 1 : 0));
    }

    public InventoryAllocationStallsBean() {
    }

    protected InventoryAllocationStallsBean(Parcel in) {
        this.toProductLineId = in.readLong();
        this.name = in.readString();
        this.warehouse = in.readByte() != 0;
    }

    /**
     * Android looks up this field under this exact public static name when rebuilding instances.
     */
    public static final Parcelable.Creator<InventoryAllocationStallsBean> CREATOR = new Parcelable.Creator<InventoryAllocationStallsBean>() {
        @Override
        public InventoryAllocationStallsBean createFromParcel(Parcel source) {
            return new InventoryAllocationStallsBean(source);
        }

        @Override
        public InventoryAllocationStallsBean[] newArray(int size) {
            return new InventoryAllocationStallsBean[size];
        }
    };
}
