/*
 * Data holder for one sent transfer entry: id, source department, applicant and send date. Getters
 * and setters only.
 */
package com.galrovio.canboss.model.bean;

/**
 * 调拨：已出货列表的一条调拨单
 */
public class DeliverSendedData {

    /**
     * 0 when never set.
     */
    private long transferId;
    private String fromDeptName;
    private String applyMan;
    /**
     * Kept as text with no date parsing.
     */
    private String sendDate;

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

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }
}
