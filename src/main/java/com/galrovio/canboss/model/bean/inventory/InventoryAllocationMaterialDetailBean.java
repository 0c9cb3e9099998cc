/*
 * Represents one material line: an id, a name, an optional quantity, a unit, a unit description, a
 * deletion flag, a material class id and a pinyin string. Equality and hashing use only the
 * material id, so collections treat two lines for the same material as one. Sorting uses the
 * quantity and puts larger quantities first. The class also implements Parcelable, writing and
 * reading its eight fields in a fixed order.
 */
package com.galrovio.canboss.model.bean.inventory;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class InventoryAllocationMaterialDetailBean implements Parcelable, Comparable<InventoryAllocationMaterialDetailBean> {

    public InventoryAllocationMaterialDetailBean() {

    }

    private long materialId;
    private String name;
    /**
     * A boxed Double, so a line can have no quantity at all. A null quantity survives parcelling
     * and sorts last.
     */
    private Double num;
    private String unit;
    private String unitDesc;
    private boolean delete;
    private long materialClassId;
    private String pinyin;

    public boolean getDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public long getMaterialClassId() {
        return materialClassId;
    }

    public void setMaterialClassId(long materialClassId) {
        this.materialClassId = materialClassId;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getNum() {
        return num;
    }

    public void setNum(Double num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InventoryAllocationMaterialDetailBean)) {
            return false;
        }
        InventoryAllocationMaterialDetailBean bean = (InventoryAllocationMaterialDetailBean) o;
        return materialId == bean.materialId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 with XOR, the same formula Long.hashCode uses, so
        // equal ids always give equal hashes. For example, id 5 hashes to 5, and id 4294967296
        // hashes to 1.
        return (int) (materialId ^ (materialId >>> 32));
    }

    /**
     * Orders by quantity descending; items without a quantity go last.
     */
    @Override
    public int compareTo(@NonNull InventoryAllocationMaterialDetailBean o) {
        // Worked cases: 5.0 against 2.0 gives -1, so 5.0 sorts first. null against 3.0 gives 1, so
        // the null line sorts after. Two nulls tie at 0.
        if (num == null && o.getNum() == null) {
            return 0;
        }

        if (num == null) {
            return 1;
        }

        if (o.getNum() == null) {
            return -1;
        }

        // Equal boxed values return 0 before the greater-than test, which unboxes both sides.
        if (num.equals(o.getNum())) {
            return 0;
        } else if (num > o.getNum()) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.materialId);
        dest.writeString(this.name);
        // writeValue tags the value with its type, which lets a null quantity survive. It must be
        // paired with readValue, not readDouble.
        dest.writeValue(this.num);
        dest.writeString(this.unit);
        dest.writeString(this.unitDesc);
        // The boolean travels as a byte, 1 for true and 0 for false. It is read back with any
        // nonzero byte meaning true.
        dest.writeByte(this.delete ? (byte) 1 : (byte) 0);
        dest.writeLong(this.materialClassId);
        dest.writeString(this.pinyin);
    }

    protected InventoryAllocationMaterialDetailBean(Parcel in) {
        this.materialId = in.readLong();
        this.name = in.readString();
        this.num = (Double) in.readValue(Double.class.getClassLoader());
        this.unit = in.readString();
        this.unitDesc = in.readString();
        this.delete = in.readByte() != 0;
        this.materialClassId = in.readLong();
        this.pinyin = in.readString();
    }

    public static final Parcelable.Creator<InventoryAllocationMaterialDetailBean> CREATOR = new Parcelable.Creator<InventoryAllocationMaterialDetailBean>() {
        @Override
        public InventoryAllocationMaterialDetailBean createFromParcel(Parcel source) {
            return new InventoryAllocationMaterialDetailBean(source);
        }

        @Override
        public InventoryAllocationMaterialDetailBean[] newArray(int size) {
            return new InventoryAllocationMaterialDetailBean[size];
        }
    };
}
