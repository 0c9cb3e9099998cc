/*
 * Holds the result of a login: session and user identity, tenant and department ids, an account
 * flag, two lists of authority codes, and lists of stores, roles and areas, whose element types
 * are nested below. Every accessor reads or writes its field directly. Lists are stored by
 * reference, not copied, and any list that was never set stays null, so callers must check before
 * iterating.
 */
package com.galrovio.canboss.model.bean;

import java.util.List;

/**
 * 登录返回：会话、用户、权限和可操作门店
 */
public class LoginBean {

    /**
     * The session id is an opaque string; this class never builds or checks it.
     */
    private String sessionId;
    /**
     * User, role and store ids are strings, while tenant and department ids are longs. Matching
     * storeId against PiStoreListBean.storeId, which is a long, therefore needs a conversion.
     */
    private String userId;
    private String userName;
    private String mobile;
    private String roleId;
    private String storeId;
    private long tenantId;
    private long departmentId;
    /**
     * The department type is a raw int; this class gives it no named values.
     */
    private int departmentType;
    private boolean haveAccount;
    /**
     * Authority codes are boxed Integers. A membership test with contains works with an int
     * argument because it is autoboxed, but the list itself may be null.
     */
    private List<Integer> operatingAuthority;
    private List<Integer> piAuthority;
    /**
     * Stores the user may operate for purchasing, each with its own receipt method and default
     * purchase time.
     */
    private List<PiStoreListBean> piStoreList;
    private List<RoleResponseListBean> roleResponseList;
    private List<AreaListBean> areaList;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public long getTenantId() {
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public int getDepartmentType() {
        return departmentType;
    }

    public void setDepartmentType(int departmentType) {
        this.departmentType = departmentType;
    }

    public boolean isHaveAccount() {
        return haveAccount;
    }

    public void setHaveAccount(boolean haveAccount) {
        this.haveAccount = haveAccount;
    }

    public List<Integer> getOperatingAuthority() {
        return operatingAuthority;
    }

    public void setOperatingAuthority(List<Integer> operatingAuthority) {
        this.operatingAuthority = operatingAuthority;
    }

    public List<Integer> getPiAuthority() {
        return piAuthority;
    }

    public void setPiAuthority(List<Integer> piAuthority) {
        this.piAuthority = piAuthority;
    }

    public List<PiStoreListBean> getPiStoreList() {
        return piStoreList;
    }

    public void setPiStoreList(List<PiStoreListBean> piStoreList) {
        this.piStoreList = piStoreList;
    }

    public List<RoleResponseListBean> getRoleResponseList() {
        return roleResponseList;
    }

    public void setRoleResponseList(List<RoleResponseListBean> roleResponseList) {
        this.roleResponseList = roleResponseList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    /**
     * 有采保权限的门店
     */
    public static class PiStoreListBean {

        /**
         * This store id is a long, unlike the outer storeId, which is a string.
         */
        private long storeId;
        private String storeName;
        /**
         * The receipt method is a raw int whose values are not defined in this class.
         */
        private int receiptMethod;
        /**
         * The default purchase time stays an unparsed string.
         */
        private String purchaseDefaultTime;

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

        public int getReceiptMethod() {
            return receiptMethod;
        }

        public void setReceiptMethod(int receiptMethod) {
            this.receiptMethod = receiptMethod;
        }

        public String getPurchaseDefaultTime() {
            return purchaseDefaultTime;
        }

        public void setPurchaseDefaultTime(String purchaseDefaultTime) {
            this.purchaseDefaultTime = purchaseDefaultTime;
        }
    }

    /**
     * 用户的角色
     */
    public static class RoleResponseListBean {

        /**
         * Only the role name is kept for each role.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 用户的区域
     */
    public static class AreaListBean {
    }
}
