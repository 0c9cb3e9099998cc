/*
 * Carries a returnable material and its candidate suppliers between Android components through
 * Parcel. writeToParcel writes materialId, materialName, unitName, receiptDetailId and then the
 * supplier list, and the protected Parcel constructor reads them back in that same order, so the
 * two must change together. The nested SuppliersBean is itself Parcelable, written through
 * writeTypedList and rebuilt with its own CREATOR. Each CREATOR is what the Parcel framework calls
 * to rebuild instances.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A material that can be returned, with its suppliers.
 */
public class ReturnMaterial implements Parcelable {

    private long materialId;
    private String materialName;
    private String unitName;
    private long receiptDetailId;
    private List<SuppliersBean> suppliers;

    /**
     * Declaring the Parcel constructor removes Java's implicit default, so this no-arg one is what
     * lets instances be built empty and filled through setters.
     */
    public ReturnMaterial() {
    }

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public long getReceiptDetailId() {
        return receiptDetailId;
    }

    public void setReceiptDetailId(long receiptDetailId) {
        this.receiptDetailId = receiptDetailId;
    }

    public List<SuppliersBean> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(List<SuppliersBean> suppliers) {
        this.suppliers = suppliers;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: the Parcel constructor must read the same types in
        // the same order, or later fields read the wrong bytes.
        dest.writeLong(this.materialId);
        dest.writeString(this.materialName);
        dest.writeString(this.unitName);
        dest.writeLong(this.receiptDetailId);
        // writeTypedList writes the size and then each supplier through its own writeToParcel; a
        // null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.suppliers);
    }

    protected ReturnMaterial(Parcel in) {
        this.materialId = in.readLong();
        this.materialName = in.readString();
        this.unitName = in.readString();
        this.receiptDetailId = in.readLong();
        // Rebuilds the supplier list through SuppliersBean.CREATOR into a new ArrayList, so the
        // restored object shares no list with the sender.
        this.suppliers = in.createTypedArrayList(SuppliersBean.CREATOR);
    }

    public static final Creator<ReturnMaterial> CREATOR = new Creator<ReturnMaterial>() {
        @Override
        public ReturnMaterial createFromParcel(Parcel source) {
            return new ReturnMaterial(source);
        }

        @Override
        public ReturnMaterial[] newArray(int size) {
            // Array factory the framework uses for typed arrays of this type.
            return new ReturnMaterial[size];
        }
    };

    public static class SuppliersBean implements Parcelable {

        private long supplierId;
        private String supplierName;
        /**
         * Selection state travels with the supplier, including through parcelling, so a rebuilt
         * list keeps which suppliers were chosen.
         */
        private boolean isSelected;

        public SuppliersBean() {
        }

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.supplierId);
            dest.writeString(this.supplierName);
            // The flag goes out as one byte, 1 for true and 0 for false, matching the readByte()
            // != 0 check in the Parcel constructor.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        protected SuppliersBean(Parcel in) {
            // Reads back in the order writeToParcel writes: long, string, then the flag byte.
            this.supplierId = in.readLong();
            this.supplierName = in.readString();
            this.isSelected = in.readByte() != 0;
        }

        public static final Creator<SuppliersBean> CREATOR = new Creator<SuppliersBean>() {
            @Override
            public SuppliersBean createFromParcel(Parcel source) {
                return new SuppliersBean(source);
            }

            @Override
            public SuppliersBean[] newArray(int size) {
                return new SuppliersBean[size];
            }
        };
    }
}
