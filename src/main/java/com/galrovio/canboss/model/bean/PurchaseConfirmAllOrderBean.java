/*
 * Carries one department's id and name together with its material lines so the group can be passed
 * between Android components as a Parcel. The outer class and the nested MaterialListBean each
 * flatten their fields in writeToParcel. Each one rebuilds itself in a protected Parcel
 * constructor that reads the same fields in the same order. The platform reaches that constructor
 * through each class's CREATOR. The outer class writes its list with writeList, so every element
 * goes through MaterialListBean's own writeToParcel and constructor.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PurchaseConfirmAllOrderBean implements Parcelable {
    

    private long departmentId;
    private String departmentName;
    /**
     * Null until set. After a Parcel round trip it is an ArrayList, because the Parcel constructor
     * creates a fresh list before filling it.
     */
    private List<MaterialListBean> materialList;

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

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is long, then string, then list, and the Parcel constructor must read in exactly
        // this order. Adding or moving a field here without the same change there misreads every
        // later field.
        dest.writeLong(this.departmentId);
        dest.writeString(this.departmentName);
        // writeList writes each element with its type, and MaterialListBean elements are flattened
        // through their own writeToParcel.
        dest.writeList(this.materialList);
    }

    public PurchaseConfirmAllOrderBean() {
    }

    /**
     * Mirrors writeToParcel field for field; a Parcel has no field names, only position.
     */
    protected PurchaseConfirmAllOrderBean(Parcel in) {
        this.departmentId = in.readLong();
        this.departmentName = in.readString();
        this.materialList = new ArrayList<PurchaseConfirmAllOrderBean.MaterialListBean>();
        // MaterialListBean's class loader lets readList find the nested class when it recreates
        // each element.
        in.readList(this.materialList, MaterialListBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name on Parcelable classes, so it must stay public, static,
     * final and called CREATOR.
     */
    public static final Parcelable.Creator<PurchaseConfirmAllOrderBean> CREATOR = new Parcelable.Creator<PurchaseConfirmAllOrderBean>() {
        @Override
        public PurchaseConfirmAllOrderBean createFromParcel(Parcel source) {
            return new PurchaseConfirmAllOrderBean(source);
        }

        @Override
        public PurchaseConfirmAllOrderBean[] newArray(int size) {
            return new PurchaseConfirmAllOrderBean[size];
        }
    };

    /**
     * One material line of the order, with its own purchase-unit and receipt-unit ids and a
     * department name that is set independently of the parent's.
     */
    public static class MaterialListBean implements Parcelable {

        private long purchaseUnitId;
        private String deliveryDate;
        private String materialNum;
        private String purchaseUnitName;
        private long materialId;
        private String materialName;
        /**
         * An int, so it defaults to 0 when never set and is parcelled as a plain int.
         */
        private int pToRRate;
        private long receiptUnitId;
        private String departmentName;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public long getPurchaseUnitId() {
            return purchaseUnitId;
        }

        public void setPurchaseUnitId(long purchaseUnitId) {
            this.purchaseUnitId = purchaseUnitId;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public String getMaterialNum() {
            return materialNum;
        }

        public void setMaterialNum(String materialNum) {
            this.materialNum = materialNum;
        }

        public String getPurchaseUnitName() {
            return purchaseUnitName;
        }

        public void setPurchaseUnitName(String purchaseUnitName) {
            this.purchaseUnitName = purchaseUnitName;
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

        public int getPToRRate() {
            return pToRRate;
        }

        public void setPToRRate(int pToRRate) {
            this.pToRRate = pToRRate;
        }

        public long getReceiptUnitId() {
            return receiptUnitId;
        }

        public void setReceiptUnitId(long receiptUnitId) {
            this.receiptUnitId = receiptUnitId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine fields in the order long, string, string, string, long, string, int, long,
            // string. The constructor below reads them back in this exact order, so both must
            // change together.
            dest.writeLong(this.purchaseUnitId);
            dest.writeString(this.deliveryDate);
            dest.writeString(this.materialNum);
            dest.writeString(this.purchaseUnitName);
            dest.writeLong(this.materialId);
            dest.writeString(this.materialName);
            dest.writeInt(this.pToRRate);
            dest.writeLong(this.receiptUnitId);
            dest.writeString(this.departmentName);
        }

        public MaterialListBean() {
        }

        /**
         * Field-by-field mirror of writeToParcel; a mismatch in type or position shifts every
         * value after it.
         */
        protected MaterialListBean(Parcel in) {
            this.purchaseUnitId = in.readLong();
            this.deliveryDate = in.readString();
            this.materialNum = in.readString();
            this.purchaseUnitName = in.readString();
            this.materialId = in.readLong();
            this.materialName = in.readString();
            this.pToRRate = in.readInt();
            this.receiptUnitId = in.readLong();
            this.departmentName = in.readString();
        }

        public static final Parcelable.Creator<MaterialListBean> CREATOR = new Parcelable.Creator<MaterialListBean>() {
            @Override
            public MaterialListBean createFromParcel(Parcel source) {
                return new MaterialListBean(source);
            }

            @Override
            public MaterialListBean[] newArray(int size) {
                return new MaterialListBean[size];
            }
        };
    }
}
