/*
 * Carries a purchase confirmation order and makes it Parcelable so it can be written to and
 * rebuilt from an Android Parcel. The order holds the checker, department and parent department
 * ids, a default delivery date and time section, a list of dishes and a list of materials.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order. Dishes go through
 * the nested DishListBean, and materials go through PurchaseMaterialListBean.MaterialListBean and
 * its CREATOR. The nested MaterialListBean is a plain holder, while its own nested
 * SupplierListBean is Parcelable. A field added on one side of the parcel code must be added at
 * the same position on the other.
 */
package com.galrovio.canboss.model.bean.requestbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrovio.canboss.model.bean.PurchaseMaterialLisBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;

import java.util.List;

public class PurchaseConfirmOrderReq implements Parcelable {

    private long checkerId;
    private long departmentId;
    private long topDepartmentId;
    private int topDepartmentType;
    private String defaultDeliveryDate;
    private int defaultDeliveryTimeSection;
    private List<DishListBean> dishList;
    /**
     * The element type here is PurchaseMaterialListBean.MaterialListBean, not the nested
     * MaterialListBean below. The Parcel constructor reads this list with that same type's
     * CREATOR, so the element type and the CREATOR must change together.
     */
    private List<PurchaseMaterialListBean.MaterialListBean> materialList;


    public String getDefaultDeliveryDate() {
        return defaultDeliveryDate;
    }

    public void setDefaultDeliveryDate(String defaultDeliveryDate) {
        this.defaultDeliveryDate = defaultDeliveryDate;
    }


    public int getDefaultDeliveryTimeSection() {
        return defaultDeliveryTimeSection;
    }

    public void setDefaultDeliveryTimeSection(int defaultDeliveryTimeSection) {
        this.defaultDeliveryTimeSection = defaultDeliveryTimeSection;
    }

