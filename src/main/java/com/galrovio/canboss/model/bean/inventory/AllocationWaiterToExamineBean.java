/*
 * Describes one transfer entry: the applicant, the count date, the receiving department's id and
 * name, the sending department's name, the transfer id, and the source and target store names. It
 * only stores these values, and its accessors read and write the fields directly.
 */
package com.galrovio.canboss.model.bean.inventory;

public class AllocationWaiterToExamineBean {

    private String applicant;
    private String countDate;
    private long inDeptId;
    private String inDeptName;
    private String outDeptName;
    private long transferId;
    /**
     * Unlike the other fields, these two are public, so they can be read or assigned directly as
     * well as through the getter and setter. Both routes reach the same field.
     */
    public String storeName;
    public String toStoreName;

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    public long getInDeptId() {
        return inDeptId;
    }

    public void setInDeptId(long inDeptId) {
        this.inDeptId = inDeptId;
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

    public long getTransferId() {
        return transferId;
    }

    public void setTransferId(long transferId) {
        this.transferId = transferId;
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
}
