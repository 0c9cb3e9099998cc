/*
 * Holds one purchase order as three nested levels: the order header, one PurchaseDetailListBean
 * per material, and under each material one ApplyPurchaseDetailListBean per department request.
 * Every type only stores values through getters and setters and returns them unchanged, so nothing
 * checks that a material total matches the department quantities under it. Unset fields keep Java
 * defaults: null for strings and lists, 0 for ints and false for the boolean, so callers must
 * null-check the lists before iterating.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 采购单详情：供应商、送货时间、状态和物料明细
 */
public class PurchaseOrderDetailBean {

    private String supplierName;
    /**
     * Held as a bare int with no constants or range check here; an unset field also reads 0, so 0
     * cannot be told apart from a missing value.
     */
    private int deliveryTimeSection;
    private String deliveryDateText;
    private String createDate;
    private String createrName;
    /**
     * Raw status code; this class defines no values for it, so any int is accepted and its meaning
     * is left to callers.
     */
    private int status;
    /**
     * The order amount is text, not a number, so it is shown as given and any arithmetic needs the
     * caller to parse it first.
     */
    private String amount;
    /**
     * The setter stores the list reference as passed, so later changes made through that list are
     * seen through this bean too.
     */
    private List<PurchaseDetailListBean> purchaseDetailList;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getDeliveryTimeSection() {
        return deliveryTimeSection;
    }

    public void setDeliveryTimeSection(int deliveryTimeSection) {
        this.deliveryTimeSection = deliveryTimeSection;
    }

    public String getDeliveryDateText() {
        return deliveryDateText;
    }

    public void setDeliveryDateText(String deliveryDateText) {
        this.deliveryDateText = deliveryDateText;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<PurchaseDetailListBean> getPurchaseDetailList() {
        return purchaseDetailList;
    }

    public void setPurchaseDetailList(List<PurchaseDetailListBean> purchaseDetailList) {
        this.purchaseDetailList = purchaseDetailList;
    }

    /**
     * 一种物料的采购合计
     */
    public static class PurchaseDetailListBean {

        private String materialName;
        private String purchaseUnitName;
        /**
         * Kept as text and not computed from applyPurchaseDetailList, so nothing keeps it equal to
         * the sum of the department quantities.
         */
        private String materialTotalNum;
        /**
         * Its accessor is isIsCancel, built from the field name with its own is prefix, so callers
         * must use that name; unset it reads false.
         */
        private boolean isCancel;
        /**
         * Department rows for this material; null until set, so check before iterating.
         */
        private List<ApplyPurchaseDetailListBean> applyPurchaseDetailList;

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getPurchaseUnitName() {
            return purchaseUnitName;
        }

        public void setPurchaseUnitName(String purchaseUnitName) {
            this.purchaseUnitName = purchaseUnitName;
        }

        public String getMaterialTotalNum() {
            return materialTotalNum;
        }

        public void setMaterialTotalNum(String materialTotalNum) {
            this.materialTotalNum = materialTotalNum;
        }

        public boolean isIsCancel() {
            return isCancel;
        }

        public void setIsCancel(boolean isCancel) {
            this.isCancel = isCancel;
        }

        public List<ApplyPurchaseDetailListBean> getApplyPurchaseDetailList() {
            return applyPurchaseDetailList;
        }

        public void setApplyPurchaseDetailList(List<ApplyPurchaseDetailListBean> applyPurchaseDetailList) {
            this.applyPurchaseDetailList = applyPurchaseDetailList;
        }

        /**
         * 一个档口申购的数量及修改前的数量
         */
        public static class ApplyPurchaseDetailListBean {

            private String departmentName;
            /**
             * Both this and purchaseOldQuantity are strings, so comparing the current and earlier
             * amount needs parsing by the caller, and neither is checked for being numeric.
             */
            private String materialNum;
            private String purchaseOldQuantity;

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getMaterialNum() {
                return materialNum;
            }

            public void setMaterialNum(String materialNum) {
                this.materialNum = materialNum;
            }

            public String getPurchaseOldQuantity() {
                return purchaseOldQuantity;
            }

            public void setPurchaseOldQuantity(String purchaseOldQuantity) {
                this.purchaseOldQuantity = purchaseOldQuantity;
            }
        }
    }
}
