/*
 * Holds one material line of a purchase order together with its candidate suppliers, and moves it
 * between Android components through Parcel. The fields match the keys of the sample JSON below.
 * The nested SupplierListBean carries one supplier entry and is written inside the parent's parcel
 * as a typed list. The Parcel constructor and writeToParcel must handle the fields in the same
 * order and with the same types, because a Parcel is read back by position. compareTo orders beans
 * by materialNum read as an integer, with the largest first.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;

/**
 * Comparable gives lists of these beans a natural order, which compareTo bases only on
 * materialNum. Two beans with equal numbers compare as 0 even when every other field differs.
 */
public class PurchaseOrderAddMaterialBean implements Parcelable,Comparable<PurchaseOrderAddMaterialBean> {
    /**
     * afternoonEndTime : string
     * afternoonStartTime : string
     * deliveryDate : string
     * forenoonEndTime : string
     * forenoonStartTime : string
     * materialId : 0
     * materialName : string
     * materialNum : string
     * materialPrice : 0
     * note : string
     * pToRRate : 0
     * purchaseOldQuantity : 0
     * purchaseUnitId : 0
     * purchaseUnitName : string
     * receiptUnitId : 0
     * receiptUnitName : string
     * supplierId : 0
     * supplierList : [{"deliveryDate":"string","isSelected":true,"materialPrice":0,"supplierId":0,"supplierName":"string"}]
     */

    private String afternoonEndTime;
    private String afternoonStartTime;
    private String deliveryDate;
    private String forenoonEndTime;
    private String forenoonStartTime;
    /**
     * Ids are primitive longs, so an id the source leaves out stays 0 rather than null. Parcel
     * carries them with writeLong and readLong.
     */
    private long materialId;
    private String materialName;
    /**
     * compareTo parses this text as a base-10 int, and null or empty text counts as 0.
     */
    private String materialNum;
    /**
     * The price is a primitive double that defaults to 0.0, so an unset price cannot be told apart
     * from a real zero.
     */
    private double materialPrice;
    private String note;
    /**
     * Carried with writeInt and readInt, so changing its type means changing both Parcel methods
     * together.
     */
    private int pToRRate;
    /**
     * Kept as a String although the sample shows a number. Whatever text arrives is stored as it
     * is, and no parsing happens in this class.
     */
    private String purchaseOldQuantity;
    private long purchaseUnitId;
    private String purchaseUnitName;
    private long receiptUnitId;
    private String receiptUnitName;
    private long supplierId;
    /**
     * Null until set. writeTypedList writes a null list as a marker and createTypedArrayList then
     * returns null, so a null list survives a parcel round trip.
     */
    private List<SupplierListBean> supplierList;

