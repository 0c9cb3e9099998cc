/*
 * Holds the fields of a return request: the supplier, department, material, reason, receipt-detail
 * and receipt ids, a note, the returned quantity and picture strings. The fields are public and
 * also have accessors, so a value written directly and a value set through a setter land in the
 * same place.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

public class ReturnReq {
    /**
     * Ids are primitive longs, so an id that is never set is sent as 0 rather than left out or
     * null.
     */
    public long supplierId;
    public long departmentId;
    public long materialId;
    public long reasonId;
    public long receiptDetailId;
    public long receiptId;
    public String returnNote;
    /**
     * The quantity is text rather than a number, so this class does no parsing or range check on
     * it.
     */
    public String returnNum;
    /**
     * Null until set. The setter keeps a reference to the caller's list, so later changes to that
     * list show up here.
     */
    public List<String> pictureList;

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public long getReasonId() {
        return reasonId;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public long getReceiptDetailId() {
        return receiptDetailId;
    }

    public void setReceiptDetailId(long receiptDetailId) {
        this.receiptDetailId = receiptDetailId;
    }

    public long getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(long receiptId) {
        this.receiptId = receiptId;
    }

    public String getReturnNote() {
        return returnNote;
    }

    public void setReturnNote(String returnNote) {
        this.returnNote = returnNote;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(String returnNum) {
        this.returnNum = returnNum;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }
}
