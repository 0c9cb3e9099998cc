/*
 * Bundles the waiting transfer entries with the material lines for one screen or response. Both
 * lists are public fields and null until set, so callers should check for null before iterating
 * over either one.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

public class DeliverWaitingData {


    public List<DeliverWaitingStall> transferDataList;

    public List<DeliverMaterial> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<DeliverMaterial> materialList) {
        this.materialList = materialList;
    }

    public List<DeliverMaterial> materialList;



    public List<DeliverWaitingStall> getTransferDataList() {
        return transferDataList;
    }

    public void setTransferDataList(List<DeliverWaitingStall> aTransferDataList) {
        transferDataList = aTransferDataList;
    }


}
