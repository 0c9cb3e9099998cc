/*
 * Pairs a transfer id with the list of DeliverMaterial lines that belong to it. The list is public
 * and also exposed through accessors, and it is null until set.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

public class DeliverReturnDetail {
    long transferId;
    public List<DeliverMaterial> materialList;

    public long getTransferId() {
        return transferId;
    }

    public void setTransferId(long transferId) {
        this.transferId = transferId;
    }


    public List<DeliverMaterial> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<DeliverMaterial> materialList) {
        this.materialList = materialList;
    }


}
