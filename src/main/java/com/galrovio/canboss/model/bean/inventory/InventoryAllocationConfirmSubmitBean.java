/*
 * Builds a request with a source and target product line id, an operation type and the materials
 * with their quantities; callers fill it through setters and nothing here validates the values.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.List;

/**
 * Request body for submitting a transfer between product lines.
 */
public class InventoryAllocationConfirmSubmitBean {

    private long fromProductLineId;
    private long toProductLineId;
    /**
     * Raw operation code with no constants defined here; an unset field reads 0.
     */
    private int operType;
    /**
     * Null until set; each item pairs a material id with its quantity.
     */
    private List<MaterialListBean> materialList;

    public long getFromProductLineId() {
        return fromProductLineId;
    }

    public void setFromProductLineId(long fromProductLineId) {
        this.fromProductLineId = fromProductLineId;
    }

    public long getToProductLineId() {
        return toProductLineId;
    }

    public void setToProductLineId(long toProductLineId) {
        this.toProductLineId = toProductLineId;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    public static class MaterialListBean {

        private long materialId;
        /**
         * A boxed Double, so it can be null, unlike a primitive double that always holds a number;
         * unboxing a null here throws NullPointerException.
         */
        private Double num;

        public long getMaterialId() {
            return materialId;
        }

        public void setMaterialId(long materialId) {
            this.materialId = materialId;
        }

        public Double getNum() {
            return num;
        }

        public void setNum(Double num) {
            this.num = num;
        }
    }
}
