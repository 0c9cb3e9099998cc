/*
 * Holds a tenant-wide profit-or-loss summary across several stores: a total amount and a rate,
 * both kept as text, plus one detail entry per store. The nested detail type pairs each store's id
 * and name with that store's own amount and rate. Neither type has logic: values pass through the
 * setters and getters unchanged, so callers do any parsing or formatting of the amount and rate
 * strings.
 */
package com.galrovio.canboss.model.bean.cost;

import java.util.List;

public class CostMoreStoreProfitLossBean {

    private String tenantProfitLostAmount;
    private String tenantProfitLostRate;
    /**
     * May be null until the setter runs. The getter returns this same list instance, so any change
     * made through it is seen by every holder of this bean.
     */
    private List<TenantProfitLostDetailResponseListBean> tenantProfitLostDetailResponseList;

    public String getTenantProfitLostAmount() {
        return tenantProfitLostAmount;
    }

    public void setTenantProfitLostAmount(String tenantProfitLostAmount) {
        this.tenantProfitLostAmount = tenantProfitLostAmount;
    }

    public String getTenantProfitLostRate() {
        return tenantProfitLostRate;
    }

    public void setTenantProfitLostRate(String tenantProfitLostRate) {
        this.tenantProfitLostRate = tenantProfitLostRate;
    }

    public List<TenantProfitLostDetailResponseListBean> getTenantProfitLostDetailResponseList() {
        return tenantProfitLostDetailResponseList;
    }

    public void setTenantProfitLostDetailResponseList(List<TenantProfitLostDetailResponseListBean> tenantProfitLostDetailResponseList) {
        this.tenantProfitLostDetailResponseList = tenantProfitLostDetailResponseList;
    }

    public static class TenantProfitLostDetailResponseListBean {

        private String profitLostAmount;
        private String profitLostRate;
        private long storeId;
        private String storeName;

        public String getProfitLostAmount() {
            return profitLostAmount;
        }

        public void setProfitLostAmount(String profitLostAmount) {
            this.profitLostAmount = profitLostAmount;
        }

        public String getProfitLostRate() {
            return profitLostRate;
        }

        public void setProfitLostRate(String profitLostRate) {
            this.profitLostRate = profitLostRate;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