    public long getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(long checkerId) {
        this.checkerId = checkerId;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public long getTopDepartmentId() {
        return topDepartmentId;
    }

    public void setTopDepartmentId(long topDepartmentId) {
        this.topDepartmentId = topDepartmentId;
    }

    public int getTopDepartmentType() {
        return topDepartmentType;
    }

    public void setTopDepartmentType(int topDepartmentType) {
        this.topDepartmentType = topDepartmentType;
    }

    public List<DishListBean> getDishList() {
        return dishList;
    }

    /**
     * Stores the caller's list reference. Later changes to that list show up here and in what
     * writeToParcel writes.
     */
    public void setDishList(List<DishListBean> dishList) {
        this.dishList = dishList;
    }

    public List<PurchaseMaterialListBean.MaterialListBean> getMaterialList() {
        return materialList;
    }

    /**
     * Stores the caller's list reference, so the same list is read when the request is parceled.
     */
    public void setMaterialList(List<PurchaseMaterialListBean.MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * Plain holder for one material line. It stores ids, names, quantity strings, a price, a long
     * pToRRate value and the line's supplier candidates. It does not implement Parcelable itself.
     */
    public static class MaterialListBean {

        private long materialId;
        private long receiptUnitId;
        private String materialName;
        private String receiptUnitName;
        private long purchaseUnitId;
        /**
         * materialNum and purchaseOldQuantity are Strings, so no numeric check happens when they
         * are set.
         */
        private String materialNum;
        private String purchaseUnitName;
        private long pToRRate;
        private String deliveryDate;
        private String note;
        private double materialPrice;
        private long supplierId;
        private String purchaseOldQuantity;
        /**
         * Elements are PurchaseMaterialLisBean.SupplierListBean, not the SupplierListBean nested
         * below. The getter and setter use that same type.
         */
        private List<PurchaseMaterialLisBean.SupplierListBean> supplierList;

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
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

        /**
         * The field is a long, so this getter can only return a whole-number rate.
         */
        public long getPToRRate() {
            return pToRRate;
        }

        public void setPToRRate(long pToRRate) {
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

        public List<PurchaseMaterialLisBean.SupplierListBean> getSupplierList() {
            return supplierList;
        }

        public void setSupplierList(List<PurchaseMaterialLisBean.SupplierListBean> supplierList) {
            this.supplierList = supplierList;
        }

        /**
         * Parcelable supplier option carrying a delivery date, a supplier id and name, a price and
         * a selection flag.
         */
        public static class SupplierListBean implements Parcelable {

            private String deliveryDate;
            private long supplierId;
            private String supplierName;
            private double materialPrice;
            private boolean isSelected;


            public String getDeliveryDate() {
                return deliveryDate;
            }

            public void setDeliveryDate(String deliveryDate) {
                this.deliveryDate = deliveryDate;
            }

            public boolean isIsSelected() {
                return isSelected;
            }

            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            /**
             * Public no-arg constructor for building an option in code. The protected Parcel
             * constructor is the one CREATOR calls.
             */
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

            public double getMaterialPrice() {
                return materialPrice;
            }

            public void setMaterialPrice(double materialPrice) {
                this.materialPrice = materialPrice;
            }


            /**
             * Rebuilds options from a Parcel through the protected constructor. newArray returns
             * an array of the requested size filled with nulls.
             */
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

            @Override
            public int describeContents() {
                // Returns 0 because none of the fields is a file descriptor.
                return 0;
            }

            /**
             * Writes the date, the selected flag, the price, the supplier id and the name in that
             * order. The Parcel constructor must read the same types in exactly this order, or
             * every later field comes back shifted.
             */
            @Override
            public void writeToParcel(Parcel out, int i) {
                out.writeString(this.deliveryDate);
                // The flag is written as one byte, 1 for true and 0 for false.
                out.writeByte((byte) (this.isSelected ? 1 : 0));
                out.writeDouble(this.materialPrice);
                out.writeLong(this.supplierId);
                out.writeString(this.supplierName);
            }

            /**
             * Reads the five fields back in the order writeToParcel wrote them. Any nonzero flag
             * byte becomes true.
             */
            protected SupplierListBean(Parcel in) {
                this.deliveryDate = in.readString();
                this.isSelected = in.readByte() != 0;
                this.materialPrice = in.readDouble();
                this.supplierId = in.readLong();
                this.supplierName = in.readString();
            }
        }
    }

    /**
     * Parcelable dish line with an int cost, a dish id and name, a quantity string, a unit id and
     * name, and a cost-card flag. Its only declared constructor takes a Parcel.
     */
    public static class DishListBean implements Parcelable {

        private int dishCost;
        private long dishId;
        private String dishName;
        private String dishNum;
        private long dishUnitId;
        private String dishUnitName;
        private boolean isExistCostCard;

        public int getDishCost() {
            return dishCost;
        }

        public void setDishCost(int dishCost) {
            this.dishCost = dishCost;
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

        public String getDishNum() {
            return dishNum;
        }

        public void setDishNum(String dishNum) {
            this.dishNum = dishNum;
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

        /**
         * createTypedArrayList in the outer Parcel constructor uses this to rebuild each dish.
         */
        public static final Creator<DishListBean> CREATOR = new Creator<DishListBean>() {
            @Override
            public DishListBean createFromParcel(Parcel in) {
                return new DishListBean(in);
            }

            @Override
            public DishListBean[] newArray(int size) {
                return new DishListBean[size];
            }
        };

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the cost, id, name, quantity, unit id, unit name and cost-card flag in that
         * order. The Parcel constructor below mirrors this field for field.
         */
        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(this.dishCost);
            out.writeLong(this.dishId);
            out.writeString(this.dishName);
            out.writeString(this.dishNum);
            out.writeLong(this.dishUnitId);
            out.writeString(this.dishUnitName);
            // The boolean goes out as a single byte, 1 or 0.
            out.writeByte((byte) (this.isExistCostCard ? 1 : 0));
        }

        protected DishListBean(Parcel in) {
            this.dishCost = in.readInt();
            this.dishId = in.readLong();
            this.dishName = in.readString();
            this.dishNum = in.readString();
            this.dishUnitId = in.readLong();
            this.dishUnitName = in.readString();
            // Any nonzero byte reads back as true.
            this.isExistCostCard = in.readByte() != 0;
        }
    }

    /**
     * Parcelable requires this public static CREATOR field, which is used to rebuild the request
     * from a Parcel.
     */
    public static final Creator<PurchaseConfirmOrderReq> CREATOR = new Creator<PurchaseConfirmOrderReq>() {
        @Override
        public PurchaseConfirmOrderReq createFromParcel(Parcel in) {
            return new PurchaseConfirmOrderReq(in);
        }

        @Override
        public PurchaseConfirmOrderReq[] newArray(int size) {
            return new PurchaseConfirmOrderReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six scalar fields first, then the dish list, then the material list. The Parcel
     * constructor reads in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.checkerId);
        out.writeLong(this.departmentId);
        out.writeLong(this.topDepartmentId);
        out.writeInt(this.topDepartmentType);
        out.writeString(this.defaultDeliveryDate);
        out.writeInt(this.defaultDeliveryTimeSection);
        // writeTypedList writes the element count, or -1 for a null list, and then each element's
        // own fields without a class name. For that reason the reader has to supply the element
        // type through a CREATOR.
        out.writeTypedList(this.dishList);
        // Each material element is written by the writeToParcel of
        // PurchaseMaterialListBean.MaterialListBean.
        out.writeTypedList(this.materialList);
    }

    /**
     * Leaves the ids, type and time section at 0, and the date and both lists null, until the
     * setters run.
     */
    public PurchaseConfirmOrderReq() {
    }

    /**
     * Reads back in writeToParcel's order: three longs, an int, a string, an int, then the two
     * lists.
     */
    protected PurchaseConfirmOrderReq(Parcel in) {
        this.checkerId = in.readLong();
        this.departmentId = in.readLong();
        this.topDepartmentId = in.readLong();
        this.topDepartmentType = in.readInt();
        this.defaultDeliveryDate = in.readString();
        this.defaultDeliveryTimeSection = in.readInt();
        // Returns a new ArrayList built element by element with DishListBean.CREATOR, or null when
        // the list was written as null.
        this.dishList = in.createTypedArrayList(DishListBean.CREATOR);
        // Must use the CREATOR of the type that materialList holds, because typed lists carry no
        // class names to check against.
        this.materialList = in.createTypedArrayList(PurchaseMaterialListBean.MaterialListBean.CREATOR);
    }
}
