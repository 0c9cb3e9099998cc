/*
 * Describes one merge request: the target department id, its parent department's id and int type,
 * and the list of purchase ids to merge. All four fields are plain values set through setters. The
 * ids and type are 0, and the list is null, until set.
 */
package com.galrovio.canboss.model.bean.receiving;

import java.util.List;

/**
 * 合并到收货单的请求Bean
 */

public class ReceiptPurchasesMergeBean {

    /**
     * 合并到的部门Id
     */
    private long departmentId;

    /**
     * 上级部门Id
     */
    private long topDepartmentId;

    /**
     * 上级部门类型
     */
    private int topDepartmentType;

    /**
     * 采购单id 列表
     */
    private List<Long> purchasesId;

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public long getTopDepartmentId() {
        return topDepartmentId;
    }

    public void setTopDepartmentId(long topDepartmentId) {
        this.topDepartmentId = topDepartmentId;
    }

    public int getTopDepartmentType() {
        return topDepartmentType;
    }

    public void setTopDepartmentType(int topDepartmentType) {
        this.topDepartmentType = topDepartmentType;
    }

    /**
     * Returns the caller's list reference as stored.
     */
    public List<Long> getPurchasesId() {
        return purchasesId;
    }

    public void setPurchasesId(List<Long> purchasesId) {
        this.purchasesId = purchasesId;
    }
}
