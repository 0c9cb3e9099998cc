/*
 * Holds a count and a list of dish lines, and can travel either as a Parcel or through plain Java
 * serialization. Parcelable serves component-to-component passing. Serializable lets it sit as a
 * value in the map held by PurchaseDishSerializableBean. For that to work, the list and its
 * DishListBean elements must also serialize, which is why the nested class implements both
 * interfaces too. BigDecimal quantities cross the Parcel through writeSerializable because Parcel
 * has no BigDecimal type, and booleans cross as single bytes.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PurchaseDishDetailLisBean implements Parcelable,Serializable{
    /**
     * Primitive, so 0 until set; written first and read first.
     */
    private int onSaleNum;
    private List<DishListBean> dishList;

    public int getOnSaleNum() {
        return onSaleNum;
    }

    public void setOnSaleNum(int onSaleNum) {
        this.onSaleNum = onSaleNum;
    }

    public List<DishListBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<DishListBean> dishList) {
        this.dishList = dishList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.onSaleNum);
        // writeList flattens each DishListBean through its own writeToParcel; the constructor
        // below reads the int, then the list.
        dest.writeList(this.dishList);
    }

    public PurchaseDishDetailLisBean() {
    }

    protected PurchaseDishDetailLisBean(Parcel in) {
        this.onSaleNum = in.readInt();
        // A fresh ArrayList is created here, so a bean rebuilt from a Parcel holds a list rather
        // than null.
        this.dishList = new ArrayList<DishListBean>();
        in.readList(this.dishList, DishListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PurchaseDishDetailLisBean> CREATOR = new Parcelable.Creator<PurchaseDishDetailLisBean>() {
        @Override
        public PurchaseDishDetailLisBean createFromParcel(Parcel source) {
            return new PurchaseDishDetailLisBean(source);
        }

        @Override
        public PurchaseDishDetailLisBean[] newArray(int size) {
            return new PurchaseDishDetailLisBean[size];
        }
    };

    /**
     * Serializable as well as Parcelable: Java serialization of the outer bean walks into this
     * list, and each element must be serializable or writing fails with NotSerializableException.
     */
    public static class DishListBean implements Parcelable ,Serializable{

        private long dishId;
        private String dishName;
        /**
         * Both quantities start at zero instead of null, so a freshly built bean can be used in
         * BigDecimal arithmetic before any setter runs.
         */
        private BigDecimal dishNum = new BigDecimal(0);
        private BigDecimal selectDishNumber = new BigDecimal(0);
        private long dishUnitId;
        private String dishUnitName;
        private boolean isExistCostCard;
        private boolean isContainPoint;
        private boolean delete;

        public DishListBean() {
        }

        /**
         * Reads in the order writeToParcel writes: long, string, two BigDecimals, long, string,
         * then three boolean bytes. Any nonzero byte reads as true.
         */
        protected DishListBean(Parcel in) {
            this.dishId = in.readLong();
            this.dishName = in.readString();
            this.dishNum = (BigDecimal) in.readSerializable();
            this.selectDishNumber = (BigDecimal) in.readSerializable();
            this.dishUnitId = in.readLong();
            this.dishUnitName = in.readString();
            this.isExistCostCard = in.readByte() != 0;
            this.isContainPoint = in.readByte() != 0;
            this.delete = in.readByte() != 0;
        }

        public BigDecimal getSelectDishNumber() {
            return selectDishNumber;
        }

        public void setSelectDishNumber(BigDecimal selectDishNumber) {
            // Unlike setDishNum, this stores null as given, so selectDishNumber can become null
            // through this setter.
            this.selectDishNumber = selectDishNumber;
        }

        public boolean getDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public boolean isContainPoint() {

            return isContainPoint;
        }

        public void setContainPoint(boolean containPoint) {
            isContainPoint = containPoint;
        }

        public long getDishId() {
            return dishId;
        }

        public void setDishId(long dishId) {
            this.dishId = dishId;
        }

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public BigDecimal getDishNum() {
            return dishNum;
        }

        public void setDishNum(BigDecimal dishNum) {
            // A null argument is replaced by zero, so dishNum cannot be set to null this way. For
            // example, setDishNum(null) followed by getDishNum() yields 0.
            if (dishNum == null) {
                this.dishNum = new BigDecimal(0);
            }else {
                this.dishNum = dishNum;
            }

        }

        public long getDishUnitId() {
            return dishUnitId;
        }

        public void setDishUnitId(long dishUnitId) {
            this.dishUnitId = dishUnitId;
        }

        public String getDishUnitName() {
            return dishUnitName;
        }

        public void setDishUnitName(String dishUnitName) {
            this.dishUnitName = dishUnitName;
        }

        public boolean isIsExistCostCard() {
            return isExistCostCard;
        }

        public void setIsExistCostCard(boolean isExistCostCard) {
            this.isExistCostCard = isExistCostCard;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.dishId);
            dest.writeString(this.dishName);
            // The BigDecimals go through Java serialization inside the Parcel; the constructor
            // casts them back from readSerializable.
            dest.writeSerializable(this.dishNum);
            dest.writeSerializable(this.selectDishNumber);
            dest.writeLong(this.dishUnitId);
            dest.writeString(this.dishUnitName);
            // Each flag is written as one byte, 1 or 0; the order of the three flags must match
            // the three readByte calls.
            dest.writeByte(this.isExistCostCard ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isContainPoint ? (byte) 1 : (byte) 0);
            dest.writeByte(this.delete ? (byte) 1 : (byte) 0);
        }

        /**
         * The unqualified Creator resolves through the Parcelable interface this class implements.
         */
        public static final Creator<DishListBean> CREATOR = new Creator<DishListBean>() {
            @Override
            public DishListBean createFromParcel(Parcel source) {
                return new DishListBean(source);
            }

            @Override
            public DishListBean[] newArray(int size) {
                return new DishListBean[size];
            }
        };
    }
}
