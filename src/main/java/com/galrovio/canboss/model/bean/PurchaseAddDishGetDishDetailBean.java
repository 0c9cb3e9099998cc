/*
 * Describes a dish being added to a purchase, with cost, ids, name, unit, quantity, the earlier
 * quantity as text, flags and group. It also keeps a pinyin key that setDishName derives from the
 * name. compareTo sorts dishes by quantity in descending order, and all fields are written to and
 * read from a Parcel in one fixed order.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrovio.canboss.utils.PinyinUtil;

import java.math.BigDecimal;

public class PurchaseAddDishGetDishDetailBean implements Parcelable, Comparable<PurchaseAddDishGetDishDetailBean> {
    private BigDecimal dishCost;
    private long dishId;
    private String dishName;
    private long dishUnitId;
    private String dishUnitName;
    /**
     * Starts at zero, and both the getter and the setter keep it non-null, so callers can do
     * arithmetic on it without checks.
     */
    private BigDecimal dishNum = new BigDecimal(0);
    private String purchaseOldQuantity;
    private boolean isExistCostCard;
    private boolean delete;
    private long dishGroupId;
    /**
     * Filled by setDishName from PinyinUtil.toFirstSpell, lowercased; a separate setPinyin call
     * afterwards overwrites it.
     */
    private String pinyin;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public long getDishGroupId() {
        return dishGroupId;
    }

    public void setDishGroupId(long dishGroupId) {
        this.dishGroupId = dishGroupId;
    }

    public boolean getDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getPurchaseOldQuantity() {
        return purchaseOldQuantity;
    }

    public void setPurchaseOldQuantity(String purchaseOldQuantity) {
        this.purchaseOldQuantity = purchaseOldQuantity;
    }

    public BigDecimal getDishNum() {
        // Only reachable if the field was nulled by a parcel that held null; a fresh zero is
        // returned and the field stays null.
        if (dishNum == null) {
            return new BigDecimal(0);
        }
        return dishNum;
    }

    public void setDishNum(BigDecimal dishNum) {
        // A null argument is stored as zero, so getDishNum and compareTo never meet null through
        // this path.
        if (dishNum == null) {
            this.dishNum = new BigDecimal(0);
        } else {
            this.dishNum = dishNum;
        }

    }

    public boolean getIsExistCostCard() {
        return isExistCostCard;
    }

    public void setIsExistCostCard(boolean existCostCard) {
        isExistCostCard = existCostCard;
    }

    /**
     * No initializer on the field, so this returns null until setDishCost is called or a parcel
     * supplies a value; the setter itself turns null into zero.
     */
    public BigDecimal getDishCost() {
        return dishCost;
    }

    public void setDishCost(BigDecimal dishCost) {
        if (dishCost == null) {
            this.dishCost = new BigDecimal(0);
        } else {
            this.dishCost = dishCost;
        }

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
        // A null or empty name leaves the previous pinyin in place instead of clearing it.
        if (dishName != null && dishName.length() > 0) {
            this.pinyin = PinyinUtil.toFirstSpell(dishName).toLowerCase();
        }
        this.dishName = dishName;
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

    /**
     * Arguments are reversed, so larger quantities sort first; if this dish has 5 and the other
     * has 2, the call is 2 compared with 5, which gives -1 and places this dish first. BigDecimal
     * compareTo ignores scale, so 2.0 and 2.00 compare as equal.
     */
    @Override
    public int compareTo(PurchaseAddDishGetDishDetailBean purchaseAddDishGetDishDetailBean) {

        return purchaseAddDishGetDishDetailBean.getDishNum().compareTo(getDishNum());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BigDecimal goes through writeSerializable; the read side casts it back, and the field
        // order here must match the Parcel constructor exactly.
        dest.writeSerializable(this.dishCost);
        dest.writeLong(this.dishId);
        dest.writeString(this.dishName);
        dest.writeLong(this.dishUnitId);
        dest.writeString(this.dishUnitName);
        dest.writeSerializable(this.dishNum);
        dest.writeString(this.purchaseOldQuantity);
        dest.writeByte(this.delete ? (byte) 1 : (byte) 0);
        dest.writeLong(this.dishGroupId);
        dest.writeString(this.pinyin);
        // isExistCostCard is written last, after pinyin, so the constructor must read it last too.
        dest.writeByte(this.isExistCostCard ? (byte) 1 : (byte) 0);
    }

    public PurchaseAddDishGetDishDetailBean() {
    }

    /**
     * Reads the same types in the same order writeToParcel used; booleans come back as a byte
     * compared with 0.
     */
    protected PurchaseAddDishGetDishDetailBean(Parcel in) {
        this.dishCost = (BigDecimal) in.readSerializable();
        this.dishId = in.readLong();
        this.dishName = in.readString();
        this.dishUnitId = in.readLong();
        this.dishUnitName = in.readString();
        this.dishNum = (BigDecimal) in.readSerializable();
        this.purchaseOldQuantity = in.readString();
        this.delete = in.readByte() != 0;
        this.dishGroupId = in.readLong();
        this.pinyin = in.readString();
        this.isExistCostCard = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild a dish or an array of dishes from a Parcel.
     */
    public static final Parcelable.Creator<PurchaseAddDishGetDishDetailBean> CREATOR = new Parcelable.Creator<PurchaseAddDishGetDishDetailBean>() {
        @Override
        public PurchaseAddDishGetDishDetailBean createFromParcel(Parcel source) {
            return new PurchaseAddDishGetDishDetailBean(source);
        }

        @Override
        public PurchaseAddDishGetDishDetailBean[] newArray(int size) {
            return new PurchaseAddDishGetDishDetailBean[size];
        }
    };
}
