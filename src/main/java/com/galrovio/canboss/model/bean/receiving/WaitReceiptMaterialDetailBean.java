/*
 * Holds one material line awaiting receipt: the purchase detail ids it covers, the purchase and
 * receipt unit names, quantities in both units, the price, dates, a status and the reason it is
 * not met. Each accessor is a plain getter or setter except setChangeRate, which turns a zero rate
 * into one before storing it.
 */
package com.galrovio.canboss.model.bean.receiving;

import java.util.List;

/**
 * 待收货的原料详情Bean
 */

public class WaitReceiptMaterialDetailBean {

    /**
     * 采购明细id
     */
    private List<Long> purchaseDetailId;
    /**
     * 采购单位名称
     */
    private String purchaseUnitName;

    /**
     * 收货单位名称
     */
    private String receiptUnitName;
    /**
     * 原料Id
     */
    private long materialId;

    /**
     * 补货日期
     */
    private String replenishmentDate;

    /**
     * 价格
     */
    private double price;

    /**
     * 换算率
     */
    private String changeRate;

    /**
     * 是否拆分
     */
    private boolean slipt;

    /**
     * 收货数量
     */
    private double receiptNum;

    /**
     * 采购数量
     */
    private double purchaseNum;

    /**
     * 采购换收货数量
     */
    private double purchaseToReceiptNumber;

    /**
     * 采购时间
     */
    private String purchaseDate;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 状态
     */
    private int status;

    /**
     * 未满足的理由
     */
    private String reason;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * Returns the stored list reference, not a copy. The List type lets one line carry several
     * purchase detail ids.
     */
    public List<Long> getPurchaseDetailId() {
        return purchaseDetailId;
    }

    public void setPurchaseDetailId(List<Long> purchaseDetailId) {
        this.purchaseDetailId = purchaseDetailId;
    }

    public double getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(double purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public double getPurchaseToReceiptNumber() {
        return purchaseToReceiptNumber;
    }

    public void setPurchaseToReceiptNumber(double purchaseToReceiptNumber) {
        this.purchaseToReceiptNumber = purchaseToReceiptNumber;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns null until setChangeRate has run, because the field has no initial value.
     */
    public String getChangeRate() {
        return changeRate;
    }

    public void setChangeRate(String changeRate) {
        // The comparison is on strings, so only exactly "0" is replaced. "0" stores "1", while
        // "0.0", "00" and "2.5" are stored unchanged. A null argument throws NullPointerException
        // here, because equals is called on it.
        if(!changeRate.equals("0")){
            this.changeRate = changeRate;
        }else {
            this.changeRate = "1";
        }
    }

    public double getReceiptNum() {
        return receiptNum;
    }

    public void setReceiptNum(double receiptNum) {
        this.receiptNum = receiptNum;
    }

    public boolean isSlipt() {
        return slipt;
    }

    public void setSlipt(boolean slipt) {
        this.slipt = slipt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPurchaseUnitName() {
        return purchaseUnitName;
    }

    public void setPurchaseUnitName(String purchaseUnitName) {
        this.purchaseUnitName = purchaseUnitName;
    }

    public String getReceiptUnitName() {
        return receiptUnitName;
    }

    public void setReceiptUnitName(String receiptUnitName) {
        this.receiptUnitName = receiptUnitName;
    }

    public String getReplenishmentDate() {
        return replenishmentDate;
    }

    public void setReplenishmentDate(String replenishmentDate) {
        this.replenishmentDate = replenishmentDate;
    }
}
