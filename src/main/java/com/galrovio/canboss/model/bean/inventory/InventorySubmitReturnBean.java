/*
 * Holds the transfer id and the materials to return with their amounts, as plain fields with no
 * logic.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.List;

/**
 * Request body for returning materials of a transfer.
 */
public class InventorySubmitReturnBean {

    /**
     * Primitive long, so an unset transfer id reads as 0.
     */
    private long transferId;
    private List<MaterialListBean> materialList;

    public long getTransferId() {
        return transferId;
    }

    public void setTransferId(long transferId) {
        this.transferId = transferId;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * Shares its simple name with other nested MaterialListBean types in this package, so callers
     * refer to it as InventorySubmitReturnBean.MaterialListBean.
     */
    public static class MaterialListBean {

        private long materialId;
        /**
         * A boxed Double, so a material can be listed with no amount set (null).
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
