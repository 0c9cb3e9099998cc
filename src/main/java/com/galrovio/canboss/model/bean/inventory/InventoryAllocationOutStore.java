/*
 * Holds a store id and name with the list of departments under it, and makes the whole structure
 * parcelable. writeTypedList writes each department through that department's own writeToParcel.
 * Each department is rebuilt with that type's CREATOR, so a change to the department's parcel
 * layout carries over here without edits.
 */
package com.galrovio.canboss.model.bean.inventory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InventoryAllocationOutStore implements Parcelable {
    public long storeId;
    public String storeName;
    public List<InventoryAllocationOutDept> departmentList;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<InventoryAllocationOutDept> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<InventoryAllocationOutDept> departmentList) {
        this.departmentList = departmentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.storeId);
        dest.writeString(this.storeName);
        // A null list is written as a marker and read back as null. An empty list comes back as a
        // new empty ArrayList, and the element count precedes the entries.
        dest.writeTypedList(this.departmentList);
    }

    public InventoryAllocationOutStore() {
    }

    protected InventoryAllocationOutStore(Parcel in) {
        this.storeId = in.readLong();
        this.storeName = in.readString();
        // Must stay third, after the long and the string, to match the write order.
        this.departmentList = in.createTypedArrayList(InventoryAllocationOutDept.CREATOR);
    }

    public static final Parcelable.Creator<InventoryAllocationOutStore> CREATOR = new Parcelable.Creator<InventoryAllocationOutStore>() {
        @Override
        public InventoryAllocationOutStore createFromParcel(Parcel source) {
            return new InventoryAllocationOutStore(source);
        }

        @Override
        public InventoryAllocationOutStore[] newArray(int size) {
            return new InventoryAllocationOutStore[size];
        }
    };
}