    /**
     * Leaves the strings and the list null and the numbers at 0, for code that fills the bean
     * through setters.
     */
    public PurchaseOrderAddMaterialBean() {
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel, reading in exactly the order the
     * fields were written. Adding, removing or moving a read without the matching write shifts
     * every later value into the wrong field.
     */
    protected PurchaseOrderAddMaterialBean(Parcel in) {
        afternoonEndTime = in.readString();
        afternoonStartTime = in.readString();
        deliveryDate = in.readString();
        forenoonEndTime = in.readString();
        forenoonStartTime = in.readString();
        materialId = in.readLong();
        materialName = in.readString();
        materialNum = in.readString();
        materialPrice = in.readDouble();
        note = in.readString();
        pToRRate = in.readInt();
        purchaseOldQuantity = in.readString();
        purchaseUnitId = in.readLong();
        purchaseUnitName = in.readString();
        receiptUnitId = in.readLong();
        receiptUnitName = in.readString();
        supplierId = in.readLong();
        // Uses the nested CREATOR to rebuild each supplier entry into a new ArrayList.
        supplierList = in.createTypedArrayList(SupplierListBean.CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray supplies typed arrays when a
     * whole array of beans is unparcelled.
     */
    public static final Creator<PurchaseOrderAddMaterialBean> CREATOR = new Creator<PurchaseOrderAddMaterialBean>() {
        @Override
        public PurchaseOrderAddMaterialBean createFromParcel(Parcel in) {
            return new PurchaseOrderAddMaterialBean(in);
        }

        @Override
        public PurchaseOrderAddMaterialBean[] newArray(int size) {
            return new PurchaseOrderAddMaterialBean[size];
        }
    };

    public String getAfternoonEndTime() {
        return afternoonEndTime;
    }

    public void setAfternoonEndTime(String afternoonEndTime) {
        this.afternoonEndTime = afternoonEndTime;
    }

    public String getAfternoonStartTime() {
        return afternoonStartTime;
    }

    public void setAfternoonStartTime(String afternoonStartTime) {
        this.afternoonStartTime = afternoonStartTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getForenoonEndTime() {
        return forenoonEndTime;
    }

    public void setForenoonEndTime(String forenoonEndTime) {
        this.forenoonEndTime = forenoonEndTime;
    }

    public String getForenoonStartTime() {
        return forenoonStartTime;
    }

    public void setForenoonStartTime(String forenoonStartTime) {
        this.forenoonStartTime = forenoonStartTime;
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

    public String getMaterialNum() {
        return materialNum;
    }

    public void setMaterialNum(String materialNum) {
        this.materialNum = materialNum;
    }

    public double getMaterialPrice() {
        return materialPrice;
    }

    public void setMaterialPrice(double materialPrice) {
        this.materialPrice = materialPrice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getPToRRate() {
        return pToRRate;
    }

    public void setPToRRate(int pToRRate) {
        this.pToRRate = pToRRate;
    }

    public String getPurchaseOldQuantity() {
        return purchaseOldQuantity;
    }

    public void setPurchaseOldQuantity(String purchaseOldQuantity) {
        this.purchaseOldQuantity = purchaseOldQuantity;
    }

    public long getPurchaseUnitId() {
        return purchaseUnitId;
    }

    public void setPurchaseUnitId(long purchaseUnitId) {
        this.purchaseUnitId = purchaseUnitId;
    }

    public String getPurchaseUnitName() {
        return purchaseUnitName;
    }

    public void setPurchaseUnitName(String purchaseUnitName) {
        this.purchaseUnitName = purchaseUnitName;
    }

    public long getReceiptUnitId() {
        return receiptUnitId;
    }

    public void setReceiptUnitId(long receiptUnitId) {
        this.receiptUnitId = receiptUnitId;
    }

    public String getReceiptUnitName() {
        return receiptUnitName;
    }

    public void setReceiptUnitName(String receiptUnitName) {
        this.receiptUnitName = receiptUnitName;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public List<SupplierListBean> getSupplierList() {
        return supplierList;
    }

    public void setSupplierList(List<SupplierListBean> supplierList) {
        this.supplierList = supplierList;
    }

    /**
     * Subtracts this bean's number from the other bean's number. With this = "3" and o = "5", the
     * result is 5 - 3 = 2, which is positive, so this sorts after o and larger numbers come first.
     * Null or empty numbers become "0" through TextUtils.isEmpty. Text that is not a plain integer
     * makes Integer.parseInt throw NumberFormatException, and the exception escapes the sort.
     */
    @Override
    public int compareTo(@NonNull PurchaseOrderAddMaterialBean o) {
        String s1 = o.getMaterialNum();
        s1 = TextUtils.isEmpty(s1) ? "0" : s1;
        String s2 = this.getMaterialNum();
        s2 = TextUtils.isEmpty(s2) ? "0" : s2;
        int i = Integer.parseInt(s1) - Integer.parseInt(s2);
        if (i == 0) return 0;
        return i;
    }

    /**
     * One supplier option for the parent material, with its own price, delivery date and selection
     * flag. It is Parcelable so the parent can embed a list of them with writeTypedList.
     */
    public static class SupplierListBean implements Parcelable {
        /**
         * deliveryDate : string
         * isSelected : true
         * materialPrice : 0
         * supplierId : 0
         * supplierName : string
         */

        private String deliveryDate;
        /**
         * Parcel carries this as one byte, 1 for true and 0 for false. On reading, any nonzero
         * byte becomes true.
         */
        private boolean isSelected;
        private double materialPrice;
        private long supplierId;
        private String supplierName;

        public SupplierListBean() {
        }

        /**
         * Reads in the same order as this class's writeToParcel. The parent's createTypedArrayList
         * calls this once per entry.
         */
        protected SupplierListBean(Parcel in) {
            deliveryDate = in.readString();
            isSelected = in.readByte() != 0;
            materialPrice = in.readDouble();
            supplierId = in.readLong();
            supplierName = in.readString();
        }

        public static final Creator<SupplierListBean> CREATOR = new Creator<SupplierListBean>() {
            @Override
            public SupplierListBean createFromParcel(Parcel in) {
                return new SupplierListBean(in);
            }

            @Override
            public SupplierListBean[] newArray(int size) {
                return new SupplierListBean[size];
            }
        };

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        /**
         * The getter keeps the "Is" prefix of the field name, getIsSelected, instead of the
         * isSelected() form.
         */
        public boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public double getMaterialPrice() {
            return materialPrice;
        }

        public void setMaterialPrice(double materialPrice) {
            this.materialPrice = materialPrice;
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

        /**
         * Returning 0 declares that the contents hold no file descriptors or other special
         * objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deliveryDate);
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeDouble(materialPrice);
            dest.writeLong(supplierId);
            dest.writeString(supplierName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The framework passes
     * flags, but this method does not consult it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(afternoonEndTime);
        dest.writeString(afternoonStartTime);
        dest.writeString(deliveryDate);
        dest.writeString(forenoonEndTime);
        dest.writeString(forenoonStartTime);
        dest.writeLong(materialId);
        dest.writeString(materialName);
        dest.writeString(materialNum);
        dest.writeDouble(materialPrice);
        dest.writeString(note);
        dest.writeInt(pToRRate);
        dest.writeString(purchaseOldQuantity);
        dest.writeLong(purchaseUnitId);
        dest.writeString(purchaseUnitName);
        dest.writeLong(receiptUnitId);
        dest.writeString(receiptUnitName);
        dest.writeLong(supplierId);
        // Calls writeToParcel on each SupplierListBean in turn, so a change to the nested class's
        // layout changes this bean's parcel as well.
        dest.writeTypedList(supplierList);
    }
}
