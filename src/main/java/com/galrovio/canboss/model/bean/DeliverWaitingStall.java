/*
 * Describes one pending transfer order in a per-stall listing: the order id, the requesting
 * department, the applicant and the apply date. The setters store values exactly as given, and the
 * date is never parsed.
 */
package com.galrovio.canboss.model.bean;

/**
 * 调拨：按档口列出的待发货调拨单
 */
public class DeliverWaitingStall {

    /**
     * A primitive long, so it reads 0 until set.
     */
    private long transferId;
    private String fromDeptName;
    private String applyMan;
    private String applyDate;

    public long getTransferId() {
        return transferId;
    }

    public void setTransferId(long transferId) {
        this.transferId = transferId;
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

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }
}
