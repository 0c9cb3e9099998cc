/*
 * Bundles a transfer id, a boolean flag and a list of material entries. The nested
 * MaterialListBean pairs a material id with a numeric quantity held as a double.
 */
package com.galrovio.canboss.model.bean.inventory;

import java.util.List;

public class InventoryAllocationConfirmBean {

    private boolean oper;
    private long transferId;
    /**
     * Elements are typed as InventoryAllocationOrderDetailBean.MaterialListBean, not this class's
     * own nested MaterialListBean. The two types are not interchangeable in this list.
     */
    private List<InventoryAllocationOrderDetailBean.MaterialListBean> materialList;

    public boolean isOper() {
        return oper;
    }

    public void setOper(boolean oper) {
        this.oper = oper;
    }

    public long getTransferId() {
        return transferId;
    }

    public void setTransferId(long transferId) {
        this.transferId = transferId;
    }

    public List<InventoryAllocationOrderDetailBean.MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<InventoryAllocationOrderDetailBean.MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    public static class MaterialListBean {

        private long materialId;
        private double num;

        public long getMaterialId() {
            return materialId;
        }

        public void setMaterialId(long materialId) {
            this.materialId = materialId;
        }

        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
        }
    }
}
