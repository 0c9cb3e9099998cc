/*
 * Plain holder for one purchase order's details: applicant and verifier ids and names, dates,
 * delivery time sections, costs, status and mode codes, and the order's material and dish lines.
 * It has no behaviour beyond getters that return fields as stored and setters that assign them. It
 * implements neither Parcelable nor Serializable, so moving it between components needs some other
 * conversion.
 */
package com.galrovio.canboss.model.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * @title: 获取采购订单详情的Bean<p>
 */

public class PurchaseGetOrderDetailBean {

    /**
     * Kept alongside defaultDeliveryDate, so an order can hold both an earlier and a current
     * delivery date at once.
     */
    private String    originDefaultDeliveryDate;
    /**
     * A boxed Integer, so it can be null when absent. The primitive defaultDeliveryTimeSection
     * instead reads 0 until set.
     */
    private Integer originDefaultDeliveryTimeSection;
    private long applyPurchaseId;
    private long   departmentId;
    private String departmentName;
    private long   applyPurchaseUserId;
    /**
     * Both costs are BigDecimal and stay null until set. No getter here substitutes zero, unlike
     * PurchaseMaterialDetailBean.getUnitPrice.
     */
    private BigDecimal dishCost;
    private String applyPurchaseUserName;
    private BigDecimal cost;
    private long   verifiedUserId;
    private String verifiedUserName;
    /**
     * Dates are held as strings; this class neither parses nor checks their format.
     */
    private String verifiedDate;
    private String defaultDeliveryDate;
    private String applyPurchaseDate;
    private int defaultDeliveryTimeSection;
    /**
     * Raw int codes, stored without validation and 0 until set.
     */
    private int status;
    private int purchaseMode;
    /**
     * Primitive boolean, false until setIsAutoVerify is called.
     */
    private boolean isAutoVerify;
    /**
     * Null until set. The getter returns this same list object, so a caller who edits the returned
     * list changes this bean.
     */
    private List<PurchaseMaterialListBean.MaterialListBean> materialList;
    /**
     * Elements are PurchaseAddDishGetDishDetailBean, not the DishListBean type used by
     * PurchaseDishDetailLisBean.
     */
    private List<PurchaseAddDishGetDishDetailBean> dishList;

    public String getOriginDefaultDeliveryDate() {
        return originDefaultDeliveryDate;
    }

    public void setOriginDefaultDeliveryDate(String originDefaultDeliveryDate) {
        this.originDefaultDeliveryDate = originDefaultDeliveryDate;
    }

    public Integer getOriginDefaultDeliveryTimeSection() {
        return originDefaultDeliveryTimeSection;
    }

    public void setOriginDefaultDeliveryTimeSection(Integer originDefaultDeliveryTimeSection) {
        this.originDefaultDeliveryTimeSection = originDefaultDeliveryTimeSection;
    }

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

    public long getApplyPurchaseUserId() {
        return applyPurchaseUserId;
    }

    public void setApplyPurchaseUserId(long applyPurchaseUserId) {
        this.applyPurchaseUserId = applyPurchaseUserId;
    }

    public BigDecimal getDishCost() {
        return dishCost;
    }

    public void setDishCost(BigDecimal dishCost) {
        this.dishCost = dishCost;
    }

    public String getApplyPurchaseUserName() {
        return applyPurchaseUserName;
    }

    public void setApplyPurchaseUserName(String applyPurchaseUserName) {
        this.applyPurchaseUserName = applyPurchaseUserName;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public long getVerifiedUserId() {
        return verifiedUserId;
    }

    public void setVerifiedUserId(long verifiedUserId) {
        this.verifiedUserId = verifiedUserId;
    }

    public String getVerifiedUserName() {
        return verifiedUserName;
    }

    public void setVerifiedUserName(String verifiedUserName) {
        this.verifiedUserName = verifiedUserName;
    }

    public String getVerifiedDate() {
        return verifiedDate;
    }

    public void setVerifiedDate(String verifiedDate) {
        this.verifiedDate = verifiedDate;
    }

    public String getApplyPurchaseDate() {
        return applyPurchaseDate;
    }

    public void setApplyPurchaseDate(String applyPurchaseDate) {
        this.applyPurchaseDate = applyPurchaseDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPurchaseMode() {
        return purchaseMode;
    }

    public void setPurchaseMode(int purchaseMode) {
        this.purchaseMode = purchaseMode;
    }

    public boolean getIsAutoVerify() {
        return isAutoVerify;
    }

    public void setIsAutoVerify(boolean autoVerify) {
        isAutoVerify = autoVerify;
    }

    public String getDefaultDeliveryDate() {
        return defaultDeliveryDate;
    }

    public void setDefaultDeliveryDate(String defaultDeliveryDate) {
        this.defaultDeliveryDate = defaultDeliveryDate;
    }

    public int getDefaultDeliveryTimeSection() {
        return defaultDeliveryTimeSection;
    }

    public void setDefaultDeliveryTimeSection(int defaultDeliveryTimeSection) {
        this.defaultDeliveryTimeSection = defaultDeliveryTimeSection;
    }

    public List<PurchaseMaterialListBean.MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<PurchaseMaterialListBean.MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    public List<PurchaseAddDishGetDishDetailBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<PurchaseAddDishGetDishDetailBean> dishList) {
        this.dishList = dishList;
    }
}
