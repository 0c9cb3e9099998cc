/*
 * Broadcast action names that screens send and receive to refresh store, revenue, expense, cost,
 * message and inventory data.
 */
package com.galrovio.canboss;

/**
 * 项目配置相关
 */

public final class Config {

    /**
     * 切换门店后发送此广播
     * 用于刷新页面
     */
    public static final String ACTION_SWITCH_STORE = "ACTION_REFRESH_DATA";

    public static final String ACTION_REFRESH_REVENUE_DATA = "ACTION_REFRESH_REVENUE_DATA";

    public static final String ACTION_REFRESH_EXPENSE_DATA = "ACTION_REFRESH_EXPENSE_DATA";

    public static final String ACTION_REFRESH_COST_DATA = "ACTION_REFRESH_COST_DATA";

    public static final String ACTION_PUT_MSG_ALREADY_PROCESSED = "ACTION_PUT_MSG_ALREADY_PROCESSED";


    public static final String ACTION_INVENTORY_FIXED_REFRESH_DATA_OK = "ACTION_INVENTORY_FIXED_REFRESH_DATA_OK";
    public static final String ACTION_INVENTORY_EASY_REFRESH_DATA_OK = "ACTION_INVENTORY_EASY_REFRESH_DATA_OK";
    public static final String ACTION_INVENTORY_RAW_REFRESH_DATA_OK = "ACTION_INVENTORY_RAW_REFRESH_DATA_OK";

    public static final String ACTION_INVENTORY_SWITCH_DEPT = "ACTION_INVENTORY_SWITCH_DEPT";

}
