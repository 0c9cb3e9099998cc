package com.galrovio.canboss.model.bean.inventory;

/**
 * Response of a supervision confirm; callers read nothing from it.
 */
public class InventoryMonitorConfirmOkBean {
}
