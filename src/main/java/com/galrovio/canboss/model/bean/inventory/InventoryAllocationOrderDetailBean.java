/*
 * Holds one transfer order: the order header and a list of MaterialListBean items, one per
 * material. The header is a plain holder, while MaterialListBean implements both Parcelable and
 * Serializable so an item can pass through a Parcel or Java serialization. Its writeToParcel and
 * Parcel constructor must keep the same field order, and the nullable num travels through
 * writeValue and readValue so a null survives the round trip.
 */
package com.galrovio.canboss.model.bean.inventory;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 调拨单：调入调出部门、申请与确认信息、状态和物料
 */
public class InventoryAllocationOrderDetailBean {

    /**
     * Numeric key of the order; reads 0 when unset.
     */
    private long transferId;
    private long inDeptId;
    private long applyDeptId;
    /**
     * state and type are raw codes with no constants here; both read 0 when unset.
     */
    private int state;
    private int type;
    /**
     * Primitive boolean read through getWarehouse; unset it reads false.
     */
    private boolean warehouse;
    private String storeName;
    private String toStoreName;
    private String fromDeptName;
    private String inDeptName;
    private String outDeptName;
    private String applyMan;
    /**
     * Dates are kept as the strings set; nothing here parses them or checks their order.
     */
    private String applyDate;
    private String sendMan;
    private String sendDate;
    private String countDate;
    /**
     * Material items; null until set.
     */
    private List<MaterialListBean> materialList;

    public long getTransferId() {
        return transferId;
    }

    public void setTransferId(long transferId) {
        this.transferId = transferId;
    }

    public long getInDeptId() {
        return inDeptId;
    }

    public void setInDeptId(long inDeptId) {
        this.inDeptId = inDeptId;
    }

    public long getApplyDeptId() {
        return applyDeptId;
    }

    public void setApplyDeptId(long applyDeptId) {
        this.applyDeptId = applyDeptId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(boolean warehouse) {
        this.warehouse = warehouse;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    public String getFromDeptName() {
        return fromDeptName;
    }

    public void setFromDeptName(String fromDeptName) {
        this.fromDeptName = fromDeptName;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public void setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
    }

    public String getApplyMan() {
        return applyMan;
    }

    public void setApplyMan(String applyMan) {
        this.applyMan = applyMan;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getSendMan() {
        return sendMan;
    }

    public void setSendMan(String sendMan) {
        this.sendMan = sendMan;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * 调拨单中的一种物料；num 是本次要调拨或退回的数量
     */
    public static class MaterialListBean implements Parcelable, Serializable {

        /**
         * Java serialization writes fields by name, independent of the Parcel order below.
         */
        private long materialId;
        private String name;
        private String unit;
        /**
         * Boxed so a missing value stays null rather than becoming 0.0, while the primitive
         * quantities below read 0.0 when unset.
         */
        private Double num;
        /**
         * applyQuantity, sendQuantity, returnQuantity and currentInventory are stored
         * independently; nothing here checks that num stays within any of them.
         */
        private double applyQuantity;
        private double sendQuantity;
        private double returnQuantity;
        private double currentInventory;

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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Double getNum() {
            return num;
        }

        public void setNum(Double num) {
            this.num = num;
        }

        public double getApplyQuantity() {
            return applyQuantity;
        }

        public void setApplyQuantity(double applyQuantity) {
            this.applyQuantity = applyQuantity;
        }

        public double getSendQuantity() {
            return sendQuantity;
        }

        public void setSendQuantity(double sendQuantity) {
            this.sendQuantity = sendQuantity;
        }

        public double getReturnQuantity() {
            return returnQuantity;
        }

        public void setReturnQuantity(double returnQuantity) {
            this.returnQuantity = returnQuantity;
        }

        public double getCurrentInventory() {
            return currentInventory;
        }

        public void setCurrentInventory(double currentInventory) {
            this.currentInventory = currentInventory;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit default, so this one is needed
         * to build items through setters.
         */
        public MaterialListBean() {
        }

        /**
         * Reads fields in the exact order writeToParcel writes them; reordering one side alone
         * makes later reads take the wrong bytes.
         */
        protected MaterialListBean(Parcel in) {
            materialId = in.readLong();
            name = in.readString();
            unit = in.readString();
            // readValue returns what writeValue wrote, null included, so the cast keeps an unset
            // num as null after unparcelling.
            num = (Double) in.readValue(Double.class.getClassLoader());
            applyQuantity = in.readDouble();
            sendQuantity = in.readDouble();
            returnQuantity = in.readDouble();
            currentInventory = in.readDouble();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(materialId);
            dest.writeString(name);
            dest.writeString(unit);
            // writeValue tags the value with its type, so a null num is written as null, where
            // writeDouble would throw while unboxing it.
            dest.writeValue(num);
            // The remaining quantities are primitives written with writeDouble in the order the
            // constructor reads them.
            dest.writeDouble(applyQuantity);
            dest.writeDouble(sendQuantity);
            dest.writeDouble(returnQuantity);
            dest.writeDouble(currentInventory);
        }

        public static final Parcelable.Creator<MaterialListBean> CREATOR = new Parcelable.Creator<MaterialListBean>() {
            @Override
            public MaterialListBean createFromParcel(Parcel source) {
                // Called by the framework to rebuild an item; delegates to the protected Parcel
                // constructor.
                return new MaterialListBean(source);
            }

            @Override
            public MaterialListBean[] newArray(int size) {
                // Array factory the framework uses for typed arrays of items.
                return new MaterialListBean[size];
            }
        };
    }
}
