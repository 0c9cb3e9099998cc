/*
 * Caches user and session details such as the user id, tenant, password, role, mobile number,
 * current store and session id, backed by the "shared_mealtime_pad" preferences file. Most getters
 * load lazily: they return the field when it is non-empty and otherwise read it from preferences,
 * defaulting to "". The tenant getter is different and reads preferences on every call. Every
 * setter updates the field and commits to disk synchronously, so the value survives a process
 * restart. A setter given null stores null, which SharedPreferences treats as removing the key, so
 * the next get returns "".
 */
package com.galrovio.canboss.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 用于保存全局通用信息
 */

public final class StoreHolder {
    Application application;
    SharedPreferences mySharedPreferences;
    /**
     * Shared by all setters and replaced with a new edit() in each one, so a single editor never
     * carries changes from one setter into another.
     */
    private SharedPreferences.Editor editor;
    private String userId;
    private long tenantId;
    private String pwd;

    private String sessionId;
    private String userName;
    private String roleId;
    private String mobile;
    private String storeId;
    private String storeName;

    public StoreHolder(Application application) {
        this.application = application;
        // Opens the preferences file here but leaves the cached fields null, so the first get of
        // each value reads from disk.
        mySharedPreferences = application.getSharedPreferences("shared_mealtime_pad", Context.MODE_PRIVATE);

    }

    public String getUserId() {
        // An empty cached value counts as not loaded, so after storing "" the getter reads
        // preferences again on every call.
        if (TextUtils.isEmpty(userId)) {
            userId = mySharedPreferences.getString("userId", "");
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        editor = mySharedPreferences.edit();
        editor.putString("userId", userId);
        // commit() writes to disk on the calling thread before returning, so a login flow can rely
        // on the value being saved when the setter returns.
        editor.commit();
    }

    public long getTenantId() {
        // Unlike the String getters, this one reads preferences every time and returns 0 when no
        // tenant has been stored.
        tenantId = mySharedPreferences.getLong("tenantId", 0);
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
        editor = mySharedPreferences.edit();
        editor.putLong("tenantId", tenantId);
        editor.commit();
    }

    public String getPwd() {
        if (TextUtils.isEmpty(pwd)) {
            pwd = mySharedPreferences.getString("pwd", "");
        }
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        editor = mySharedPreferences.edit();
        editor.putString("pwd", pwd);
        editor.commit();
    }

    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = mySharedPreferences.getString("userName", "");
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        editor = mySharedPreferences.edit();
        editor.putString("userName", userName);
        editor.commit();
    }

    public String getRoleId() {
        if (TextUtils.isEmpty(roleId)) {
            roleId = mySharedPreferences.getString("roleId", "");
        }
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
        editor = mySharedPreferences.edit();
        editor.putString("roleId", roleId);
        editor.commit();
    }

    public String getMobile() {
        if (TextUtils.isEmpty(mobile)) {
            mobile = mySharedPreferences.getString("mobile", "");
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        editor = mySharedPreferences.edit();
        editor.putString("mobile", mobile);
        editor.commit();
    }

    public String getStoreId() {
        if (TextUtils.isEmpty(storeId)) {
            storeId = mySharedPreferences.getString("storeId", "");
        }
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        editor = mySharedPreferences.edit();
        editor.putString("storeId", storeId);
        editor.commit();
    }

    public String getStoreName() {
        if (TextUtils.isEmpty(storeName)) {
            storeName = mySharedPreferences.getString("storeName", "");
        }
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        editor = mySharedPreferences.edit();
        editor.putString("storeName", storeName);
        editor.commit();
    }


    public String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            // The preference key here is "app_sessionId", not the field name, so other code that
            // reads the file directly must use that key.
            sessionId = mySharedPreferences.getString("app_sessionId", "");
        }
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        editor = mySharedPreferences.edit();
        editor.putString("app_sessionId", sessionId);
        // Like the other setters, this commits synchronously, so a new session id is on disk
        // before any request that uses it.
        editor.commit();
    }

}
