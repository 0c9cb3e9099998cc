/*
 * Bundles a receipt's material list with an examiner flag and a rate value; the accessors pass
 * fields through unchanged, and each material entry is held in the nested bean.
 */
package com.galrovio.canboss.model.bean.receiving;

import java.util.List;

/**
 * 收货单的物料列表、是否验货人和允许的偏差比例
 */
public class WaitReceiptMaterialsBean {

    private boolean examiner;
    /**
     * A float, so it keeps only about seven significant digits.
     */
    private float exchangeRate;
    /**
     * Null until set; the getter returns this same list, so edits made through it change the bean.
     */
    private List<ReceiptMaterialDetailResponseBean> receiptMaterialDetailResponse;

    public boolean isExaminer() {
        return examiner;
    }

    public void setExaminer(boolean examiner) {
        this.examiner = examiner;
    }

    public float getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(float exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public List<ReceiptMaterialDetailResponseBean> getReceiptMaterialDetailResponse() {
        return receiptMaterialDetailResponse;
    }

    public void setReceiptMaterialDetailResponse(List<ReceiptMaterialDetailResponseBean> receiptMaterialDetailResponse) {
        this.receiptMaterialDetailResponse = receiptMaterialDetailResponse;
    }

    /**
     * 收货单中的一种物料；receiptStatus 含 "0" 表示还有未收货
     */
    public static class ReceiptMaterialDetailResponseBean {

        /**
         * Each entry holds a material's id, its name and a receipt status kept as text.
         */
        private long materialId;
        private String materialName;
        /**
         * Not parsed here; any check on its content is left to the caller.
         */
        private String receiptStatus;

        public long getMaterialId() {
            return materialId;
        }

        public void setMaterialId(long materialId) {
            this.materialId = materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getReceiptStatus() {
            return receiptStatus;
        }

        public void setReceiptStatus(String receiptStatus) {
            this.receiptStatus = receiptStatus;
        }
    }
}
