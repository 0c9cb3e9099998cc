/*
 * Deletes cached purchase cart rows from the default Realm, either whole tables or the rows of one
 * department. Each public method opens the default instance and runs the delete inside
 * executeTransaction, so the delete commits or rolls back as a whole. It then closes the instance
 * in finally, even when the transaction throws.
 */
package com.galrovio.canboss.utils;

import com.galrovio.canboss.model.bean.purchase.ApplyPurchaseMaterialItemRealm;
import com.galrovio.canboss.model.bean.purchase.PurchaseDishItemRealm;
import com.galrovio.canboss.model.bean.purchase.PurchaseMaterialItemRealm;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购购物车（Realm 缓存）的清理：切换用户、退出登录、下单成功后调用
 */
public class RealmUtils {

    /**
     * 清除所有申购的菜品和物料
     */
    public static void clearAllPurchaseData() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Deleting both tables in one transaction means both are cleared or, on failure,
            // neither is.
            realm.executeTransaction(r -> {
                r.delete(PurchaseDishItemRealm.class);
                r.delete(PurchaseMaterialItemRealm.class);
            });
        } finally {
            realm.close();
        }
    }

    /**
     * 清除所有自采（临时采购）的物料
     */
    public static void clearAllMyApplyPurchaseData() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.delete(ApplyPurchaseMaterialItemRealm.class));
        } finally {
            realm.close();
        }
    }

    /**
     * 清除某个部门申购的物料
     */
    public static void clearPurchaseMaterialDataToDepartmentId(long departmentId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // A department with no rows gives an empty result, and the transaction commits with no
            // change.
            realm.executeTransaction(r -> deleteAll(r.where(PurchaseMaterialItemRealm.class)
                    .equalTo("departmentId", departmentId).findAll()));
        } finally {
            realm.close();
        }
    }

    /**
     * 清除某个部门申购的菜品
     */
    public static void clearPurchaseDishDataToDepartmentId(long departmentId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> deleteAll(r.where(PurchaseDishItemRealm.class)
                    .equalTo("departmentId", departmentId).findAll()));
        } finally {
            realm.close();
        }
    }

    /**
     * 清除某个部门自采的物料
     */
    public static void clearMyApplyPurchaseCacheFromDepId(long departmentId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // This query matches on "mDepartmentId", the field name in this model, instead of the
            // "departmentId" used by the two purchase tables.
            realm.executeTransaction(r -> deleteAll(r.where(ApplyPurchaseMaterialItemRealm.class)
                    .equalTo("mDepartmentId", departmentId).findAll()));
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes from a copy of the list, so the live results shrinking underneath does not skip rows.
     */
    private static void deleteAll(List<? extends RealmObject> results) {
        // deleteFromRealm needs an open write transaction, which is why this is only called from
        // inside executeTransaction.
        for (RealmObject item : new ArrayList<>(results)) {
            item.deleteFromRealm();
        }
    }
}
