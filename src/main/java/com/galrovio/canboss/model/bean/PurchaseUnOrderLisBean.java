/*
 * Holds one pending purchase request row with its request id, department and cost; a plain getter
 * and setter holder with no logic.
 */
package com.galrovio.canboss.model.bean;

import java.math.BigDecimal;

/**
 * 待审核（未下单）的申购单
 */
public class PurchaseUnOrderLisBean {

    private long applyPurchaseId;
    private long departmentId;
    private String departmentName;
    /**
     * Raw status code with no constants here; an unset field reads 0.
     */
    private int status;
    /**
     * A BigDecimal keeps decimal amounts exact, but it is null until set, so callers adding costs
     * must guard against null.
     */
    private BigDecimal cost;

    public long getApplyPurchaseId() {
        return applyPurchaseId;
    }

    public void setApplyPurchaseId(long applyPurchaseId) {
        this.applyPurchaseId = applyPurchaseId;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }
}
