/*
 * One material line with id, names, unit price, count, total, class id and pinyin, passable as a
 * Parcel and sortable by count. Count and total are strings. The ordering parses count as a
 * double, so sorting only works when every count is empty, null or numeric. A null unitPrice reads
 * back as zero from its getter but is parcelled as null.
 */
package com.galrovio.canboss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;

public class PurchaseMaterialDetailBean  implements Parcelable, Comparable<PurchaseMaterialDetailBean>{

    private long materialId;
    private String materialName;
    private String unitName;
    /**
     * May be null: getUnitPrice hides that, but writeToParcel writes the raw field, so null
     * survives a Parcel round trip.
     */
    private BigDecimal unitPrice;
    /**
     * A string that compareTo parses with Double.parseDouble. A non-numeric, non-empty value makes
     * any sort throw NumberFormatException.
     */
    private String count;
    private boolean isContainPoint;
    private String totalAmount;
    private long materialClassId;
    private String pinyin;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public long getMaterialClassId() {
        return materialClassId;
    }

    public void setMaterialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public boolean isContainPoint() {
        return isContainPoint;
    }

    public void setContainPoint(boolean containPoint) {
        isContainPoint = containPoint;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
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

    public BigDecimal getUnitPrice() {
        if (unitPrice == null) {
            // Builds a new zero on each call without storing it, so the field stays null until
            // setUnitPrice is called.
            return new BigDecimal(0);
        }
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    // Descending by numeric count; an empty count counts as 0
    @Override
    public int compareTo(PurchaseMaterialDetailBean o) {
        // Passing the other bean's count first reverses the natural order. For example, this count
        // "3" and other count "5" give Double.compare(5, 3) = 1, so this bean sorts after the
        // other. TextUtils.isEmpty is also true for null, so a null count becomes 0.
        int sort = Double.compare(Double.parseDouble(TextUtils.isEmpty(o.getCount()) ? "0" : o.getCount()), Double.parseDouble(TextUtils.isEmpty(this.getCount()) ? "0" : this.getCount()));
        return  sort == 0 ? 0:sort;
    }

    public PurchaseMaterialDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order long, string, string, serializable, string, byte, string, long,
        // string. The Parcel constructor reads in this exact order.
        dest.writeLong(this.materialId);
        dest.writeString(this.materialName);
        dest.writeString(this.unitName);
        dest.writeSerializable(this.unitPrice);
        dest.writeString(this.count);
        dest.writeByte(this.isContainPoint ? (byte) 1 : (byte) 0);
        dest.writeString(this.totalAmount);
        dest.writeLong(this.materialClassId);
        dest.writeString(this.pinyin);
    }

    protected PurchaseMaterialDetailBean(Parcel in) {
        this.materialId = in.readLong();
        this.materialName = in.readString();
        this.unitName = in.readString();
        // The cast restores the BigDecimal, or null if null was written.
        this.unitPrice = (BigDecimal) in.readSerializable();
        this.count = in.readString();
        this.isContainPoint = in.readByte() != 0;
        this.totalAmount = in.readString();
        this.materialClassId = in.readLong();
        this.pinyin = in.readString();
    }

    /**
     * Android finds this by name when unparcelling, so it must stay public, static, final and
     * called CREATOR.
     */
    public static final Parcelable.Creator<PurchaseMaterialDetailBean> CREATOR = new Parcelable.Creator<PurchaseMaterialDetailBean>() {
        @Override
        public PurchaseMaterialDetailBean createFromParcel(Parcel source) {
            return new PurchaseMaterialDetailBean(source);
        }

        @Override
        public PurchaseMaterialDetailBean[] newArray(int size) {
            return new PurchaseMaterialDetailBean[size];
        }
    };
}
