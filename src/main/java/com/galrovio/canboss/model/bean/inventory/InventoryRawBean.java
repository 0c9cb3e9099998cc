/*
 * Holds one department's stock count with two lists of rows, dishes and materials, which share the
 * same row type. Each row carries its data fields plus view flags (show, delete, selected,
 * showWarning) that travel with it. Rows can be passed through an Android Parcel, with
 * writeToParcel and the Parcel constructor reading and writing the same fields in the same order.
 * Rows compare by quantity for sorting and count as equal by material and dish id.
 */
package com.galrovio.canboss.model.bean.inventory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A stock count of one department: its dishes and materials.
 */
public class InventoryRawBean {

    /**
     * A boxed Long, so it can be null, unlike the primitive statusId, which reads 0 when unset.
     */
    private Long countId;
    private int statusId;
    /**
     * Both lists use MaterialListBean, so a dish row fills dishId and dishName, and a material row
     * fills the material fields.
     */
    private List<MaterialListBean> dishList;
    private List<MaterialListBean> materialList;

    public Long getCountId() {
        return countId;
    }

    public void setCountId(Long countId) {
        this.countId = countId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public List<MaterialListBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<MaterialListBean> dishList) {
        this.dishList = dishList;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * A dish or material row. A new row is a shown material (itemType 4).
     */
    public static class MaterialListBean implements Parcelable, Comparable<MaterialListBean> {

        private long materialId;
        private String materialName;
        private String unitName;
        private String pinyin;
        private long materialClassId;
        private long classId;
        private long dishId;
        private String dishName;
        /**
         * The three counts are boxed Doubles so each can stay null; compareTo depends on quantity
         * being null for rows without a count.
         */
        private Double quantity;
        private Double tempQuantity;
        private Double inventoryQuantity;
        private int isNetWeight;
        private int isRequired;
        private int itemType = 4;
        private int sortType;
        /**
         * Starts true, so a new row is visible until a caller turns it off.
         */
        private boolean show = true;
        private boolean delete;
        private boolean selected;
        private boolean showWarning;

        /**
         * Declared because the Parcel constructor below would otherwise remove the implicit
         * no-argument one; without it, new MaterialListBean() would not compile.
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

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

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

        public long getClassId() {
            return classId;
        }

        public void setClassId(long classId) {
            this.classId = classId;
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

        public Double getQuantity() {
            return quantity;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }

        public Double getTempQuantity() {
            return tempQuantity;
        }

        public void setTempQuantity(Double tempQuantity) {
            this.tempQuantity = tempQuantity;
        }

        public Double getInventoryQuantity() {
            return inventoryQuantity;
        }

        public void setInventoryQuantity(Double inventoryQuantity) {
            this.inventoryQuantity = inventoryQuantity;
        }

        public int getIsNetWeight() {
            return isNetWeight;
        }

        public void setIsNetWeight(int isNetWeight) {
            this.isNetWeight = isNetWeight;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getSortType() {
            return sortType;
        }

        public void setSortType(int sortType) {
            this.sortType = sortType;
        }

        public boolean getShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean getDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean getShowWarning() {
            return showWarning;
        }

        public void setShowWarning(boolean showWarning) {
            this.showWarning = showWarning;
        }

        /**
         * Rows are the same when their material ids and dish ids match, so copies that went through a
         * Parcel still match the original.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (!(o instanceof MaterialListBean)) {
                return false;
            }
            // Other fields are ignored; for example, rows with materialId 12 and dishId 0 and with
            // materialId 12 and dishId 5 are not equal.
            return materialId == ((MaterialListBean) o).materialId && dishId == ((MaterialListBean) o).dishId;
        }

        @Override
        public int hashCode() {
            // Uses only materialId, which stays consistent with equals because equal rows share
            // it; rows that differ only in dishId get the same hash. For example, materialId
            // 4294967298 (2^32 + 2) gives (2^32 + 2) ^ 1 = 2^32 + 3, which casts to 3.
            return (int) (materialId ^ (materialId >>> 32));
        }

        /**
         * Orders by quantity descending; rows without a quantity go last.
         */
        @Override
        public int compareTo(MaterialListBean o) {
            // Equal quantities, null or not, compare as 0 whatever the ids, so sorting keeps no id
            // order among them.
            if (quantity == null && o.quantity == null) {
                return 0;
            }
            if (quantity == null) {
                // A positive result puts this null-quantity row after the other row.
                return 1;
            }
            if (o.quantity == null) {
                return -1;
            }
            // The arguments are swapped to get descending order: with this 5.0 and o 2.0,
            // Double.compare(2.0, 5.0) is -1, so 5.0 sorts first. Double.compare ranks NaN above
            // every number, so a NaN quantity sorts first.
            return Double.compare(o.quantity, quantity);
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor exactly; a field
            // added in one place must be added at the same position in the other, or every later
            // field is read wrongly.
            dest.writeLong(this.materialId);
            dest.writeString(this.materialName);
            dest.writeString(this.unitName);
            dest.writeString(this.pinyin);
            dest.writeLong(this.materialClassId);
            dest.writeLong(this.classId);
            dest.writeLong(this.dishId);
            dest.writeString(this.dishName);
            // writeValue is used for the boxed Doubles because it can store null, whereas
            // writeDouble would fail unboxing a null.
            dest.writeValue(this.quantity);
            dest.writeValue(this.tempQuantity);
            dest.writeValue(this.inventoryQuantity);
            dest.writeInt(this.isNetWeight);
            dest.writeInt(this.isRequired);
            dest.writeInt(this.itemType);
            dest.writeInt(this.sortType);
            // Each boolean takes one byte, 1 for true and 0 for false, because booleans are
            // written here with writeByte.
            dest.writeByte(this.show ? (byte) 1 : (byte) 0);
            dest.writeByte(this.delete ? (byte) 1 : (byte) 0);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showWarning ? (byte) 1 : (byte) 0);
        }

        protected MaterialListBean(Parcel in) {
            this.materialId = in.readLong();
            this.materialName = in.readString();
            this.unitName = in.readString();
            this.pinyin = in.readString();
            this.materialClassId = in.readLong();
            this.classId = in.readLong();
            this.dishId = in.readLong();
            this.dishName = in.readString();
            // readValue gives back null when null was written, so an unset count stays null after
            // the round trip.
            this.quantity = (Double) in.readValue(Double.class.getClassLoader());
            this.tempQuantity = (Double) in.readValue(Double.class.getClassLoader());
            this.inventoryQuantity = (Double) in.readValue(Double.class.getClassLoader());
            this.isNetWeight = in.readInt();
            this.isRequired = in.readInt();
            this.itemType = in.readInt();
            this.sortType = in.readInt();
            // Any non-zero byte reads as true, which matches the 1 written for true.
            this.show = in.readByte() != 0;
            this.delete = in.readByte() != 0;
            this.selected = in.readByte() != 0;
            this.showWarning = in.readByte() != 0;
        }

        /**
         * Android looks up this static field to rebuild rows from a Parcel; newArray gives typed
         * arrays for lists and arrays of rows.
         */
        public static final Creator<MaterialListBean> CREATOR = new Creator<MaterialListBean>() {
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
