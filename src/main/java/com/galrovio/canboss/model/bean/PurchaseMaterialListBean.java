/*
 * Holds the materials for a purchase, together with a default delivery date, a second origin date
 * and a numeric time section. Each MaterialListBean line carries the material, its quantity and
 * price as BigDecimal, the chosen supplier id, a delivery date, a note, two flags, two temp
 * strings and a list of supplier options. Lines sort by quantity, largest first, and a null
 * quantity counts as zero. Both nested classes implement Parcelable so Android can pass them
 * between components, and their write and read methods must keep the same field order.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Materials to purchase with the default delivery date and half-day.
 */
public class PurchaseMaterialListBean {

    /**
     * These are two separate date strings; nothing in this class copies one into the other or
     * compares them.
     */
    private String defaultDeliveryDate;
    private String originDefaultDeliveryDate;
    /**
     * The time section is a raw int; this class defines no allowed values.
     */
    private int defaultDeliveryTimeSection;
    /**
     * The outer class does not implement Parcelable, so only the individual lines in this list can
     * be parcelled.
     */
    private List<MaterialListBean> materialList;

    public String getDefaultDeliveryDate() {
        return defaultDeliveryDate;
    }

    public void setDefaultDeliveryDate(String defaultDeliveryDate) {
        this.defaultDeliveryDate = defaultDeliveryDate;
    }

    public String getOriginDefaultDeliveryDate() {
        return originDefaultDeliveryDate;
    }

    public void setOriginDefaultDeliveryDate(String originDefaultDeliveryDate) {
        this.originDefaultDeliveryDate = originDefaultDeliveryDate;
    }

    public int getDefaultDeliveryTimeSection() {
        return defaultDeliveryTimeSection;
    }

