/*
 * Holds one transfer order as plain mutable fields: a numeric state, apply and send dates kept as
 * strings, the requesting department, the applicant and a list of material lines. The accessors
 * only read and write these fields. Nothing is validated or copied, so getMaterialList returns the
 * same list object that was set, or null if none was.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 调拨：一张调拨单的状态、申请信息和物料明细
 */
public class DeliverTransferDetail {

    /**
     * State is a raw int with no constants or range check, so any value is accepted.
     */
    private int state;
    /**
     * Both dates stay unparsed strings, so comparing or formatting them needs a parse first.
     */
    private String applyDate;
    private String sendDate;
    private String fromDeptName;
    private String applyMan;
    private List<DeliverTransferMaterial> materialList;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getFromDeptName() {
        return fromDeptName;
    }

    public void setFromDeptName(String fromDeptName) {
        this.fromDeptName = fromDeptName;
    }

    public String getApplyMan() {
        return applyMan;
    }

    public void setApplyMan(String applyMan) {
        this.applyMan = applyMan;
    }

    public List<DeliverTransferMaterial> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<DeliverTransferMaterial> materialList) {
        this.materialList = materialList;
    }
}
