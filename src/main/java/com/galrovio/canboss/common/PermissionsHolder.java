/*
 * Holds the permission and department state that comes from login, as mutable static fields shared
 * by the whole process. The static fields last only as long as the process does. The
 * smart-manager, headquarters and "more" display flags are kept instead in the
 * "shared_mealtime_pad" preferences file, the same file StoreHolder uses, so they survive a
 * restart. Each preference method gets that file through CanBossAppContext.getInstance, so it can
 * only be called after the application's onCreate has run.
 */
package com.galrovio.canboss.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.model.bean.LoginBean;

import java.util.List;

/**
 * 登录后权限
 */

public class PermissionsHolder {
    /**
     * The primitive fields start at 0 or false, and the String and List fields start as null until
     * login code assigns them.
     */
    public static long departmentId;
    public static boolean isForeground = false;
    public static int departmentType;
    public static String departmentName;
    public static String userName;
    public static String mobile;
    public static String piStoreName;
    public static boolean isCheckForPurchase;
    public static List<Integer> operatingAuthority;
    public static List<LoginBean.PiStoreListBean> piStoreList;
    public static LoginBean.PiStoreListBean storePermission;
    public static long piStoreId;
    public static int sInventoryEasyState;
    public static int sInventoryFixedState;
    public static int sInventoryRawState;
    /**
     * These count ids are boxed Longs, so they can be null, and unboxing them before they are
     * assigned throws.
     */
    public static Long sEasyCountId;
    public static Long sFixedCountId;
    public static Long sRawCountId;
    /**
     * Starts as "" rather than null, so it can be shown or compared before any department is
     * chosen.
     */
    public static String sInventoryDepartmentName = "";
    public static List<Integer> piAuthority;
    public static long topDepartmentId;
    public static int topDepartmentType;
    public static long sInventoryDepartmentId;
    public static int sCurrentInventoryJurisdiction;
    public static String roleId;
    public static List<LoginBean.RoleResponseListBean> roleResponseList;
    public static List<LoginBean.AreaListBean> areaList;


    /**
     * All five section flags start as false, so every section is denied until login sets them.
     */
    public static boolean sFinancePermission = false;//财务权限
    public static boolean sPiPermission = false;//pi权限
    public static boolean sExpensePermission = false;//费用权限
    public static boolean sCostPermission = false;//成本权限
    public static boolean sRevenuePermission = false;//营收权限


    /**
     * The has* methods return the stored flags exactly as they are, with no check against the role
     * or authority lists.
     */
    public static boolean hasRevenuePermission() {
        return sRevenuePermission;
    }

    public static boolean hasCostPermission() {
        return sCostPermission;
    }

    public static boolean hasExpensePermission() {
        return sExpensePermission;
    }

    public static boolean hasPiPermission() {
        return sPiPermission;
    }

    public static boolean hasFinancePermission() {
        return sFinancePermission;
    }

    /**
     * Reads the preference every time it is called, and returns false if the key has never been
     * written.
     */
    public static boolean isSmartManager() {
        SharedPreferences sp = CanBossAppContext.getInstance().getSharedPreferences("shared_mealtime_pad", Context.MODE_PRIVATE);
        return sp.getBoolean("smartManager", false);
    }

    public static void setSmartManager(boolean isSmartManager) {
        SharedPreferences sp = CanBossAppContext.getInstance().getSharedPreferences("shared_mealtime_pad", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call already sees the new value.
        sp.edit().putBoolean("smartManager", isSmartManager).apply();
    }

    public static boolean isHeadquarters() {
        SharedPreferences sp = CanBossAppContext.getInstance().getSharedPreferences("shared_mealtime_pad", Context.MODE_PRIVATE);
        return sp.getBoolean("headquarters", false);
    }

    public static void setHeadquarters(boolean isHeadquarters) {
        SharedPreferences sp = CanBossAppContext.getInstance().getSharedPreferences("shared_mealtime_pad", Context.MODE_PRIVATE);
        sp.edit().putBoolean("headquarters", isHeadquarters).apply();
    }

    /**
     * Like the other flags, this one defaults to false when the key is missing.
     */
    public static boolean isMoreShowSmartManager() {
        SharedPreferences sp = CanBossAppContext.getInstance().getSharedPreferences("shared_mealtime_pad", Context.MODE_PRIVATE);
        return sp.getBoolean("moreShowSmartManager", false);

    }

    public static void setMoreShowSmartManager(boolean moreShowSmartManager) {
        SharedPreferences sp = CanBossAppContext.getInstance().getSharedPreferences("shared_mealtime_pad", Context.MODE_PRIVATE);
        sp.edit().putBoolean("moreShowSmartManager", moreShowSmartManager).apply();

    }

    public static boolean isMoreShowPi() {
        SharedPreferences sp = CanBossAppContext.getInstance().getSharedPreferences("shared_mealtime_pad", Context.MODE_PRIVATE);
        return sp.getBoolean("moreShowPi", false);

    }

    /**
     * Uses the same asynchronous apply() write as the other preference setters.
     */
    public static void setMoreShowPi(boolean moreShowPi) {
        SharedPreferences sp = CanBossAppContext.getInstance().getSharedPreferences("shared_mealtime_pad", Context.MODE_PRIVATE);
        sp.edit().putBoolean("moreShowPi", moreShowPi).apply();
    }
}