    public void setDefaultDeliveryTimeSection(int defaultDeliveryTimeSection) {
        this.defaultDeliveryTimeSection = defaultDeliveryTimeSection;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * A material line in a purchase. Its natural order is by quantity, largest first.
     */
    public static class MaterialListBean implements Parcelable, Comparable<MaterialListBean> {

        private long materialId;
        private String materialName;
        private long materialClassId;
        private String purchaseUnitName;
        private String pinyin;
        /**
         * Quantity as a BigDecimal keeps decimal amounts exact. It may be null: compareTo then
         * treats it as zero, and the parcel code writes and reads it back as null.
         */
        private BigDecimal materialNum;
        /**
         * The advised quantity and the previous quantity stay strings, unlike materialNum, so any
         * arithmetic with them needs parsing first.
         */
        private String adviceNum;
        private String purchaseOldQuantity;
        /**
         * The chosen supplier id is stored apart from the isSelected flags in supplierList, and
         * nothing here keeps the two in step.
         */
        private long supplierId;
        private String deliveryDate;
        /**
         * Price as a BigDecimal; like materialNum, it is parcelled through Java serialization.
         */
        private BigDecimal materialPrice;
        private String note;
        /**
         * Plain flags with no logic attached here; each is parcelled as one byte.
         */
        private boolean isDeliveryDateModified;
        private boolean delete;
        /**
         * tempDeliveryData and tempNote are separate strings beside deliveryDate and note; nothing
         * here copies values between them.
         */
        private String tempDeliveryData;
        private String tempNote;
        private List<SupplierListBean> supplierList;

        /**
         * The no-argument constructor leaves every field at its default: object fields such as
         * materialNum and supplierList are null, and ids are 0.
         */
        public MaterialListBean() {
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

        public long getMaterialClassId() {
            return materialClassId;
        }

        public void setMaterialClassId(long materialClassId) {
            this.materialClassId = materialClassId;
        }

        public String getPurchaseUnitName() {
            return purchaseUnitName;
        }

        public void setPurchaseUnitName(String purchaseUnitName) {
            this.purchaseUnitName = purchaseUnitName;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public BigDecimal getMaterialNum() {
            return materialNum;
        }

        public void setMaterialNum(BigDecimal materialNum) {
            this.materialNum = materialNum;
        }

        public String getAdviceNum() {
            return adviceNum;
        }

        public void setAdviceNum(String adviceNum) {
            this.adviceNum = adviceNum;
        }

        public String getPurchaseOldQuantity() {
            return purchaseOldQuantity;
        }

        public void setPurchaseOldQuantity(String purchaseOldQuantity) {
            this.purchaseOldQuantity = purchaseOldQuantity;
        }

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public BigDecimal getMaterialPrice() {
            return materialPrice;
        }

        public void setMaterialPrice(BigDecimal materialPrice) {
            this.materialPrice = materialPrice;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public boolean getIsDeliveryDateModified() {
            return isDeliveryDateModified;
        }

        public void setIsDeliveryDateModified(boolean isDeliveryDateModified) {
            this.isDeliveryDateModified = isDeliveryDateModified;
        }

        public boolean getDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public String getTempDeliveryData() {
            return tempDeliveryData;
        }

        public void setTempDeliveryData(String tempDeliveryData) {
            this.tempDeliveryData = tempDeliveryData;
        }

        public String getTempNote() {
            return tempNote;
        }

        public void setTempNote(String tempNote) {
            this.tempNote = tempNote;
        }

        public List<SupplierListBean> getSupplierList() {
            return supplierList;
        }

        public void setSupplierList(List<SupplierListBean> supplierList) {
            this.supplierList = supplierList;
        }

        @Override
        public int compareTo(MaterialListBean materialListBean) {
            // A null quantity on either side counts as zero, so a line with no quantity ties with
            // a zero line and sorts after every positive one.
            BigDecimal mine = materialNum == null ? new BigDecimal(0) : materialNum;
            BigDecimal other = materialListBean.getMaterialNum();
            if (other == null) {
                other = new BigDecimal(0);
            }
            // The comparison is reversed to sort largest first. With this line at 2 and the other
            // at 5, 5.compareTo(2) is positive, so the 5 line comes first; quantities 2, null and
            // 5 sort as 5, 2, null. BigDecimal.compareTo ignores scale, so 2.0 and 2.00 tie.
            // Passing a null line throws NullPointerException.
            return other.compareTo(mine);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the contents flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in a fixed order that the Parcel constructor reads back one to
            // one. Adding, removing or reordering a field in only one of the two places shifts
            // every later read.
            dest.writeLong(this.materialId);
            dest.writeString(this.materialName);
            dest.writeLong(this.materialClassId);
            dest.writeString(this.purchaseUnitName);
            dest.writeString(this.pinyin);
            // Parcel has no BigDecimal method, so the value goes through Java serialization; a
            // null is written and read back as null.
            dest.writeSerializable(this.materialNum);
            dest.writeString(this.adviceNum);
            dest.writeString(this.purchaseOldQuantity);
            dest.writeLong(this.supplierId);
            dest.writeString(this.deliveryDate);
            dest.writeSerializable(this.materialPrice);
            dest.writeString(this.note);
            // Each boolean is written as one byte, 1 or 0, and read back as true for any non-zero
            // byte.
            dest.writeByte(this.isDeliveryDateModified ? (byte) 1 : (byte) 0);
            dest.writeByte(this.delete ? (byte) 1 : (byte) 0);
            dest.writeString(this.tempDeliveryData);
            dest.writeString(this.tempNote);
            // The supplier options use the typed-list format, which createTypedArrayList reads
            // back with SupplierListBean.CREATOR; a null list is read back as null.
            dest.writeTypedList(this.supplierList);
        }

        /**
         * Rebuilds a line from a parcel in exactly the order writeToParcel used. The constructor
         * is protected, so code outside the package and its subclasses goes through CREATOR.
         */
        protected MaterialListBean(Parcel in) {
            this.materialId = in.readLong();
            this.materialName = in.readString();
            this.materialClassId = in.readLong();
            this.purchaseUnitName = in.readString();
            this.pinyin = in.readString();
            // The cast relies on writeToParcel having written a BigDecimal, or null, in this
            // position.
            this.materialNum = (BigDecimal) in.readSerializable();
            this.adviceNum = in.readString();
            this.purchaseOldQuantity = in.readString();
            this.supplierId = in.readLong();
            this.deliveryDate = in.readString();
            this.materialPrice = (BigDecimal) in.readSerializable();
            this.note = in.readString();
            this.isDeliveryDateModified = in.readByte() != 0;
            this.delete = in.readByte() != 0;
            this.tempDeliveryData = in.readString();
            this.tempNote = in.readString();
            // Reads back the list written by writeTypedList, creating each element through
            // SupplierListBean's own constructor.
            this.supplierList = in.createTypedArrayList(SupplierListBean.CREATOR);
        }

        /**
         * Needed for Parcelable: Android calls it to rebuild single lines and arrays of lines from
         * a parcel.
         */
        public static final Creator<MaterialListBean> CREATOR = new Creator<MaterialListBean>() {
            @Override
            public MaterialListBean createFromParcel(Parcel source) {
                return new MaterialListBean(source);
            }

            @Override
            public MaterialListBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls, for the framework to fill
                // in.
                return new MaterialListBean[size];
            }
        };

        /**
         * One supplier option for a material line, with its own delivery date, price and selection
         * flag. It is Parcelable so that it can travel inside the line's supplierList.
         */
        public static class SupplierListBean implements Parcelable {

            private long supplierId;
            private String supplierName;
            private String deliveryDate;
            private BigDecimal materialPrice;
            /**
             * The selection flag is parcelled as one byte; nothing here makes sure that only one
             * supplier in a list is selected.
             */
            private boolean isSelected;

            public SupplierListBean() {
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

            public String getDeliveryDate() {
                return deliveryDate;
            }

            public void setDeliveryDate(String deliveryDate) {
                this.deliveryDate = deliveryDate;
            }

            public BigDecimal getMaterialPrice() {
                return materialPrice;
            }

            public void setMaterialPrice(BigDecimal materialPrice) {
                this.materialPrice = materialPrice;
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
                // The order here is id, name, date, price, flag, and the Parcel constructor below
                // must read in the same order.
                dest.writeLong(this.supplierId);
                dest.writeString(this.supplierName);
                dest.writeString(this.deliveryDate);
                dest.writeSerializable(this.materialPrice);
                dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them; the price cast expects
             * a BigDecimal or null.
             */
            protected SupplierListBean(Parcel in) {
                this.supplierId = in.readLong();
                this.supplierName = in.readString();
                this.deliveryDate = in.readString();
                this.materialPrice = (BigDecimal) in.readSerializable();
                this.isSelected = in.readByte() != 0;
            }

            /**
             * The line's Parcel constructor uses this through createTypedArrayList, so it must
             * stay a public static field named CREATOR.
             */
            public static final Creator<SupplierListBean> CREATOR = new Creator<SupplierListBean>() {
                @Override
                public SupplierListBean createFromParcel(Parcel source) {
                    return new SupplierListBean(source);
                }

                @Override
                public SupplierListBean[] newArray(int size) {
                    return new SupplierListBean[size];
                }
            };
        }
    }
}
